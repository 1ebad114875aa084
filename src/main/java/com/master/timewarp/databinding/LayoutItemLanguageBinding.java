/*
 * Gives typed access to the four id'd views of layout_item_language and builds the binding through
 * static factories. Each final field is set once by the protected constructor. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those ask ViewDataBinding to inflate or look up the tree for this layout
 * id and return the matching concrete subclass.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

/**
 * Binding for the layout_item_language layout: one field per view with an id, set once in the constructor.
 */
public abstract class LayoutItemLanguageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivNationalFlag;
    @NonNull
    public final android.widget.RadioButton rbSelected;
    /**
     * This card field named root is separate from the binding's own root view, which the base
     * class keeps and getRoot returns.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView root;
    @NonNull
    public final android.widget.TextView tvCountryName;

    /**
     * _root is the view handed to ViewDataBinding, while root is the card stored in the field of
     * the same name; the two parameters are distinct.
     */
    protected LayoutItemLanguageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivNationalFlag
        , @NonNull android.widget.RadioButton rbSelected
        , @NonNull com.google.android.material.card.MaterialCardView root
        , @NonNull android.widget.TextView tvCountryName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNationalFlag = ivNationalFlag;
        this.rbSelected = rbSelected;
        this.root = root;
        this.tvCountryName = tvCountryName;
    }

    /**
     * Forwards with the default component, which is null unless one was set.
     */
    @NonNull
    public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<LayoutItemLanguageBinding>inflateInternal(inflater, R.layout.layout_item_language, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; see the overload it calls.
     */
    @NonNull
    public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<LayoutItemLanguageBinding>inflateInternal(inflater, R.layout.layout_item_language, null, false, component);
    }

    /**
     * Uses the default component; the view must already be an inflated layout_item_language tree.
     */
    @NonNull
    public static LayoutItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_item_language layout; its tag picks the Impl.
        return (LayoutItemLanguageBinding) bind(component, view, R.layout.layout_item_language);
    }
}

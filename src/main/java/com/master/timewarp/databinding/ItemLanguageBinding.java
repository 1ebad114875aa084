/*
 * Gives typed access to the item_language layout's flag image, tick image and language text. The
 * static methods either inflate the layout and bind it or bind an existing root view. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding with R.layout.item_language.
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
 * Binding for the item_language layout: one field per view with an id, set once in the constructor.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFlag;
    @NonNull
    public final android.widget.ImageView ivTick;
    @NonNull
    public final android.widget.TextView tvLanguage;

    /**
     * The parameter order is ivFlag, ivTick, tvLanguage, so the subclass must pass the tick image
     * before the language text.
     */
    protected ItemLanguageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivFlag
        , @NonNull android.widget.ImageView ivTick
        , @NonNull android.widget.TextView tvLanguage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivTick = ivTick;
        this.tvLanguage = tvLanguage;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is optional, and when given it supplies layout params even if attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding class is chosen by this layout id, so the generic result is typed as this
        // class.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller decides where the view goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View view) {
        // Looks the view up with the default component used by the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_language layout; its tag picks the Impl.
        return (ItemLanguageBinding) bind(component, view, R.layout.item_language);
    }
}

/*
 * Exposes four views of the item_media layout: a play icon, a thumbnail, a ConstraintLayout field
 * named root, and a ShimmerFrameLayout. It also provides static factories. The inflate methods
 * inflate the layout resource and bind it, and the bind methods wrap a view that is already
 * inflated. Overloads without a component hand DataBindingUtil's default component to the
 * deprecated versions, which do the work through ViewDataBinding.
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
 * Binding for the item_media layout: one field per view with an id, set once in the constructor.
 */
public abstract class ItemMediaBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlayIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    /**
     * This field is set from its own constructor argument, not from _root, which is what getRoot()
     * returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * The type comes from the Facebook Shimmer library, and this binding only holds the reference.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    /**
     * The argument order here must be followed by any subclass, and both image views share a type,
     * so swapping them would still compile.
     */
    protected ItemMediaBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView ivPlayIcon
        , @NonNull androidx.appcompat.widget.AppCompatImageView ivThumb
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout root
        , @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayIcon = ivPlayIcon;
        this.ivThumb = ivThumb;
        this.root = root;
        this.shimmer = shimmer;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In this static method, root is the parent ViewGroup, not the root field.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and attach flag through unchanged, so attach behaviour follows
        // LayoutInflater's usual rules.
        return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, as list items usually do before a container attaches them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, component);
    }

    @NonNull
    public static ItemMediaBinding bind(@NonNull View view) {
        // Uses the default component, so it pairs with the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a item_media layout; its tag picks the Impl.
        return (ItemMediaBinding) bind(component, view, R.layout.item_media);
    }
}

/*
 * Exposes the two ImageViews of the fragment_no_connection layout, plus static factories that
 * either inflate that layout or wrap a root that is already inflated. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.fragment_no_connection. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
 * Binding for the fragment_no_connection layout: one field per view with an id, set once in the constructor.
 */
public abstract class FragmentNoConnectionBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the binding array, which FragmentNoConnectionBindingImpl fills from
     * R.id.bt_back.
     */
    @NonNull
    public final android.widget.ImageView btBack;
    @NonNull
    public final android.widget.ImageView ivNoConnection;

    protected FragmentNoConnectionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView btBack
        , @NonNull android.widget.ImageView ivNoConnection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.ivNoConnection = ivNoConnection;
    }

    /**
     * Preferred entry point. It delegates to the four-argument overload with the app-wide default
     * component.
     */
    @NonNull
    public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With a root given but false,
        // root only supplies layout params.
        return ViewDataBinding.<FragmentNoConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_connection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<FragmentNoConnectionBinding>inflateInternal(inflater, R.layout.fragment_no_connection, null, false, component);
    }

    @NonNull
    public static FragmentNoConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_no_connection layout; its tag picks the Impl.
        return (FragmentNoConnectionBinding) bind(component, view, R.layout.fragment_no_connection);
    }
}

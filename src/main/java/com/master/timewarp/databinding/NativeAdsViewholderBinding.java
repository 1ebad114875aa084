/*
 * Declares the binding type for native_ads_viewholder and its entry points for creating one. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and bind wraps an
 * existing view through ViewDataBinding.bind. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the container view through the
 * constructor, which stores it in a final field.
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
 * Binding for the native_ads_viewholder layout: one field per view with an id, set once in the constructor.
 */
public abstract class NativeAdsViewholderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout nativeAdsContainer;

    /**
     * _localFieldCount goes straight to ViewDataBinding; it is the number of observable fields the
     * subclass will watch.
     */
    protected NativeAdsViewholderBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout nativeAdsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdsContainer = nativeAdsContainer;
    }

    @NonNull
    public static NativeAdsViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeAdsViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NativeAdsViewholderBinding>inflateInternal(inflater, R.layout.native_ads_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static NativeAdsViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeAdsViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<NativeAdsViewholderBinding>inflateInternal(inflater, R.layout.native_ads_viewholder, null, false, component);
    }

    @NonNull
    public static NativeAdsViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeAdsViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a native_ads_viewholder layout; its tag picks the Impl.
        return (NativeAdsViewholderBinding) bind(component, view, R.layout.native_ads_viewholder);
    }
}

/*
 * Holds the two ImageViews of the fragment_trending_tutorial layout and offers static ways to
 * obtain a binding for it. The inflate overloads inflate the layout resource and bind the result,
 * and the bind overloads attach to a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * Those counterparts do the work through ViewDataBinding, keyed by
 * R.layout.fragment_trending_tutorial.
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
 * Binding for the fragment_trending_tutorial layout: one field per view with an id, set once in the constructor.
 */
public abstract class FragmentTrendingTutorialBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivHand;

    /**
     * The subclass calls this with views it has already found, and because both fields are final,
     * every view must be supplied here.
     */
    protected FragmentTrendingTutorialBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivArrow
        , @NonNull android.widget.ImageView ivHand
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivHand = ivHand;
    }

    @NonNull
    public static FragmentTrendingTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root, and the binding is
        // returned in either case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrendingTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which concrete binding is built, so the result can be typed as
        // this class.
        return ViewDataBinding.<FragmentTrendingTutorialBinding>inflateInternal(inflater, R.layout.fragment_trending_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrendingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated tree is never attached anywhere by this call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrendingTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<FragmentTrendingTutorialBinding>inflateInternal(inflater, R.layout.fragment_trending_tutorial, null, false, component);
    }

    @NonNull
    public static FragmentTrendingTutorialBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bindings made either way
        // are consistent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrendingTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_trending_tutorial layout; its tag picks the Impl.
        return (FragmentTrendingTutorialBinding) bind(component, view, R.layout.fragment_trending_tutorial);
    }
}

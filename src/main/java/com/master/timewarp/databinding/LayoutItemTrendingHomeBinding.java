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
 * Binding for the layout_item_trending_home layout.
 */
public abstract class LayoutItemTrendingHomeBinding extends ViewDataBinding {

    // ******************************************* BINDING fields *******************************************
    // BINDING Views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    /**
     * The same view as getRoot(). The Impl passes bindings[0], the layout's top view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    // ******************************************* Constructor, inflate and bind methods *********************
    protected LayoutItemTrendingHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount , @NonNull androidx.cardview.widget.CardView cardView, @NonNull androidx.appcompat.widget.AppCompatImageView ivThumb, @NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        // _localFieldCount comes from the subclass; the Impl passes 0, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.ivThumb = ivThumb;
        this.root = root;
        this.shimmer = shimmer;
    }

    //@formatter:off
    // ******************************************* Binding inflate method (root without parent)    ****************
    @NonNull
    public static LayoutItemTrendingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater
            , DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (root with attach)       ****************
    @NonNull
    public static LayoutItemTrendingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attach behaviour is left to the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutItemTrendingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.layout_item_trending_home mapping to this class, and any
        // other layout throws ClassCastException.
        return ((LayoutItemTrendingHomeBinding) inflateInternal(inflater, R.layout.layout_item_trending_home, root, attachToRoot, component));
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutItemTrendingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's XML layout params are not applied against a
        // container.
        return ((LayoutItemTrendingHomeBinding) inflateInternal(inflater, R.layout.layout_item_trending_home, null, false, component));
    }

    // ******************************************* Binding bind method (root = clazz)        ************************
    @NonNull
    public static LayoutItemTrendingHomeBinding bind(@NonNull View view) {
        // view must be the root of an inflated layout_item_trending_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    // ******************************************* Binding bind method (Deprecated) ***********************
    /**
     * This bind method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutItemTrendingHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class to build and must match this class's layout.
        return (LayoutItemTrendingHomeBinding)bind(component, view, R.layout.layout_item_trending_home);
    }

    //@formatter:on
}

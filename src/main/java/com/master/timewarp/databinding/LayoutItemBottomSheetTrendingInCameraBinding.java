/*
 * Gives typed access to the one id'd view of layout_item_bottom_sheet_trending_in_camera and
 * builds the binding through static factories. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call into ViewDataBinding, which inflates or looks up the tree for this layout id and
 * returns the matching concrete subclass.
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
 * Binding for the layout_item_bottom_sheet_trending_in_camera layout: one field per view with an id, set once in the constructor.
 */
public abstract class LayoutItemBottomSheetTrendingInCameraBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor, so it keeps pointing at the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView ivThumb;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; ivThumb is stored
     * as given.
     */
    protected LayoutItemBottomSheetTrendingInCameraBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivThumb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
    }

    /**
     * Delegates with the current default component, which can be null if none was set.
     */
    @NonNull
    public static LayoutItemBottomSheetTrendingInCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemBottomSheetTrendingInCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<LayoutItemBottomSheetTrendingInCameraBinding>inflateInternal(inflater, R.layout.layout_item_bottom_sheet_trending_in_camera, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; see the overload it calls.
     */
    @NonNull
    public static LayoutItemBottomSheetTrendingInCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemBottomSheetTrendingInCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<LayoutItemBottomSheetTrendingInCameraBinding>inflateInternal(inflater, R.layout.layout_item_bottom_sheet_trending_in_camera, null, false, component);
    }

    /**
     * Uses the default component; the view must already be an inflated instance of this layout.
     */
    @NonNull
    public static LayoutItemBottomSheetTrendingInCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemBottomSheetTrendingInCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_item_bottom_sheet_trending_in_camera layout; its tag picks the Impl.
        return (LayoutItemBottomSheetTrendingInCameraBinding) bind(component, view, R.layout.layout_item_bottom_sheet_trending_in_camera);
    }
}

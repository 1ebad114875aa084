/*
 * Keeps the six id'd views of the dialog_push_to_camera_from_trending layout: a FrameLayout
 * container, a LinearLayoutCompat button, two images and two text views. A caller obtains an
 * instance by inflating R.layout.dialog_push_to_camera_from_trending through
 * ViewDataBinding.inflateInternal, or by binding to a view already inflated from it. The
 * non-deprecated overloads inject DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones that take a component. The view references reach the protected constructor from a concrete
 * subclass and are stored without change.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class DialogPushToCameraFromTrendingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayoutCompat btPushToCamera;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvDontShowAgain;
    protected DialogPushToCameraFromTrendingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout adContainer, LinearLayoutCompat btPushToCamera,
        ImageView imageView9, ImageView ivClose, TextView textView9, TextView tvDontShowAgain) {
        // The superclass is set up with the component and local field count first, and the six
        // view fields follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btPushToCamera = btPushToCamera;
        this.imageView9 = imageView9;
        this.ivClose = ivClose;
        this.textView9 = textView9;
        this.tvDontShowAgain = tvDontShowAgain;
    }
    @NonNull
    public static DialogPushToCameraFromTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here. Whether the result joins root depends on
        // attachToRoot, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPushToCameraFromTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so the fields above always refer to views from this
        // one layout.
        return ViewDataBinding.<DialogPushToCameraFromTrendingBinding>inflateInternal(inflater, R.layout.dialog_push_to_camera_from_trending, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPushToCameraFromTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPushToCameraFromTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated without a parent, so it stays detached until the caller adds it to
        // a window or container.
        return ViewDataBinding.<DialogPushToCameraFromTrendingBinding>inflateInternal(inflater, R.layout.dialog_push_to_camera_from_trending, null, false, component);
    }
    public static DialogPushToCameraFromTrendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPushToCameraFromTrendingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view given must be the root of this layout, because ViewDataBinding.bind picks the
        // binding by layout id and the cast relies on it.
        return (DialogPushToCameraFromTrendingBinding)bind(component, view, R.layout.dialog_push_to_camera_from_trending);
    }
}

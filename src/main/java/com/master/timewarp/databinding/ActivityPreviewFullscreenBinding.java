/*
 * Gives typed access to the three views of activity_preview_fullscreen: a close ImageView, a
 * ViewPager2 and a WormDotsIndicator. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.activity_preview_fullscreen, and the data binding library picks the concrete subclass
 * from the layout. The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones that take a component. The view fields are final, so a binding keeps the
 * same views for its whole life.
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
 * Binding for the activity_preview_fullscreen layout: one field per view with an id, set once in the constructor.
 */
public abstract class ActivityPreviewFullscreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btCloseFullscreen;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotIndicator;

    /**
     * Called only by a subclass once it has found the views; ActivityPreviewFullscreenBindingImpl
     * passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ActivityPreviewFullscreenBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView btCloseFullscreen
        , @NonNull androidx.viewpager2.widget.ViewPager2 viewPager
        , @NonNull com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCloseFullscreen = btCloseFullscreen;
        this.viewPager = viewPager;
        this.wormDotIndicator = wormDotIndicator;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, so root must then be non-null;
     * with false, root only supplies layout params.
     */
    @NonNull
    public static ActivityPreviewFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, so the returned binding
        // already holds all three views.
        return ViewDataBinding.<ActivityPreviewFullscreenBinding>inflateInternal(inflater, R.layout.activity_preview_fullscreen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityPreviewFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<ActivityPreviewFullscreenBinding>inflateInternal(inflater, R.layout.activity_preview_fullscreen, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one, using the default
     * component.
     */
    @NonNull
    public static ActivityPreviewFullscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_preview_fullscreen layout; its tag picks the Impl.
        return (ActivityPreviewFullscreenBinding) bind(component, view, R.layout.activity_preview_fullscreen);
    }
}

/*
 * Declares the activity_main binding type: fields for the views with ids, and static inflate and
 * bind factories that all end in ViewDataBinding. ViewDataBinding inflates or tags the layout and
 * returns the concrete binding for it. The overloads without a component pass the app's default
 * binding component.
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
 * Binding for the activity_main layout: one field per view with an id, set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout bannerAds;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView homeFragment;

    /**
     * Receives the views that the concrete binding found. _localFieldCount is the number of
     * observable fields the base binding tracks.
     */
    protected ActivityMainBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout bannerAds
        , @NonNull android.widget.FrameLayout fragmentContainer
        , @NonNull androidx.fragment.app.FragmentContainerView homeFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAds = bannerAds;
        this.fragmentContainer = fragmentContainer;
        this.homeFragment = homeFragment;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_main, attaching it to root only when attachToRoot is
        // true, and returns the binding chosen for that layout cast to this type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds an activity_main view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_main layout; its tag picks the Impl.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}

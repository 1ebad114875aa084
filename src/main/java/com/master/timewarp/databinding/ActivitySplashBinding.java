/*
 * Holds the three views of activity_splash that have ids: a LinearProgressIndicator and two
 * TextViews. All inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads
 * in ViewDataBinding.bind with R.layout.activity_splash, and the library decides which subclass to
 * build; the short overloads just add DataBindingUtil.getDefaultComponent(). Fields are final and
 * assigned once in the protected constructor.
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
 * Binding for the activity_splash layout: one field per view with an id, set once in the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;
    @NonNull
    public final android.widget.TextView progressTv;
    @NonNull
    public final android.widget.TextView tvWelcomeTitle;

    /**
     * Views arrive in alphabetical order of field name; ActivitySplashBindingImpl casts slots 2, 3
     * and 1 into these positions.
     */
    protected ActivitySplashBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator
        , @NonNull android.widget.TextView progressTv
        , @NonNull android.widget.TextView tvWelcomeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearProgressIndicator = linearProgressIndicator;
        this.progressTv = progressTv;
        this.tvWelcomeTitle = tvWelcomeTitle;
    }

    /**
     * When attachToRoot is true, root must be non-null because the layout is added to it; when
     * false, root only provides layout params.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds together, so the result already holds all three
        // views.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    /**
     * Wraps an activity_splash root that already exists, using the default component.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_splash layout; its tag picks the Impl.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}

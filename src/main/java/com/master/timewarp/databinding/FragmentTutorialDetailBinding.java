/*
 * Wraps the fragment_tutorial_detail layout, exposing its single ImageView with an id,
 * ivContentTutorial. The static inflate methods inflate and bind the layout resource, and the bind
 * methods wrap an existing root view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated versions, which do the work through
 * ViewDataBinding.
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
 * Binding for the fragment_tutorial_detail layout: one field per view with an id, set once in the constructor.
 */
public abstract class FragmentTutorialDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivContentTutorial;

    /**
     * The subclass must pass the ImageView it found, because the final field can only be set here.
     */
    protected FragmentTutorialDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView ivContentTutorial
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContentTutorial = ivContentTutorial;
    }

    @NonNull
    public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null, and when it is, attachToRoot has nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id tells ViewDataBinding which concrete binding class to construct.
        return ViewDataBinding.<FragmentTutorialDetailBinding>inflateInternal(inflater, R.layout.fragment_tutorial_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<FragmentTutorialDetailBinding>inflateInternal(inflater, R.layout.fragment_tutorial_detail, null, false, component);
    }

    @NonNull
    public static FragmentTutorialDetailBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_tutorial_detail layout; its tag picks the Impl.
        return (FragmentTutorialDetailBinding) bind(component, view, R.layout.fragment_tutorial_detail);
    }
}

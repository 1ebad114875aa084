/*
 * Exposes the eight views with ids in fragment_tutorial and gives static ways to create the
 * binding. The views are three FrameLayouts, three TextViews, a ViewPager2 and a
 * WormDotsIndicator. The inflate overloads inflate and bind the layout resource, while the bind
 * overloads wrap an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding with
 * R.layout.fragment_tutorial.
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
 * Binding for the fragment_tutorial layout: one field per view with an id, set once in the constructor.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.FrameLayout adContainer2;
    @NonNull
    public final android.widget.FrameLayout adContainer3;
    @NonNull
    public final android.widget.TextView btNext;
    @NonNull
    public final android.widget.TextView tvSellingPoint1;
    @NonNull
    public final android.widget.TextView tvSellingPoint2;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpTutorial;
    /**
     * The type comes from the dots indicator library. Nothing in this class links it to
     * vpTutorial, so any pairing happens in calling code.
     */
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotIndicator;

    /**
     * The subclass's super call follows this argument order. Swapping two arguments of the same
     * type, such as the three FrameLayouts, would still compile but would bind the wrong views.
     */
    protected FragmentTutorialBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout adContainer
        , @NonNull android.widget.FrameLayout adContainer2
        , @NonNull android.widget.FrameLayout adContainer3
        , @NonNull android.widget.TextView btNext
        , @NonNull android.widget.TextView tvSellingPoint1
        , @NonNull android.widget.TextView tvSellingPoint2
        , @NonNull androidx.viewpager2.widget.ViewPager2 vpTutorial
        , @NonNull com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator wormDotIndicator
        ) {
        // The superclass must be initialised before the final view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContainer2 = adContainer2;
        this.adContainer3 = adContainer3;
        this.btNext = btNext;
        this.tvSellingPoint1 = tvSellingPoint1;
        this.tvSellingPoint2 = tvSellingPoint2;
        this.vpTutorial = vpTutorial;
        this.wormDotIndicator = wormDotIndicator;
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params, and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step, so the returned binding already has all eight
        // fields set.
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, which suits callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View view) {
        // The view passed in must already be a fragment_tutorial root, not a child view inside it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_tutorial layout; its tag picks the Impl.
        return (FragmentTutorialBinding) bind(component, view, R.layout.fragment_tutorial);
    }
}

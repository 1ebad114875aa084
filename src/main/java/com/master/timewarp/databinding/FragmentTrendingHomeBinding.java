/*
 * Exposes four RecyclerViews and four TextViews of the fragment_trending_home layout as public
 * final fields, set once by the protected constructor. Static factories either inflate the layout
 * or wrap an existing root, and each reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_trending_home. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
 * Binding for the fragment_trending_home layout: one field per view with an id, set once in the constructor.
 */
public abstract class FragmentTrendingHomeBinding extends ViewDataBinding {

    /**
     * Fields are assigned only in the constructor and are final, so a binding never points at a
     * different view later.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countriesRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView funnyRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView greatChallengerRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topTrendingRv;
    @NonNull
    public final android.widget.TextView tvCountriesSeeMore;
    @NonNull
    public final android.widget.TextView tvFunnySeeMore;
    @NonNull
    public final android.widget.TextView tvGreatChallengerSeeMore;
    @NonNull
    public final android.widget.TextView tvTopTrendingSeeMore;

    /**
     * Takes the eight views in this fixed order. A subclass must pass them in exactly that order,
     * because they share only two types and a swap between two RecyclerViews or two TextViews
     * would still compile.
     */
    protected FragmentTrendingHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView countriesRv
        , @NonNull androidx.recyclerview.widget.RecyclerView funnyRv
        , @NonNull androidx.recyclerview.widget.RecyclerView greatChallengerRv
        , @NonNull androidx.recyclerview.widget.RecyclerView topTrendingRv
        , @NonNull android.widget.TextView tvCountriesSeeMore
        , @NonNull android.widget.TextView tvFunnySeeMore
        , @NonNull android.widget.TextView tvGreatChallengerSeeMore
        , @NonNull android.widget.TextView tvTopTrendingSeeMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countriesRv = countriesRv;
        this.funnyRv = funnyRv;
        this.greatChallengerRv = greatChallengerRv;
        this.topTrendingRv = topTrendingRv;
        this.tvCountriesSeeMore = tvCountriesSeeMore;
        this.tvFunnySeeMore = tvFunnySeeMore;
        this.tvGreatChallengerSeeMore = tvGreatChallengerSeeMore;
        // Assignments follow the parameter list one to one. No view is checked for null despite
        // the annotations.
        this.tvTopTrendingSeeMore = tvTopTrendingSeeMore;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentTrendingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrendingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root and root's layout params apply.
        // With false, root only supplies layout params.
        return ViewDataBinding.<FragmentTrendingHomeBinding>inflateInternal(inflater, R.layout.fragment_trending_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrendingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrendingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<FragmentTrendingHomeBinding>inflateInternal(inflater, R.layout.fragment_trending_home, null, false, component);
    }

    @NonNull
    public static FragmentTrendingHomeBinding bind(@NonNull View view) {
        // Wraps an already inflated root without inflating again, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrendingHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_trending_home layout; its tag picks the Impl.
        return (FragmentTrendingHomeBinding) bind(component, view, R.layout.fragment_trending_home);
    }
}

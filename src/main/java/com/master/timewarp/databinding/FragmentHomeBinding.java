/*
 * Declares the abstract binding for the home fragment layout. It holds a public final field for
 * each id'd view and provides static factories. The inflate overloads inflate
 * R.layout.fragment_home through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated variants that take one. A
 * concrete subclass calls the protected constructor with the views it found in the tree.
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
 * Binding for the fragment_home layout: one field per view with an id, set once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.FrameLayout bannerAdContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView btCamera;
    @NonNull
    public final com.google.android.material.card.MaterialCardView btGallery;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btPremium;
    @NonNull
    public final com.google.android.material.card.MaterialCardView btTrending;
    @NonNull
    public final android.widget.FrameLayout childContainer;
    /**
     * A view field named root; it is a separate constructor argument from _root, the view that the
     * superclass receives.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Only a subclass can call this. _localFieldCount is passed straight to the superclass, where
     * it sizes the table of observed fields.
     */
    protected FragmentHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.FrameLayout adContainer
        , @NonNull android.widget.FrameLayout bannerAdContainer
        , @NonNull com.google.android.material.card.MaterialCardView btCamera
        , @NonNull com.google.android.material.card.MaterialCardView btGallery
        , @NonNull androidx.appcompat.widget.AppCompatImageView btMenu
        , @NonNull androidx.appcompat.widget.AppCompatImageView btPremium
        , @NonNull com.google.android.material.card.MaterialCardView btTrending
        , @NonNull android.widget.FrameLayout childContainer
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout root
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        // The superclass must be set up before the fields below are assigned, as Java requires
        // super to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bannerAdContainer = bannerAdContainer;
        this.btCamera = btCamera;
        this.btGallery = btGallery;
        this.btMenu = btMenu;
        this.btPremium = btPremium;
        this.btTrending = btTrending;
        this.childContainer = childContainer;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil as the default; if none was
        // registered, that value is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout params for the new top view.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned binding's root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the registered default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_home layout; its tag picks the Impl.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}

/*
 * Abstract data-binding base for the sound item layout, holding ten view references that a
 * subclass passes to the protected constructor. Every static factory ends in either
 * inflateInternal or ViewDataBinding.bind with R.layout.layout_item_sound. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The result is cast to this
 * class, so the layout must map to a subclass of it or the cast fails.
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
 * Binding for the layout_item_sound layout.
 */
public abstract class LayoutItemSoundBinding extends ViewDataBinding {

    // ******************************************* BINDING fields *******************************************
    // BINDING Views
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final android.widget.ImageView ivSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumbTrack;
    @NonNull
    public final android.widget.ImageView ivTrackState;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivUnlockSound;
    /**
     * A public field named root, set from the constructor's root argument; it is separate from the
     * _root view passed to the superclass, which getRoot returns.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout soundContainer;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator trackProgressIndicator;
    @NonNull
    public final android.widget.TextView tvArtist;
    @NonNull
    public final android.widget.TextView tvTrackName;
    // ******************************************* Constructor, inflate and bind methods *********************
    protected LayoutItemSoundBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount , @NonNull androidx.cardview.widget.CardView cardView2, @NonNull android.widget.ImageView ivSave, @NonNull androidx.appcompat.widget.AppCompatImageView ivThumbTrack, @NonNull android.widget.ImageView ivTrackState, @NonNull com.airbnb.lottie.LottieAnimationView ivUnlockSound, @NonNull com.google.android.material.card.MaterialCardView root, @NonNull androidx.constraintlayout.widget.ConstraintLayout soundContainer, @NonNull com.google.android.material.progressindicator.LinearProgressIndicator trackProgressIndicator, @NonNull android.widget.TextView tvArtist, @NonNull android.widget.TextView tvTrackName) {
        // _localFieldCount tells the superclass how many observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);

        // Fields are final and assigned once; every argument is marked non-null, so the subclass
        // must supply a view for each.
        this.cardView2 = cardView2;
        this.ivSave = ivSave;
        this.ivThumbTrack = ivThumbTrack;
        this.ivTrackState = ivTrackState;
        this.ivUnlockSound = ivUnlockSound;
        this.root = root;
        this.soundContainer = soundContainer;
        this.trackProgressIndicator = trackProgressIndicator;
        this.tvArtist = tvArtist;
        this.tvTrackName = tvTrackName;
    }

    //@formatter:off
    // ******************************************* Binding inflate method (root without parent)    ****************
    @NonNull
    public static LayoutItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this goes through the two-argument inflate, so the root is never
        // attached.
        return inflate(inflater
            , DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (root with attach)       ****************
    @NonNull
    public static LayoutItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding
        // created for it, which is then cast to this class.
        return ((LayoutItemSoundBinding) inflateInternal(inflater, R.layout.layout_item_sound, root, attachToRoot, component));
    }

    // ******************************************* Binding inflate method (Deprecated)   ****************
    /**
     * This inflate method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutItemSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach, so the root comes back detached.
        return ((LayoutItemSoundBinding) inflateInternal(inflater, R.layout.layout_item_sound, null, false, component));
    }

    // ******************************************* Binding bind method (root = clazz)        ************************
    @NonNull
    public static LayoutItemSoundBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    // ******************************************* Binding bind method (Deprecated) ***********************
    /**
     * This bind method is deprecated, it's for support of data binding component
     */
    @Deprecated
    @NonNull
    public static LayoutItemSoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind takes the component first and the view second, the reverse of this
        // method's parameters; the layout id lets it pick the matching binding class.
        return (LayoutItemSoundBinding)bind(component, view, R.layout.layout_item_sound);
    }

    //@formatter:on
}

/*
 * Holds typed references to the eleven views with ids in bottom_sheet_cut_sound: six TextViews,
 * four ImageViews and one LinearProgressIndicator. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, keyed by
 * R.layout.bottom_sheet_cut_sound, and the library picks the concrete subclass. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The fields are final and assigned
 * once in the protected constructor, and no listener or value is set on them here.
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
 * Binding for the bottom_sheet_cut_sound layout: one field per view with an id, set once in the constructor.
 */
public abstract class BottomSheetCutSoundBinding extends ViewDataBinding {

    /**
     * A TextView rather than a Button; any click handling has to be attached to it from outside
     * this class.
     */
    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.widget.TextView btDone;
    /**
     * An ImageView despite the bt prefix, like btRewind below.
     */
    @NonNull
    public final android.widget.ImageView btFastForward;
    @NonNull
    public final android.widget.ImageView btRewind;
    @NonNull
    public final android.widget.ImageView ivPausePlay;
    @NonNull
    public final android.widget.ImageView ivThumb;
    /**
     * Only the view reference is held; its progress and maximum are not set in this class.
     */
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator trackProgressIndicator;
    @NonNull
    public final android.widget.TextView tvSoundArtistName;
    @NonNull
    public final android.widget.TextView tvSoundCurrentPosition;
    @NonNull
    public final android.widget.TextView tvSoundDuration;
    @NonNull
    public final android.widget.TextView tvSoundName;

    /**
     * Parameters follow alphabetical field order; BottomSheetCutSoundBindingImpl casts slots 1, 2,
     * 11, 9, 10, 3, 6, 5, 7, 8 and 4 into them in that order.
     */
    protected BottomSheetCutSoundBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btCancel
        , @NonNull android.widget.TextView btDone
        , @NonNull android.widget.ImageView btFastForward
        , @NonNull android.widget.ImageView btRewind
        , @NonNull android.widget.ImageView ivPausePlay
        , @NonNull android.widget.ImageView ivThumb
        , @NonNull com.google.android.material.progressindicator.LinearProgressIndicator trackProgressIndicator
        , @NonNull android.widget.TextView tvSoundArtistName
        , @NonNull android.widget.TextView tvSoundCurrentPosition
        , @NonNull android.widget.TextView tvSoundDuration
        , @NonNull android.widget.TextView tvSoundName
        ) {
        // The root and component are handed to ViewDataBinding before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btDone = btDone;
        this.btFastForward = btFastForward;
        this.btRewind = btRewind;
        this.ivPausePlay = ivPausePlay;
        this.ivThumb = ivThumb;
        this.trackProgressIndicator = trackProgressIndicator;
        this.tvSoundArtistName = tvSoundArtistName;
        this.tvSoundCurrentPosition = tvSoundCurrentPosition;
        this.tvSoundDuration = tvSoundDuration;
        this.tvSoundName = tvSoundName;
    }

    /**
     * With attachToRoot true the layout is added to root, so root must be non-null; with false,
     * root only supplies layout params.
     */
    @NonNull
    public static BottomSheetCutSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCutSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step, so the returned object already holds all eleven views.
        return ViewDataBinding.<BottomSheetCutSoundBinding>inflateInternal(inflater, R.layout.bottom_sheet_cut_sound, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static BottomSheetCutSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCutSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<BottomSheetCutSoundBinding>inflateInternal(inflater, R.layout.bottom_sheet_cut_sound, null, false, component);
    }

    /**
     * Wraps an existing bottom_sheet_cut_sound root instead of inflating a new one.
     */
    @NonNull
    public static BottomSheetCutSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetCutSoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a bottom_sheet_cut_sound layout; its tag picks the Impl.
        return (BottomSheetCutSoundBinding) bind(component, view, R.layout.bottom_sheet_cut_sound);
    }
}

/*
 * Holds the views of the dialog_free_to_use_sound layout: a close image, an upgrade container, a
 * material button and two text views. Both inflate paths funnel into
 * ViewDataBinding.inflateInternal with R.layout.dialog_free_to_use_sound. bind attaches to a view
 * tree that has already been inflated. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
 * A concrete subclass passes the found views into the protected constructor, which stores them
 * unchanged.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.master.timewarp.R;

public abstract class DialogFreeToUseSoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btClose;
    @NonNull
    public final LinearLayoutCompat btUpgrade;
    @NonNull
    public final MaterialButton btWatchAds;
    @NonNull
    public final AppCompatTextView tvContentDiscard;
    @NonNull
    public final AppCompatTextView tvTitleDiscard;
    protected DialogFreeToUseSoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btClose, LinearLayoutCompat btUpgrade, MaterialButton btWatchAds
        , AppCompatTextView tvContentDiscard, AppCompatTextView tvTitleDiscard
    ) {
        // The superclass receives the component and local field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btUpgrade = btUpgrade;
        this.btWatchAds = btWatchAds;
        this.tvContentDiscard = tvContentDiscard;
        this.tvTitleDiscard = tvTitleDiscard;
    }
    @NonNull
    public static DialogFreeToUseSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot keep LayoutInflater's
        // meaning: with a non-null root and true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFreeToUseSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the detached variant below.
        return ViewDataBinding.<DialogFreeToUseSoundBinding>inflateInternal(inflater, R.layout.dialog_free_to_use_sound, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFreeToUseSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFreeToUseSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is not attached to anything, and the caller is
        // expected to add it, for example as dialog content.
        return ViewDataBinding.<DialogFreeToUseSoundBinding>inflateInternal(inflater, R.layout.dialog_free_to_use_sound, null, false, component);
    }
    public static DialogFreeToUseSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFreeToUseSoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of dialog_free_to_use_sound, because
        // ViewDataBinding.bind chooses the binding from that layout id.
        return (DialogFreeToUseSoundBinding)bind(component, view, R.layout.dialog_free_to_use_sound);
    }
}

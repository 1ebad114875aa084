/*
 * Provides typed access to the four views of dialog_please_watch_ads_to_use_sound: an accept
 * Button and three AppCompatTextViews, one of which is named as a decline control. inflate creates
 * the view tree from R.layout.dialog_please_watch_ads_to_use_sound through
 * ViewDataBinding.inflateInternal. bind wraps a tree that already exists. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent() and delegate. The concrete
 * subclass hands the views to the protected constructor, which keeps them in final fields.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class DialogPleaseWatchAdsToUseSoundBinding extends ViewDataBinding {
    @NonNull
    public final Button btAccept;
    @NonNull
    public final AppCompatTextView btDecline;
    @NonNull
    public final AppCompatTextView tvContentDiscard;
    @NonNull
    public final AppCompatTextView tvTitleDiscard;
    protected DialogPleaseWatchAdsToUseSoundBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btAccept, AppCompatTextView btDecline,
        AppCompatTextView tvContentDiscard, AppCompatTextView tvTitleDiscard) {
        // Component and field count go straight to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAccept = btAccept;
        this.btDecline = btDecline;
        this.tvContentDiscard = tvContentDiscard;
        this.tvTitleDiscard = tvTitleDiscard;
    }
    @NonNull
    public static DialogPleaseWatchAdsToUseSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot true makes the inflater add the result
        // to root, which then must be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPleaseWatchAdsToUseSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both parented and detached inflation end in inflateInternal with this layout id.
        return ViewDataBinding.<DialogPleaseWatchAdsToUseSoundBinding>inflateInternal(inflater, R.layout.dialog_please_watch_ads_to_use_sound, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPleaseWatchAdsToUseSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPleaseWatchAdsToUseSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false yields a free-standing root view with no parent layout params
        // applied.
        return ViewDataBinding.<DialogPleaseWatchAdsToUseSoundBinding>inflateInternal(inflater, R.layout.dialog_please_watch_ads_to_use_sound, null, false, component);
    }
    public static DialogPleaseWatchAdsToUseSoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPleaseWatchAdsToUseSoundBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind looks the binding up by the layout id, so view must come from this
        // layout for the cast to succeed.
        return (DialogPleaseWatchAdsToUseSoundBinding)bind(component, view, R.layout.dialog_please_watch_ads_to_use_sound);
    }
}

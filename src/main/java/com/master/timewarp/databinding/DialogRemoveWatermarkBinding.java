/*
 * Gives typed handles to the dialog_remove_watermark layout's six views: two MaterialButtons, an
 * ImageView and three TextViews, one of which is named ivClose. inflate builds the tree from
 * R.layout.dialog_remove_watermark via ViewDataBinding.inflateInternal. bind adopts an already
 * inflated root. Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts. A concrete subclass constructs it with the views it finds, and
 * the protected constructor stores them as final fields.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.master.timewarp.R;

public abstract class DialogRemoveWatermarkBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btRemoveLogo;
    @NonNull
    public final MaterialButton btUpgrade;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView9;
    protected DialogRemoveWatermarkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btRemoveLogo, MaterialButton btUpgrade,
        ImageView imageView9, TextView ivClose, TextView textView26, TextView textView9) {
        // ViewDataBinding receives the component and local field count before the six fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btRemoveLogo = btRemoveLogo;
        this.btUpgrade = btUpgrade;
        this.imageView9 = imageView9;
        this.ivClose = ivClose;
        this.textView26 = textView26;
        this.textView9 = textView9;
    }
    @NonNull
    public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. When attachToRoot is true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation of this binding passes through inflateInternal with the
        // dialog_remove_watermark resource.
        return ViewDataBinding.<DialogRemoveWatermarkBinding>inflateInternal(inflater, R.layout.dialog_remove_watermark, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attachment produce a detached root, so LayoutInflater
        // applies no parent layout params.
        return ViewDataBinding.<DialogRemoveWatermarkBinding>inflateInternal(inflater, R.layout.dialog_remove_watermark, null, false, component);
    }
    public static DialogRemoveWatermarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRemoveWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the binding from the layout id, so the cast only holds for
        // a root of dialog_remove_watermark.
        return (DialogRemoveWatermarkBinding)bind(component, view, R.layout.dialog_remove_watermark);
    }
}

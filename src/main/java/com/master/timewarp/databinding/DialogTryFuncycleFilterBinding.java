/*
 * Wraps the three id'd views of the dialog_try_funcycle_filter layout: a close ImageView, a
 * LinearLayoutCompat button and a MaterialCardView field named linearLayoutCompat. Callers inflate
 * R.layout.dialog_try_funcycle_filter through ViewDataBinding.inflateInternal, or bind to a root
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and defer to deprecated overloads that take one. A
 * concrete subclass passes the located views to the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.master.timewarp.R;

public abstract class DialogTryFuncycleFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btClose;
    @NonNull
    public final LinearLayoutCompat btPushToCamera;
    @NonNull
    public final MaterialCardView linearLayoutCompat;
    protected DialogTryFuncycleFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btClose, LinearLayoutCompat btPushToCamera,
        MaterialCardView linearLayoutCompat) {
        // ViewDataBinding is constructed first with the component and field count, and the three
        // view references are stored after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btPushToCamera = btPushToCamera;
        this.linearLayoutCompat = linearLayoutCompat;
    }
    @NonNull
    public static DialogTryFuncycleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTryFuncycleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every parented inflation uses this fixed layout resource, which ties the fields to this
        // dialog's views.
        return ViewDataBinding.<DialogTryFuncycleFilterBinding>inflateInternal(inflater, R.layout.dialog_try_funcycle_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTryFuncycleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTryFuncycleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attachment, the returned root is standalone until the caller
        // adds it somewhere.
        return ViewDataBinding.<DialogTryFuncycleFilterBinding>inflateInternal(inflater, R.layout.dialog_try_funcycle_filter, null, false, component);
    }
    public static DialogTryFuncycleFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTryFuncycleFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding from the layout id, so view must be a
        // dialog_try_funcycle_filter root for the cast to succeed.
        return (DialogTryFuncycleFilterBinding)bind(component, view, R.layout.dialog_try_funcycle_filter);
    }
}

/*
 * Declares the binding type for the dialog_permission layout and gives static ways to obtain one.
 * It holds the layout's agree and cancel text views as final fields. Each inflate overload without
 * a component fills in DataBindingUtil's default component and delegates to the overload that
 * calls inflateInternal with R.layout.dialog_permission. bind does the same for a view tree that
 * is already inflated. Callers get the abstract type, while the data binding library makes the
 * concrete instance.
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
 * Binding for the dialog_permission layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btAgree;
    @NonNull
    public final android.widget.TextView btCancel;

    /**
     * Called from subclass constructors, which pass views already cast from their slot arrays. A
     * local field count of zero means nothing observable is tracked.
     */
    protected DialogPermissionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btAgree
        , @NonNull android.widget.TextView btCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAgree = btAgree;
        this.btCancel = btCancel;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as a child. Otherwise root
        // only supplies layout params for the layout's root view.
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has installed one with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_permission layout; its tag picks the Impl.
        return (DialogPermissionBinding) bind(component, view, R.layout.dialog_permission);
    }
}

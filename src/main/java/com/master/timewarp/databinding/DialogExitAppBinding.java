/*
 * Exposes the back-to-app and exit TextViews of dialog_exit_app as typed fields, set once in the
 * protected constructor. The inflate overloads build the view tree through ViewDataBinding, and
 * the bind overloads wrap a tree that already exists. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for the dialog_exit_app layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogExitAppBinding extends ViewDataBinding {

    /**
     * A plain TextView used as a button, so click handling is attached to this field by the
     * caller.
     */
    @NonNull
    public final android.widget.TextView btBackToApp;
    @NonNull
    public final android.widget.TextView btExit;

    /**
     * The subclass passes the two mapped views in this order. _localFieldCount is the number of
     * observable fields to track.
     */
    protected DialogExitAppBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btBackToApp
        , @NonNull android.widget.TextView btExit
        ) {
        // Runs before the assignments because Java requires it; the base class keeps the root
        // returned by getRoot.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBackToApp = btBackToApp;
        this.btExit = btExit;
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_exit_app and builds its registered concrete binding through the
        // component. The cast relies on that registration.
        return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attach, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogExitAppBinding>inflateInternal(inflater, R.layout.dialog_exit_app, null, false, component);
    }

    @NonNull
    public static DialogExitAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExitAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_exit_app layout; its tag picks the Impl.
        return (DialogExitAppBinding) bind(component, view, R.layout.dialog_exit_app);
    }
}

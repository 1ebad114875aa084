/*
 * Defines the binding type for dialog_show_permission_rationale. It exposes the layout's cancel
 * and settings text views as final fields, assigned once by the constructor. Callers obtain an
 * instance through inflate, which uses inflateInternal with
 * R.layout.dialog_show_permission_rationale, or through bind for a view tree that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work.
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
 * Binding for the dialog_show_permission_rationale layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogShowPermissionRationaleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.widget.TextView btSettings;

    /**
     * Subclass constructors supply btCancel and btSettings already cast from their slot arrays.
     * Both fields are final, so they cannot be reassigned after this point.
     */
    protected DialogShowPermissionRationaleBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btCancel
        , @NonNull android.widget.TextView btSettings
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSettings = btSettings;
    }

    @NonNull
    public static DialogShowPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new layout is added to root. With attachToRoot false, a
        // non-null root still supplies layout params to the layout's root view.
        return ViewDataBinding.<DialogShowPermissionRationaleBinding>inflateInternal(inflater, R.layout.dialog_show_permission_rationale, root, attachToRoot, component);
    }

    @NonNull
    public static DialogShowPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogShowPermissionRationaleBinding>inflateInternal(inflater, R.layout.dialog_show_permission_rationale, null, false, component);
    }

    @NonNull
    public static DialogShowPermissionRationaleBinding bind(@NonNull View view) {
        // Delegates with the default component, which stays null unless the app installs one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogShowPermissionRationaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_show_permission_rationale layout; its tag picks the Impl.
        return (DialogShowPermissionRationaleBinding) bind(component, view, R.layout.dialog_show_permission_rationale);
    }
}

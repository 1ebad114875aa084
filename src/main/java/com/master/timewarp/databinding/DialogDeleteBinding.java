/*
 * Exposes the cancel button, delete button and title text of dialog_delete as typed fields, set
 * once by a subclass constructor. The static inflate overloads create the tree through
 * ViewDataBinding, and the bind overloads wrap a tree that already exists. Both use
 * DataBindingUtil's default component unless a component is passed to a deprecated overload.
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
 * Binding for the dialog_delete layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btCancel;
    @NonNull
    public final android.widget.TextView btDelete;
    @NonNull
    public final android.widget.TextView tvTitleDelete;

    /**
     * The base class requires the root and component. _localFieldCount is 0 from the concrete
     * subclass because the layout has no observable fields.
     */
    protected DialogDeleteBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btCancel
        , @NonNull android.widget.TextView btDelete
        , @NonNull android.widget.TextView tvTitleDelete
        ) {
        // Must run before the field assignments; the base class keeps the root returned by
        // getRoot.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btDelete = btDelete;
        this.tvTitleDelete = tvTitleDelete;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns whatever concrete binding is registered for dialog_delete. The cast is unchecked
        // in the generic call, so the registration must produce a DialogDeleteBinding subclass.
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_delete layout; its tag picks the Impl.
        return (DialogDeleteBinding) bind(component, view, R.layout.dialog_delete);
    }
}

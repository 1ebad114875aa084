/*
 * Exposes the submit TextView and the language RecyclerView of dialog_language as typed fields,
 * set once in the protected constructor. The inflate overloads create the tree through
 * ViewDataBinding, and the bind overloads wrap a tree that already exists. Each uses
 * DataBindingUtil's default component unless a deprecated overload is given one.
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
 * Binding for the dialog_language layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogLanguageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btSubmit;
    /**
     * The list itself only; the caller must attach its adapter and layout manager before rows
     * appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcLanguage;

    /**
     * The subclass supplies the mapped submit and list views in this order. _localFieldCount is
     * the number of observable fields the base class tracks.
     */
    protected DialogLanguageBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btSubmit
        , @NonNull androidx.recyclerview.widget.RecyclerView rcLanguage
        ) {
        // Java requires this first; the base class keeps the root that getRoot returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.rcLanguage = rcLanguage;
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_language and builds the concrete binding registered for it through the
        // component. The cast depends on that registration.
        return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as no parent and no attach, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
    }

    @NonNull
    public static DialogLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_language layout; its tag picks the Impl.
        return (DialogLanguageBinding) bind(component, view, R.layout.dialog_language);
    }
}

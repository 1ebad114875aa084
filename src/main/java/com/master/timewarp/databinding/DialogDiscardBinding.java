/*
 * Exposes the discard and save MaterialButtons, the top LinearLayoutCompat and the title and
 * content AppCompatTextViews of dialog_discard as typed fields, set once in the protected
 * constructor. The static inflate overloads create the view tree through ViewDataBinding, and the
 * bind overloads wrap an existing one. Each overload without a component argument passes
 * DataBindingUtil's default component.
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
 * Binding for the dialog_discard layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogDiscardBinding extends ViewDataBinding {

    /**
     * Typed as MaterialButton, so Material styling calls are available without a cast. The view
     * with this id in the layout must be a MaterialButton or building the binding fails on the
     * cast.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btDiscard;
    @NonNull
    public final com.google.android.material.button.MaterialButton btSave;
    /**
     * Gives direct access to the container named top, for example to change its visibility or
     * padding as a whole.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContentDiscard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleDiscard;

    /**
     * Subclasses pass the mapped views in this fixed parameter order. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected DialogDiscardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.button.MaterialButton btDiscard
        , @NonNull com.google.android.material.button.MaterialButton btSave
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat top
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvContentDiscard
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvTitleDiscard
        ) {
        // Java requires this first; the base class stores the root and component before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDiscard = btDiscard;
        this.btSave = btSave;
        this.top = top;
        this.tvContentDiscard = tvContentDiscard;
        this.tvTitleDiscard = tvTitleDiscard;
    }

    @NonNull
    public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_discard and builds the binding through the given component. The result
        // is the concrete subclass registered for this layout, cast to this type.
        return ViewDataBinding.<DialogDiscardBinding>inflateInternal(inflater, R.layout.dialog_discard, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogDiscardBinding>inflateInternal(inflater, R.layout.dialog_discard, null, false, component);
    }

    @NonNull
    public static DialogDiscardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDiscardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_discard layout; its tag picks the Impl.
        return (DialogDiscardBinding) bind(component, view, R.layout.dialog_discard);
    }
}

/*
 * Exposes the two views of the dialog_failure layout, a Lottie animation view and a text view, as
 * final fields. Callers get an instance from inflate, which inflates R.layout.dialog_failure
 * through ViewDataBinding.inflateInternal, or from bind on a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the view instances through the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.master.timewarp.R;

public abstract class DialogFailureBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final TextView text;
    protected DialogFailureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieAnimationView, TextView text
    ) {
        // The binding component and local field count are passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimationView = lottieAnimationView;
        this.text = text;
    }
    @NonNull
    public static DialogFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFailureBinding>inflateInternal(inflater, R.layout.dialog_failure, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, and LayoutInflater
        // applies no parent layout params to it.
        return ViewDataBinding.<DialogFailureBinding>inflateInternal(inflater, R.layout.dialog_failure, null, false, component);
    }
    public static DialogFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFailureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_failure layout, because
        // ViewDataBinding.bind selects the binding by that layout id.
        return (DialogFailureBinding)bind(component, view, R.layout.dialog_failure);
    }
}

/*
 * Declares the binding type for dialog_waiting_network and offers static inflate and bind methods.
 * It holds a LottieAnimationView and a message TextView as final fields. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * inflate goes through inflateInternal with R.layout.dialog_waiting_network, and bind wraps a view
 * tree that was already inflated.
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
 * Binding for the dialog_waiting_network layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogWaitingNetworkBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottie;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Subclass constructors pass both views, already cast from their slot arrays, along with the
     * number of observable fields to track.
     */
    protected DialogWaitingNetworkBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.airbnb.lottie.LottieAnimationView lottie
        , @NonNull android.widget.TextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottie = lottie;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogWaitingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWaitingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout params, and
        // the caller must add the view itself.
        return ViewDataBinding.<DialogWaitingNetworkBinding>inflateInternal(inflater, R.layout.dialog_waiting_network, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWaitingNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWaitingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogWaitingNetworkBinding>inflateInternal(inflater, R.layout.dialog_waiting_network, null, false, component);
    }

    @NonNull
    public static DialogWaitingNetworkBinding bind(@NonNull View view) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
        // null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWaitingNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_waiting_network layout; its tag picks the Impl.
        return (DialogWaitingNetworkBinding) bind(component, view, R.layout.dialog_waiting_network);
    }
}

/*
 * Holds typed references to the five rating images, the comment box, the later row and the submit
 * text of dialog_custom_rating_app. A subclass constructor fills them once. The static inflate and
 * bind overloads go through ViewDataBinding, which inflates the layout or reads an existing root
 * and builds the concrete binding registered for it. The overloads without a component argument
 * pass DataBindingUtil's default component.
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
 * Binding for the dialog_custom_rating_app layout: one field per view with an id, set once in the constructor.
 */
public abstract class DialogCustomRatingAppBinding extends ViewDataBinding {

    /**
     * Five separate image fields rather than a collection, so per-star handling has to address
     * each one by name.
     */
    @NonNull
    public final android.widget.ImageView btnRate1;
    @NonNull
    public final android.widget.ImageView btnRate2;
    @NonNull
    public final android.widget.ImageView btnRate3;
    @NonNull
    public final android.widget.ImageView btnRate4;
    @NonNull
    public final android.widget.ImageView btnRate5;
    @NonNull
    public final android.widget.EditText comment;
    @NonNull
    public final android.widget.LinearLayout layoutLater;
    @NonNull
    public final android.widget.TextView submit;

    /**
     * _localFieldCount is the number of observable fields the binding watches for changes. The
     * concrete subclass passes 0.
     */
    protected DialogCustomRatingAppBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView btnRate1
        , @NonNull android.widget.ImageView btnRate2
        , @NonNull android.widget.ImageView btnRate3
        , @NonNull android.widget.ImageView btnRate4
        , @NonNull android.widget.ImageView btnRate5
        , @NonNull android.widget.EditText comment
        , @NonNull android.widget.LinearLayout layoutLater
        , @NonNull android.widget.TextView submit
        ) {
        // Must come first in Java; the base class keeps the root that getRoot later returns and
        // the component used for binding adapters.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRate1 = btnRate1;
        this.btnRate2 = btnRate2;
        this.btnRate3 = btnRate3;
        this.btnRate4 = btnRate4;
        this.btnRate5 = btnRate5;
        this.comment = comment;
        this.layoutLater = layoutLater;
        this.submit = submit;
    }

    /**
     * attachToRoot only has an effect when root is non-null, because LayoutInflater adds the new
     * tree to a parent only when one is given.
     */
    @NonNull
    public static DialogCustomRatingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomRatingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and builds the binding from the new root. The
        // cast result is whichever concrete subclass is registered for dialog_custom_rating_app.
        return ViewDataBinding.<DialogCustomRatingAppBinding>inflateInternal(inflater, R.layout.dialog_custom_rating_app, root, attachToRoot, component);
    }

    /**
     * Equivalent to inflating with no parent and no attach, using the default component.
     */
    @NonNull
    public static DialogCustomRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomRatingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout params from the XML are not applied.
        return ViewDataBinding.<DialogCustomRatingAppBinding>inflateInternal(inflater, R.layout.dialog_custom_rating_app, null, false, component);
    }

    /**
     * For a view tree already inflated elsewhere, such as a dialog's content view. A view from a
     * different layout makes bind fail.
     */
    @NonNull
    public static DialogCustomRatingAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCustomRatingAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_custom_rating_app layout; its tag picks the Impl.
        return (DialogCustomRatingAppBinding) bind(component, view, R.layout.dialog_custom_rating_app);
    }
}

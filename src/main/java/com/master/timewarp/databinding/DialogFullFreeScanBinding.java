/*
 * Wraps the dialog_full_free_scan layout's five id'd views: two images, an upgrade container and
 * two text views. Instances come either from inflate, which inflates
 * R.layout.dialog_full_free_scan through ViewDataBinding.inflateInternal, or from bind on an
 * existing root of that layout. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that accepts the
 * component explicitly. The protected constructor is called by a concrete subclass with the views
 * it located.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class DialogFullFreeScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btClose;
    @NonNull
    public final LinearLayoutCompat btUpgrade;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    protected DialogFullFreeScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btClose, LinearLayoutCompat btUpgrade, ImageView imageView17, TextView textView21
        , TextView textView22
    ) {
        // ViewDataBinding is initialised first, and the fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btUpgrade = btUpgrade;
        this.imageView17 = imageView17;
        this.textView21 = textView21;
        this.textView22 = textView22;
    }
    @NonNull
    public static DialogFullFreeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root with attachToRoot true adds the new view to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFullFreeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here decides which views and which binding type inflateInternal
        // produces.
        return ViewDataBinding.<DialogFullFreeScanBinding>inflateInternal(inflater, R.layout.dialog_full_free_scan, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFullFreeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFullFreeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above but with no parent and no attachment, so the caller places the returned
        // root itself.
        return ViewDataBinding.<DialogFullFreeScanBinding>inflateInternal(inflater, R.layout.dialog_full_free_scan, null, false, component);
    }
    public static DialogFullFreeScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFullFreeScanBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dialog_full_free_scan layout, because ViewDataBinding.bind
        // resolves the binding from the layout id and the cast depends on that match.
        return (DialogFullFreeScanBinding)bind(component, view, R.layout.dialog_full_free_scan);
    }
}

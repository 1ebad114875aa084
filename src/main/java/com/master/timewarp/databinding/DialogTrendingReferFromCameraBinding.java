/*
 * Exposes the single RecyclerView of the dialog_trending_refer_from_camera layout. inflate creates
 * the layout through ViewDataBinding.inflateInternal with
 * R.layout.dialog_trending_refer_from_camera, and bind wraps an existing root of it. Convenience
 * overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that
 * take a component. A concrete subclass provides the RecyclerView to the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.master.timewarp.R;

public abstract class DialogTrendingReferFromCameraBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTrending;
    protected DialogTrendingReferFromCameraBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvTrending) {
        // The base binding is initialised with the component and local field count, then the list
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTrending = rvTrending;
    }
    @NonNull
    public static DialogTrendingReferFromCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component. attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrendingReferFromCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with a parent ends here, with the layout id fixed to this dialog.
        return ViewDataBinding.<DialogTrendingReferFromCameraBinding>inflateInternal(inflater, R.layout.dialog_trending_refer_from_camera, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTrendingReferFromCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTrendingReferFromCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root, and no parent
        // layout params are applied.
        return ViewDataBinding.<DialogTrendingReferFromCameraBinding>inflateInternal(inflater, R.layout.dialog_trending_refer_from_camera, null, false, component);
    }
    public static DialogTrendingReferFromCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTrendingReferFromCameraBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a root of this layout, because ViewDataBinding.bind chooses the
        // binding by layout id.
        return (DialogTrendingReferFromCameraBinding)bind(component, view, R.layout.dialog_trending_refer_from_camera);
    }
}

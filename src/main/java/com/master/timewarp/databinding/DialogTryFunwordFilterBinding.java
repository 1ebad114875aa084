/*
 * Typed access to the views of the dialog_try_funword_filter layout, built on the Android data
 * binding ViewDataBinding base. A caller either inflates the layout with one of the static inflate
 * overloads or wraps an already inflated view with bind. Both routes go through the library, which
 * builds the binding object and passes the three views to the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.master.timewarp.R;

public abstract class DialogTryFunwordFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final LinearLayoutCompat btPushToCamera;

  @NonNull
  public final MaterialCardView linearLayoutCompat;

  /**
   * Only a subclass can call this. It stores the views that were looked up in final fields, so
   * callers reach them without findViewById. _localFieldCount is handed to the base class, which
   * uses it to size its observable field tracking.
   */
  protected DialogTryFunwordFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, LinearLayoutCompat btPushToCamera, MaterialCardView linearLayoutCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btPushToCamera = btPushToCamera;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @NonNull
  public static DialogTryFunwordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so the deprecated four-argument overload below does
    // the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTryFunwordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id. With attachToRoot false, root only
    // supplies layout params and the new view is not added to it.
    return ViewDataBinding.<DialogTryFunwordFilterBinding>inflateInternal(inflater, R.layout.dialog_try_funword_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTryFunwordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTryFunwordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_* attributes on the layout's root view have no parent to
    // resolve against.
    return ViewDataBinding.<DialogTryFunwordFilterBinding>inflateInternal(inflater, R.layout.dialog_try_funword_filter, null, false, component);
  }

  public static DialogTryFunwordFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTryFunwordFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on a view that is already inflated. The cast assumes
    // the library returns this type for this layout.
    return (DialogTryFunwordFilterBinding)bind(component, view, R.layout.dialog_try_funword_filter);
  }
}

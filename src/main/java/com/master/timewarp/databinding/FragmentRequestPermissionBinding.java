/*
 * Holds typed references to the views of fragment_request_permission: an ad container, an agree
 * button, three images and four text views. The static inflate methods create new views from the
 * layout, and the bind methods wrap views that already exist. Each route goes through
 * ViewDataBinding with this layout's id, and the concrete subclass assigns every final field once
 * in its constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.master.timewarp.R;

/**
 * Field names match the layout ids one for one; for example, textView13 is the view with
 * R.id.textView13.
 */
public abstract class FragmentRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialButton btAgree;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Stores the views the subclass passes in. Nothing is checked, so a wrong order among the
   * same-typed arguments, for example the four TextViews, would compile and silently swap views.
   */
  protected FragmentRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, MaterialButton btAgree, ImageView imageView15,
      ImageView imageView16, ImageView imageView18, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btAgree = btAgree;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  /**
   * Uses the default component and adds the views to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_request_permission and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentRequestPermissionBinding>inflateInternal(inflater, R.layout.fragment_request_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the views.
   */
  @NonNull
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestPermissionBinding>inflateInternal(inflater, R.layout.fragment_request_permission, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static FragmentRequestPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is made, and the result is cast to this type.
    return (FragmentRequestPermissionBinding)bind(component, view, R.layout.fragment_request_permission);
  }
}

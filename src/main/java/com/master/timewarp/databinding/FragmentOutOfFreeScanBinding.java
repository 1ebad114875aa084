/*
 * Exposes the views of the fragment_out_of_free_scan layout as typed final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with that layout id. Overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass that the data
 * binding mapper builds for this layout, and that subclass's constructor fills the fields.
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

import com.google.android.material.button.MaterialButton;
import com.master.timewarp.R;

public abstract class FragmentOutOfFreeScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final LinearLayoutCompat btUpgrade;

  @NonNull
  public final MaterialButton btWatchAds;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Stores each view argument unchanged in the field of the same name, and _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected FragmentOutOfFreeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, LinearLayoutCompat btUpgrade, MaterialButton btWatchAds,
      ImageView imageView17, TextView textView21, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btUpgrade = btUpgrade;
    this.btWatchAds = btWatchAds;
    this.imageView17 = imageView17;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  @NonNull
  public static FragmentOutOfFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOutOfFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentOutOfFreeScanBinding>inflateInternal(inflater, R.layout.fragment_out_of_free_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutOfFreeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOutOfFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters until it is placed
    // in a container.
    return ViewDataBinding.<FragmentOutOfFreeScanBinding>inflateInternal(inflater, R.layout.fragment_out_of_free_scan, null, false, component);
  }

  public static FragmentOutOfFreeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOutOfFreeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_out_of_free_scan, because the cast expects
    // the mapper to return this layout's binding type.
    return (FragmentOutOfFreeScanBinding)bind(component, view, R.layout.fragment_out_of_free_scan);
  }
}

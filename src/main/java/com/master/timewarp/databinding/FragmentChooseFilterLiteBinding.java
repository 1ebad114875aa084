/*
 * Declares the three typed view fields for the fragment_choose_filter_lite layout: a start button,
 * the filter name text and a ViewPager2. The static inflate overloads create the layout and return
 * its binding, and bind wraps a tree that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * internal helpers with this layout's ID.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.master.timewarp.R;

public abstract class FragmentChooseFilterLiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btStartFilter;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final ViewPager2 vg2Root;

  /**
   * Each view is stored in a final field, so the binding keeps the same three views for its whole
   * life.
   */
  protected FragmentChooseFilterLiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btStartFilter, TextView tvFilterName, ViewPager2 vg2Root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartFilter = btStartFilter;
    this.tvFilterName = tvFilterName;
    this.vg2Root = vg2Root;
  }

  @NonNull
  public static FragmentChooseFilterLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseFilterLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // view itself.
    return ViewDataBinding.<FragmentChooseFilterLiteBinding>inflateInternal(inflater, R.layout.fragment_choose_filter_lite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseFilterLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseFilterLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and not attached to anything.
    return ViewDataBinding.<FragmentChooseFilterLiteBinding>inflateInternal(inflater, R.layout.fragment_choose_filter_lite, null, false, component);
  }

  public static FragmentChooseFilterLiteBinding bind(@NonNull View view) {
    // This forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseFilterLiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_choose_filter_lite.
    return (FragmentChooseFilterLiteBinding)bind(component, view, R.layout.fragment_choose_filter_lite);
  }
}

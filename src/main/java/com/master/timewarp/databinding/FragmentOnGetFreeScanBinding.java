/*
 * Holds typed references to six views of the fragment_on_get_free_scan layout: two ImageViews, a
 * LinearLayoutCompat, a MaterialButton and two TextViews. The static inflate and bind overloads
 * all resolve to ViewDataBinding helpers with R.layout.fragment_on_get_free_scan. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass locates the
 * views and passes them to the protected constructor, which assigns each final field once.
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

public abstract class FragmentOnGetFreeScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final LinearLayoutCompat btUpgrade;

  /**
   * MaterialButton comes from the Material Components library, which is why it is imported
   * separately from the platform widgets.
   */
  @NonNull
  public final MaterialButton btWatchAds;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * The order matters. btClose and imageView17 are both ImageViews, and textView21 and textView22
   * are both TextViews, so swapping either pair would compile but wire the wrong views.
   */
  protected FragmentOnGetFreeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, LinearLayoutCompat btUpgrade, MaterialButton btWatchAds,
      ImageView imageView17, TextView textView21, TextView textView22) {
    // Runs the base setup first. _localFieldCount is the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btUpgrade = btUpgrade;
    this.btWatchAds = btWatchAds;
    this.imageView17 = imageView17;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  @NonNull
  public static FragmentOnGetFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnGetFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_on_get_free_scan, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOnGetFreeScanBinding>inflateInternal(inflater, R.layout.fragment_on_get_free_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnGetFreeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnGetFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false produces a detached hierarchy with no parent layout params.
    return ViewDataBinding.<FragmentOnGetFreeScanBinding>inflateInternal(inflater, R.layout.fragment_on_get_free_scan, null, false, component);
  }

  public static FragmentOnGetFreeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnGetFreeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_on_get_free_scan, casting the general result
    // to this type.
    return (FragmentOnGetFreeScanBinding)bind(component, view, R.layout.fragment_on_get_free_scan);
  }
}

/*
 * Exposes the single ImageView of the premium slider background layout. Callers get it either by
 * inflating that layout or by binding a view that was inflated elsewhere. Calls without a
 * component argument add the default binding component and forward to the deprecated overloads.
 * Those overloads pass the layout id to the data binding runtime, which builds the concrete
 * subclass and fills ivRoot.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class LayoutPremiumSliderBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRoot;

  /**
   * The image view arrives already looked up by the runtime and is kept in a public final field,
   * so it stays the same object for the whole lifetime of the binding.
   */
  protected LayoutPremiumSliderBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoot = ivRoot;
  }

  @NonNull
  public static LayoutPremiumSliderBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not know whether one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutPremiumSliderBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the root element's layout parameters be resolved against it even when
    // attachToRoot is false.
    return ViewDataBinding.<LayoutPremiumSliderBackgroundBinding>inflateInternal(inflater, R.layout.layout_premium_slider_background, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumSliderBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutPremiumSliderBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutPremiumSliderBackgroundBinding>inflateInternal(inflater, R.layout.layout_premium_slider_background, null, false, component);
  }

  @NonNull
  public static LayoutPremiumSliderBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutPremiumSliderBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view inflates nothing, so that view tree keeps its current children and
    // state.
    return (LayoutPremiumSliderBackgroundBinding)bind(component, view, R.layout.layout_premium_slider_background);
  }
}

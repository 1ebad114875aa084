/*
 * Holds the single frame image view of the frame-choosing layout. Static inflate overloads build
 * it from R.layout.layout_choose_frame through ViewDataBinding.inflateInternal, and bind overloads
 * wrap an existing view. The component-free overloads fall back to
 * DataBindingUtil.getDefaultComponent.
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

public abstract class LayoutChooseFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrame;

  /**
   * Stores the image view passed in by the concrete subclass; everything else goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutChooseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
  }

  @NonNull
  public static LayoutChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root; root may be null only when it does
    // not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that data binding creates for layout_choose_frame.
    return ViewDataBinding.<LayoutChooseFrameBinding>inflateInternal(inflater, R.layout.layout_choose_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root keeps no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutChooseFrameBinding>inflateInternal(inflater, R.layout.layout_choose_frame, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_choose_frame.
   */
  public static LayoutChooseFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, which the cast narrows to this class.
    return (LayoutChooseFrameBinding)bind(component, view, R.layout.layout_choose_frame);
  }
}

/*
 * Gives typed access to the captured-image layout: a background view, its container, two image
 * views and a text view. The class is abstract. Its static inflate and bind overloads hand the
 * layout id to ViewDataBinding, which creates the concrete binding and fills these fields through
 * the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, so every call ends in the deprecated overload that takes
 * one.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class LayoutCapturedImageBinding extends ViewDataBinding {
  @NonNull
  public final View captureBackground;

  @NonNull
  public final ConstraintLayout captureContainer;

  @NonNull
  public final ImageView ivAnimateCapture;

  @NonNull
  public final ImageView ivEmojiAnimateCapture;

  @NonNull
  public final TextView tvAnimateCapture;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the five views
   * are stored exactly as given.
   */
  protected LayoutCapturedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View captureBackground, ConstraintLayout captureContainer, ImageView ivAnimateCapture,
      ImageView ivEmojiAnimateCapture, TextView tvAnimateCapture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureBackground = captureBackground;
    this.captureContainer = captureContainer;
    this.ivAnimateCapture = ivAnimateCapture;
    this.ivEmojiAnimateCapture = ivEmojiAnimateCapture;
    this.tvAnimateCapture = tvAnimateCapture;
  }

  @NonNull
  public static LayoutCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_captured_image and returns the binding that data
    // binding creates for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<LayoutCapturedImageBinding>inflateInternal(inflater, R.layout.layout_captured_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCapturedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the default component keeps this in line with the other non-deprecated
    // overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutCapturedImageBinding>inflateInternal(inflater, R.layout.layout_captured_image, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutCapturedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCapturedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds, and the cast narrows
    // that result to this class.
    return (LayoutCapturedImageBinding)bind(component, view, R.layout.layout_captured_image);
  }
}

/*
 * Binds the waiting dialog layout and exposes its Lottie animation view and a text view. An
 * instance is made through inflate or bind. Overloads without a component add the default binding
 * component and delegate to the runtime, which produces the concrete subclass for this layout id
 * and fills both fields.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.master.timewarp.R;

public abstract class WaitingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView text;

  /**
   * Passes the root and the local field count to the base class and keeps both views in public
   * final fields.
   */
  protected WaitingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimationView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.text = text;
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<WaitingDialogBinding>inflateInternal(inflater, R.layout.waiting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false leaves the root unattached and without a container's layout
    // parameters.
    return ViewDataBinding.<WaitingDialogBinding>inflateInternal(inflater, R.layout.waiting_dialog, null, false, component);
  }

  @NonNull
  public static WaitingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static WaitingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout; no new views are created.
    return (WaitingDialogBinding)bind(component, view, R.layout.waiting_dialog);
  }
}

/*
 * Gives typed access to the single OverlayTalkEmoji view in fragment_test_overlay, with the same
 * inflate and bind entry points as the other bindings, all of which pass this layout's id to
 * ViewDataBinding.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;
import com.master.timewarp.camera.overlay.OverlayTalkEmoji;

public abstract class FragmentTestOverlayBinding extends ViewDataBinding {
  /**
   * The only view field; it is marked non-null and is set once when the binding is built.
   */
  @NonNull
  public final OverlayTalkEmoji overlay;

  /**
   * Stores the overlay view passed in by the subclass; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentTestOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverlayTalkEmoji overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
  }

  /**
   * Uses the default component; the views are added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTestOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_test_overlay and returns the binding made for it.
    return ViewDataBinding.<FragmentTestOverlayBinding>inflateInternal(inflater, R.layout.fragment_test_overlay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the overlay is not attached to anything yet.
   */
  @NonNull
  public static FragmentTestOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestOverlayBinding>inflateInternal(inflater, R.layout.fragment_test_overlay, null, false, component);
  }

  /**
   * Wraps an overlay layout that has already been inflated instead of inflating a new one.
   */
  public static FragmentTestOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (FragmentTestOverlayBinding)bind(component, view, R.layout.fragment_test_overlay);
  }
}

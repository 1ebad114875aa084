/*
 * Holds final, typed references to the views of the activity_camera_gpu layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument gets DataBindingUtil's default component and forwards to
 * the overload that takes one. Those overloads pass this layout's id to ViewDataBinding, which
 * returns the binding object. A subclass must resolve every view before calling this constructor,
 * because the fields are assigned only there.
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

import com.master.timewarp.R;
import com.master.timewarp.camera.filter.EmojiHasOverlayFilter;

public abstract class ActivityCameraGpuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final View face;

  @NonNull
  public final FrameLayout frameControl;

  @NonNull
  public final View nose;

  @NonNull
  public final ImageView oke;

  /**
   * Typed as the app's EmojiHasOverlayFilter rather than a platform widget, so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final EmojiHasOverlayFilter previewFilter;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final TextView tvDelayCountDown;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   * The view arguments are stored exactly as given.
   */
  protected ActivityCameraGpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAds, View face, FrameLayout frameControl, View nose, ImageView oke,
      EmojiHasOverlayFilter previewFilter, FrameLayout previewView, TextView tvDelayCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds = bannerAds;
    this.face = face;
    this.frameControl = frameControl;
    this.nose = nose;
    this.oke = oke;
    this.previewFilter = previewFilter;
    this.previewView = previewView;
    this.tvDelayCountDown = tvDelayCountDown;
  }

  @NonNull
  public static ActivityCameraGpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraGpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityCameraGpuBinding>inflateInternal(inflater, R.layout.activity_camera_gpu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraGpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraGpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityCameraGpuBinding>inflateInternal(inflater, R.layout.activity_camera_gpu, null, false, component);
  }

  public static ActivityCameraGpuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraGpuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can pick the matching binding for the view, then
    // casts the result to this type.
    return (ActivityCameraGpuBinding)bind(component, view, R.layout.activity_camera_gpu);
  }
}

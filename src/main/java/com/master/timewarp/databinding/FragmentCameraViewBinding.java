/*
 * Declares the typed view fields for the fragment_camera_view layout and the static ways to get a
 * binding for it. The inflate overloads inflate that layout and return its binding, while bind
 * attaches to a view tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. The constructor only stores the
 * views it is handed, so the caller decides which view lands in which field.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;
import com.master.timewarp.camera.filter.EmojiNewFilter;
import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentCameraViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final FrameLayout controlCameraContainer;

  @NonNull
  public final CameraView previewCamera;

  @NonNull
  public final EmojiNewFilter previewFilter;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDelayCountDown;

  @NonNull
  public final AppCompatTextView tvTimeRecord;

  /**
   * The views must arrive in exactly this order. bannerAds and controlCameraContainer are both
   * FrameLayout, so swapping them still compiles but wires the wrong view.
   */
  protected FragmentCameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAds, FrameLayout controlCameraContainer, CameraView previewCamera,
      EmojiNewFilter previewFilter, ConstraintLayout root, TextView tvDelayCountDown,
      AppCompatTextView tvTimeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds = bannerAds;
    this.controlCameraContainer = controlCameraContainer;
    this.previewCamera = previewCamera;
    this.previewFilter = previewFilter;
    this.root = root;
    this.tvDelayCountDown = tvDelayCountDown;
    this.tvTimeRecord = tvTimeRecord;
  }

  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This behaves like the four-argument overload called with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the new view
    // is added to the parent.
    return ViewDataBinding.<FragmentCameraViewBinding>inflateInternal(inflater, R.layout.fragment_camera_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached and without layout parameters
    // from any parent.
    return ViewDataBinding.<FragmentCameraViewBinding>inflateInternal(inflater, R.layout.fragment_camera_view, null, false, component);
  }

  public static FragmentCameraViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCameraViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to be the root of a tree inflated from
    // fragment_camera_view.
    return (FragmentCameraViewBinding)bind(component, view, R.layout.fragment_camera_view);
  }
}

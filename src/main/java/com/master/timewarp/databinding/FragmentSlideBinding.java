/*
 * Holds typed references to the views of fragment_slide: fullscreen and remove-watermark buttons,
 * a thumbnail frame with its image and play icon, and an ExoPlayer StyledPlayerView. Callers
 * create the binding with inflate or attach it to existing views with bind, and each route passes
 * R.layout.fragment_slide to ViewDataBinding. The fields are final and set once in the
 * constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.master.timewarp.R;

public abstract class FragmentSlideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btFullscreen;

  @NonNull
  public final ImageView btRemoveWatermark;

  @NonNull
  public final FrameLayout frThumb;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Stores each view as given; btFullscreen, ivPlayIcon and ivThumb share a type, so their
   * argument order matters.
   */
  protected FragmentSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btFullscreen, ImageView btRemoveWatermark, FrameLayout frThumb,
      AppCompatImageView ivPlayIcon, AppCompatImageView ivThumb, StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFullscreen = btFullscreen;
    this.btRemoveWatermark = btRemoveWatermark;
    this.frThumb = frThumb;
    this.ivPlayIcon = ivPlayIcon;
    this.ivThumb = ivThumb;
    this.videoView = videoView;
  }

  /**
   * Uses the default component; root receives the views only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_slide and returns the binding for the new views.
    return ViewDataBinding.<FragmentSlideBinding>inflateInternal(inflater, R.layout.fragment_slide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and without attaching the views.
   */
  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideBinding>inflateInternal(inflater, R.layout.fragment_slide, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_slide instead of creating new ones.
   */
  public static FragmentSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (FragmentSlideBinding)bind(component, view, R.layout.fragment_slide);
  }
}

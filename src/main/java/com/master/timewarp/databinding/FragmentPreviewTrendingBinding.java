/*
 * Holds typed references to the views of the fragment_preview_trending layout: an ad container,
 * close and premium buttons, a try-now row, logo and play icons, a Lottie loading animation, a
 * toolbar, title and author text, and an ExoPlayer StyledPlayerView. Callers get an instance from
 * one of the static inflate or bind methods, and each of those routes ends in ViewDataBinding with
 * this layout's id. The concrete subclass fills every field once in the constructor. Because the
 * fields are final, a binding keeps pointing at the views of the one layout instance it was
 * created for.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.master.timewarp.R;

/**
 * Abstract: the instances returned by inflate and bind belong to a subclass that maps the layout's
 * views onto these fields.
 */
public abstract class FragmentPreviewTrendingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bigNativeAdsContainer;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatImageView btPremium;

  @NonNull
  public final LinearLayoutCompat btTryNow;

  @NonNull
  public final ImageView ivFilterLogo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * This is a separate field from the View returned by getRoot() and from any constructor
   * parameter named root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Stores the views that the subclass has already found, in the order listed. _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and the subclass passes zero. No
   * argument is checked, so swapping two arguments of the same type would compile and assign the
   * wrong views.
   */
  protected FragmentPreviewTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bigNativeAdsContainer, AppCompatImageView btClose,
      AppCompatImageView btPremium, LinearLayoutCompat btTryNow, ImageView ivFilterLogo,
      ImageView ivPlayVideo, LinearLayoutCompat linearLayoutCompat2, LottieAnimationView loading,
      ConstraintLayout root, ConstraintLayout toolbar, AppCompatTextView tvAuthor,
      AppCompatTextView tvTitle, StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigNativeAdsContainer = bigNativeAdsContainer;
    this.btClose = btClose;
    this.btPremium = btPremium;
    this.btTryNow = btTryNow;
    this.ivFilterLogo = ivFilterLogo;
    this.ivPlayVideo = ivPlayVideo;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loading = loading;
    this.root = root;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_preview_trending and returns the binding tied to
    // the new views; component may be null.
    return ViewDataBinding.<FragmentPreviewTrendingBinding>inflateInternal(inflater, R.layout.fragment_preview_trending, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new views are not attached and get no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewTrendingBinding>inflateInternal(inflater, R.layout.fragment_preview_trending, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_preview_trending instead of creating new ones.
   */
  public static FragmentPreviewTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view, and the result is cast to this
    // type.
    return (FragmentPreviewTrendingBinding)bind(component, view, R.layout.fragment_preview_trending);
  }
}

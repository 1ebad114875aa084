/*
 * Exposes the views of the fragment_preview_after_filter layout as typed final fields. It also
 * holds layoutToast, a nested CustomToastBinding for an included layout rather than a plain view.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind with this layout id, filling in DataBindingUtil.getDefaultComponent() when
 * no component is passed. FragmentPreviewAfterFilterBindingImpl finds the views and passes them to
 * the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.master.timewarp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentPreviewAfterFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LinearLayoutCompat btCreateMore;

  @NonNull
  public final AppCompatImageView btPremium;

  @NonNull
  public final LinearLayoutCompat btSave;

  @NonNull
  public final LinearLayoutCompat btShare;

  /**
   * container is the layout's root view, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frToast;

  /**
   * Nullable, unlike every other field: the subclass passes null when the included layout's view
   * is absent from the inflated tree, so check it before use.
   */
  @Nullable
  public final CustomToastBinding layoutToast;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so it
   * shows or hides a set of views together.
   */
  @NonNull
  public final Group loadingArea;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FrameLayout nativeAdsContainerUnderPreview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSwipeGuidline;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotIndicator;

  /**
   * Parameters follow the field order, sorted by name, and layoutToast arrives already bound, or
   * null, rather than as a raw view. Several parameters share a type, such as adContainer, frToast
   * and nativeAdsContainerUnderPreview, or btCreateMore, btSave and btShare. A swap among them
   * would compile yet wire the wrong view.
   */
  protected FragmentPreviewAfterFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AppCompatImageView btBack,
      LinearLayoutCompat btCreateMore, AppCompatImageView btPremium, LinearLayoutCompat btSave,
      LinearLayoutCompat btShare, ConstraintLayout container, FrameLayout frToast,
      CustomToastBinding layoutToast, Group loadingArea, LottieAnimationView lottieAnimationView,
      FrameLayout nativeAdsContainerUnderPreview, RelativeLayout relativeLayout, TextView text,
      ConstraintLayout toolbar, TextView tvSwipeGuidline, AppCompatTextView tvTitle,
      ViewPager2 viewPager, WormDotsIndicator wormDotIndicator) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btBack = btBack;
    this.btCreateMore = btCreateMore;
    this.btPremium = btPremium;
    this.btSave = btSave;
    this.btShare = btShare;
    this.container = container;
    this.frToast = frToast;
    this.layoutToast = layoutToast;
    this.loadingArea = loadingArea;
    this.lottieAnimationView = lottieAnimationView;
    this.nativeAdsContainerUnderPreview = nativeAdsContainerUnderPreview;
    this.relativeLayout = relativeLayout;
    this.text = text;
    this.toolbar = toolbar;
    this.tvSwipeGuidline = tvSwipeGuidline;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.wormDotIndicator = wormDotIndicator;
  }

  @NonNull
  public static FragmentPreviewAfterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewAfterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentPreviewAfterFilterBinding>inflateInternal(inflater, R.layout.fragment_preview_after_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewAfterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewAfterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentPreviewAfterFilterBinding>inflateInternal(inflater, R.layout.fragment_preview_after_filter, null, false, component);
  }

  public static FragmentPreviewAfterFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPreviewAfterFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from fragment_preview_after_filter, because the cast relies
    // on the mapper returning this layout's binding.
    return (FragmentPreviewAfterFilterBinding)bind(component, view, R.layout.fragment_preview_after_filter);
  }
}

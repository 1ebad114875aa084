/*
 * Holds final references to the activity_preview_trending layout's two FrameLayouts and its
 * ViewPager2. It also provides static factories that inflate the layout or bind to a view already
 * inflated from it. Overloads without a component get DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one. Those overloads pass this layout's id to
 * ViewDataBinding and cast the result to this type.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.master.timewarp.R;

public abstract class ActivityPreviewTrendingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainerHolder;

  @NonNull
  public final FrameLayout bannerAds;

  /**
   * A ViewPager2, so its pages come from an adapter set on it rather than from child views in the
   * layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The two
   * FrameLayouts share a type, so swapping their arguments would compile but bind the wrong views.
   */
  protected ActivityPreviewTrendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainerHolder, FrameLayout bannerAds,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerHolder = adContainerHolder;
    this.bannerAds = bannerAds;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given; attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ActivityPreviewTrendingBinding>inflateInternal(inflater, R.layout.activity_preview_trending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityPreviewTrendingBinding>inflateInternal(inflater, R.layout.activity_preview_trending, null, false, component);
  }

  public static ActivityPreviewTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding before the cast.
    return (ActivityPreviewTrendingBinding)bind(component, view, R.layout.activity_preview_trending);
  }
}

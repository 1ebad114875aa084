/*
 * Typed access to the views of the fragment_all_gallery layout, built on the data binding
 * ViewDataBinding base. Callers get an instance from the static inflate or bind factories, which
 * hand the layout id to the library. The library then builds the implementation class and passes
 * every view to the protected constructor. After that, all fields are fixed for the life of the
 * binding. The fields cover a toolbar, a ViewPager2 pager, action rows, ad containers and a nested
 * toast binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.master.timewarp.R;

public abstract class FragmentAllGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LinearLayoutCompat btDelete;

  @NonNull
  public final AppCompatImageView btPremium;

  @NonNull
  public final LinearLayoutCompat btShare;

  @NonNull
  public final FrameLayout frToast;

  @Nullable
  public final CustomToastBinding layoutToast;

  @NonNull
  public final FrameLayout nativeAdsContainerUnderPreview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSwipeGuidline;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayoutCompat wormDotIndicatorContainer;

  /**
   * Arguments arrive in the same order as the field list. Only layoutToast is a nested binding and
   * may be null. Every other argument is a view cast by the caller to the declared type.
   */
  protected FragmentAllGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAds, AppCompatImageView btBack, LinearLayoutCompat btDelete,
      AppCompatImageView btPremium, LinearLayoutCompat btShare, FrameLayout frToast,
      CustomToastBinding layoutToast, FrameLayout nativeAdsContainerUnderPreview,
      RelativeLayout relativeLayout, ConstraintLayout toolbar, TextView tvSwipeGuidline,
      AppCompatTextView tvTitle, ViewPager2 viewPager, LinearLayoutCompat wormDotIndicatorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds = bannerAds;
    this.btBack = btBack;
    this.btDelete = btDelete;
    this.btPremium = btPremium;
    this.btShare = btShare;
    this.frToast = frToast;
    this.layoutToast = layoutToast;
    this.nativeAdsContainerUnderPreview = nativeAdsContainerUnderPreview;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.tvSwipeGuidline = tvSwipeGuidline;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.wormDotIndicatorContainer = wormDotIndicatorContainer;
  }

  @NonNull
  public static FragmentAllGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so inflation happens in the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_all_gallery by resource id. When attachToRoot is true, the new view is
    // added to root and the binding still wraps the layout's own root view.
    return ViewDataBinding.<FragmentAllGalleryBinding>inflateInternal(inflater, R.layout.fragment_all_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout_* attributes on the root view are not resolved. Use the
    // three-argument form from a fragment's onCreateView when those params matter.
    return ViewDataBinding.<FragmentAllGalleryBinding>inflateInternal(inflater, R.layout.fragment_all_gallery, null, false, component);
  }

  public static FragmentAllGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_all_gallery inflation, because the library looks up
    // the binding by this layout id. The result is then cast to this type.
    return (FragmentAllGalleryBinding)bind(component, view, R.layout.fragment_all_gallery);
  }
}

/*
 * Holds typed references to the views of fragment_scan_tutorial: four ad containers, a next button
 * that is a TextView, a frame layout, a hand image, a ViewPager2 and a page indicator view. The
 * static inflate and bind methods all pass R.layout.fragment_scan_tutorial to ViewDataBinding,
 * which creates the binding; they then return it, casting it where needed. Each field is final and
 * set once by the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.master.timewarp.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract: inflate and bind return an instance of a concrete subclass that fills these fields.
 */
public abstract class FragmentScanTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer2;

  @NonNull
  public final FrameLayout adContainer3;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ViewPager2 vpTutorial;

  @NonNull
  public final IndicatorView wormDotIndicator;

  /**
   * The arguments arrive in field order. adContainer through adContainer3 share one type, so
   * mixing up their order would compile and assign the wrong containers.
   */
  protected FragmentScanTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout adContainer1, FrameLayout adContainer2,
      FrameLayout adContainer3, TextView btNext, FrameLayout frameLayout, ImageView ivHand,
      ViewPager2 vpTutorial, IndicatorView wormDotIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.btNext = btNext;
    this.frameLayout = frameLayout;
    this.ivHand = ivHand;
    this.vpTutorial = vpTutorial;
    this.wormDotIndicator = wormDotIndicator;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters, but the new views are not
   * added to it.
   */
  @NonNull
  public static FragmentScanTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_scan_tutorial and returns the binding made for
    // the new views.
    return ViewDataBinding.<FragmentScanTutorialBinding>inflateInternal(inflater, R.layout.fragment_scan_tutorial, root, attachToRoot, component);
  }

  /**
   * Creates the views without any parent container.
   */
  @NonNull
  public static FragmentScanTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanTutorialBinding>inflateInternal(inflater, R.layout.fragment_scan_tutorial, null, false, component);
  }

  /**
   * Use this when the layout's views already exist, for example when a fragment has inflated them
   * itself.
   */
  public static FragmentScanTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (FragmentScanTutorialBinding)bind(component, view, R.layout.fragment_scan_tutorial);
  }
}

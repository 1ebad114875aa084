/*
 * Declares the typed view fields for the fragment_choose_filter layout, which include two ad
 * containers, a back button, two cards, two text views and a ViewPager2 for filters. The inflate
 * overloads create that layout and return its binding, while bind wraps a view tree that already
 * exists. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated variants, which call ViewDataBinding's internal inflate or bind with this
 * layout's ID.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.master.timewarp.R;

public abstract class FragmentChooseFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final MaterialCardView btFunCycle;

  @NonNull
  public final MaterialCardView btFunWord;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vg2ChooseFilter;

  /**
   * The order is fixed and several parameters share a type: adContainer and bannerAdContainer are
   * FrameLayouts, and btFunCycle and btFunWord are MaterialCardViews. A swapped pair still
   * compiles but puts the views into the wrong fields.
   */
  protected FragmentChooseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout bannerAdContainer, AppCompatImageView btBack,
      MaterialCardView btFunCycle, MaterialCardView btFunWord, TextView tvFilterName,
      AppCompatTextView tvTitle, ViewPager2 vg2ChooseFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerAdContainer = bannerAdContainer;
    this.btBack = btBack;
    this.btFunCycle = btFunCycle;
    this.btFunWord = btFunWord;
    this.tvFilterName = tvFilterName;
    this.tvTitle = tvTitle;
    this.vg2ChooseFilter = vg2ChooseFilter;
  }

  @NonNull
  public static FragmentChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which makes it equal to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only gets layout
    // parameters from it.
    return ViewDataBinding.<FragmentChooseFilterBinding>inflateInternal(inflater, R.layout.fragment_choose_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the overload that takes a component, passing the default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation uses no parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentChooseFilterBinding>inflateInternal(inflater, R.layout.fragment_choose_filter, null, false, component);
  }

  public static FragmentChooseFilterBinding bind(@NonNull View view) {
    // This forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_choose_filter tree for the cast to this type to
    // hold.
    return (FragmentChooseFilterBinding)bind(component, view, R.layout.fragment_choose_filter);
  }
}

/*
 * Abstract base binding for R.layout.fragment_detail_filter. It exposes a toolbar with back and
 * title views, a ViewPager2 with a WormDotsIndicator, six share buttons in a horizontal scroll
 * view, a retake button, an ad frame and a toast frame. layoutToast is a nested CustomToastBinding
 * rather than a view, so code reaches the toast's own views through it. The factories follow the
 * same pattern as the other bindings: inflate variants end in inflateInternal with this layout,
 * bind variants cast ViewDataBinding.bind, and overloads without a component use the default one.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class FragmentDetailFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LinearLayoutCompat btRetake;

  @NonNull
  public final ImageView btShareFacebook;

  @NonNull
  public final ImageView btShareInstagram;

  @NonNull
  public final ImageView btShareMessage;

  @NonNull
  public final ImageView btShareMore;

  @NonNull
  public final ImageView btShareTikTok;

  @NonNull
  public final ImageView btShareWhatsapp;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout frToast;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Binding of the included toast layout; the subclass builds it with CustomToastBinding.bind on
   * the view in its slot.
   */
  @NonNull
  public final CustomToastBinding layoutToast;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotIndicator;

  /**
   * Takes eighteen arguments in alphabetical order of field name, seventeen views and one nested
   * binding. The subclass must pass them in exactly this order, because the six share buttons are
   * all ImageView and a swap would still compile.
   */
  protected FragmentDetailFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatImageView btBack, LinearLayoutCompat btRetake,
      ImageView btShareFacebook, ImageView btShareInstagram, ImageView btShareMessage,
      ImageView btShareMore, ImageView btShareTikTok, ImageView btShareWhatsapp,
      ConstraintLayout constraintLayout3, FrameLayout frToast, HorizontalScrollView horizontalScrollView,
      CustomToastBinding layoutToast, TextView textView11, ConstraintLayout toolbar,
      AppCompatTextView tvTitle, ViewPager2 viewPager, WormDotsIndicator wormDotIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btBack = btBack;
    this.btRetake = btRetake;
    this.btShareFacebook = btShareFacebook;
    this.btShareInstagram = btShareInstagram;
    this.btShareMessage = btShareMessage;
    this.btShareMore = btShareMore;
    this.btShareTikTok = btShareTikTok;
    this.btShareWhatsapp = btShareWhatsapp;
    this.constraintLayout3 = constraintLayout3;
    this.frToast = frToast;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutToast = layoutToast;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.wormDotIndicator = wormDotIndicator;
  }

  @NonNull
  public static FragmentDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFilterBinding>inflateInternal(inflater, R.layout.fragment_detail_filter, null, false, component);
  }

  @NonNull
  public static FragmentDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only supplies layout parameters; when it is true the
    // root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFilterBinding>inflateInternal(inflater, R.layout.fragment_detail_filter, root, attachToRoot, component);
  }

  public static FragmentDetailFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use data binding default component to retrieve the binding instead.
   */
  @Deprecated
  public static FragmentDetailFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_detail_filter.
    return (FragmentDetailFilterBinding) bind(component, view, R.layout.fragment_detail_filter);
  }
}

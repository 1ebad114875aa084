/*
 * Holds typed references to five views of fragment_scan_tutorial_detail: a ConstraintLayout, three
 * images and a step label. The inflate methods create new views, and the bind methods wrap views
 * that already exist. Both routes go through ViewDataBinding with this layout id and return one
 * binding per layout instance.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

/**
 * Abstract: the returned instance is a subclass that sets each field once.
 */
public abstract class FragmentScanTutorialDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlOnboard;

  @NonNull
  public final ImageView ivContentTutorial;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final ImageView ivTutorialDetail;

  @NonNull
  public final TextView tvStep;

  /**
   * Stores the views in the order given; three arguments are ImageViews, so their order has to
   * match the field order exactly.
   */
  protected FragmentScanTutorialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlOnboard, ImageView ivContentTutorial,
      ImageView ivTutorial, ImageView ivTutorialDetail, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlOnboard = ctlOnboard;
    this.ivContentTutorial = ivContentTutorial;
    this.ivTutorial = ivTutorial;
    this.ivTutorialDetail = ivTutorialDetail;
    this.tvStep = tvStep;
  }

  /**
   * Adds the new views to root only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static FragmentScanTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_scan_tutorial_detail and hands back its binding.
    return ViewDataBinding.<FragmentScanTutorialDetailBinding>inflateInternal(inflater, R.layout.fragment_scan_tutorial_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentScanTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanTutorialDetailBinding>inflateInternal(inflater, R.layout.fragment_scan_tutorial_detail, null, false, component);
  }

  /**
   * Wraps existing views of this layout instead of inflating new ones.
   */
  public static FragmentScanTutorialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanTutorialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentScanTutorialDetailBinding)bind(component, view, R.layout.fragment_scan_tutorial_detail);
  }
}

/*
 * Declares the typed view fields for the fragment_choose_level layout and the static factories
 * that create the binding. The class is abstract: inflate goes through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, and a concrete
 * subclass such as FragmentChooseLevelBindingImpl fills the fields through the protected
 * constructor. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class FragmentChooseLevelBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the constructor from a view the subclass has already looked up
   * and cast.
   */
  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ConstraintLayout btDifficult;

  @NonNull
  public final ImageView btDone;

  @NonNull
  public final Button btDoneBottom;

  @NonNull
  public final ConstraintLayout btEasy;

  @NonNull
  public final ConstraintLayout btNormal;

  @NonNull
  public final ImageView ivDifficult;

  @NonNull
  public final ImageView ivEasy;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RadioButton rbDifficult;

  @NonNull
  public final RadioButton rbEasy;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvDifficult;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvNormal;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks;
   * FragmentChooseLevelBindingImpl passes 0.
   */
  protected FragmentChooseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAds, ConstraintLayout btDifficult, ImageView btDone, Button btDoneBottom,
      ConstraintLayout btEasy, ConstraintLayout btNormal, ImageView ivDifficult, ImageView ivEasy,
      ImageView ivNormal, FrameLayout nativeAds, RadioButton rbDifficult, RadioButton rbEasy,
      RadioButton rbNormal, TextView textView22, TextView tvDifficult, TextView tvEasy,
      TextView tvNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds = bannerAds;
    this.btDifficult = btDifficult;
    this.btDone = btDone;
    this.btDoneBottom = btDoneBottom;
    this.btEasy = btEasy;
    this.btNormal = btNormal;
    this.ivDifficult = ivDifficult;
    this.ivEasy = ivEasy;
    this.ivNormal = ivNormal;
    this.nativeAds = nativeAds;
    this.rbDifficult = rbDifficult;
    this.rbEasy = rbEasy;
    this.rbNormal = rbNormal;
    this.textView22 = textView22;
    this.tvDifficult = tvDifficult;
    this.tvEasy = tvEasy;
    this.tvNormal = tvNormal;
  }

  @NonNull
  public static FragmentChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLevelBinding>inflateInternal(inflater, R.layout.fragment_choose_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentChooseLevelBinding>inflateInternal(inflater, R.layout.fragment_choose_level, null, false, component);
  }

  public static FragmentChooseLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view. The cast
    // assumes the view was inflated from fragment_choose_level.
    return (FragmentChooseLevelBinding)bind(component, view, R.layout.fragment_choose_level);
  }
}

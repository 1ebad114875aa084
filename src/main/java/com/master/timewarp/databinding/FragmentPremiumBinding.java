/*
 * Exposes the 27 views of the fragment_premium layout as typed final fields. Inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads go through ViewDataBinding.bind, each
 * with R.layout.fragment_premium. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentPremiumBindingImpl locates the views and hands
 * them to the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.master.timewarp.R;

public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btExitPremium;

  @NonNull
  public final MaterialCardView btGetPremium;

  @NonNull
  public final ConstraintLayout btMonthFrame;

  @NonNull
  public final MaterialCardView btMonthly;

  @NonNull
  public final MaterialCardView btWeek;

  @NonNull
  public final ConstraintLayout btWeekFrame;

  /**
   * Unlike btMonthly and btWeek, which are MaterialCardView, this control is a ConstraintLayout,
   * so code that handles the three alike has to use a shared supertype such as View.
   */
  @NonNull
  public final ConstraintLayout btYearly;

  /**
   * cardFreeTrialSignal and cardWeekFreeTrialSignal are plain CardView rather than
   * MaterialCardView, so MaterialCardView-only setters such as setStrokeColor are not available on
   * them.
   */
  @NonNull
  public final CardView cardFreeTrialSignal;

  @NonNull
  public final CardView cardWeekFreeTrialSignal;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgBgBtYearly;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final ImageView ivTagYearSaleOff;

  /**
   * textView15 to textView36 are named only by number; the id table in FragmentPremiumBindingImpl
   * shows which layout id, and so which slot, backs each one.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvPriceAfterDivideMonthly;

  @NonNull
  public final TextView tvPriceAfterDivideWeekly;

  @NonNull
  public final TextView tvPriceAfterDivideYearly;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvTermAndConditionWrapper;

  /**
   * Parameters follow the field order, which is sorted by name rather than by position in the
   * layout. Many neighbours share a type, such as btMonthly and btWeek or the long run of TextView
   * parameters from textView15 to tvTermAndConditionWrapper. Passing two of them in swapped order
   * would still compile but would wire the wrong view to a field.
   */
  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btExitPremium, MaterialCardView btGetPremium, ConstraintLayout btMonthFrame,
      MaterialCardView btMonthly, MaterialCardView btWeek, ConstraintLayout btWeekFrame,
      ConstraintLayout btYearly, CardView cardFreeTrialSignal, CardView cardWeekFreeTrialSignal,
      ImageView imageView11, ImageView imgBgBtYearly, ImageView ivShine, ImageView ivTagYearSaleOff,
      TextView textView15, TextView textView16, TextView textView25, TextView textView26,
      TextView textView35, TextView textView36, TextView tvManageSubscription,
      TextView tvPriceAfterDivideMonthly, TextView tvPriceAfterDivideWeekly,
      TextView tvPriceAfterDivideYearly, TextView tvPriceMonthly, TextView tvPriceWeek,
      TextView tvPriceYearly, TextView tvTermAndConditionWrapper) {
    // _localFieldCount is 0 when FragmentPremiumBindingImpl calls this, since that layout observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btExitPremium = btExitPremium;
    this.btGetPremium = btGetPremium;
    this.btMonthFrame = btMonthFrame;
    this.btMonthly = btMonthly;
    this.btWeek = btWeek;
    this.btWeekFrame = btWeekFrame;
    this.btYearly = btYearly;
    this.cardFreeTrialSignal = cardFreeTrialSignal;
    this.cardWeekFreeTrialSignal = cardWeekFreeTrialSignal;
    this.imageView11 = imageView11;
    this.imgBgBtYearly = imgBgBtYearly;
    this.ivShine = ivShine;
    this.ivTagYearSaleOff = ivTagYearSaleOff;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.tvManageSubscription = tvManageSubscription;
    this.tvPriceAfterDivideMonthly = tvPriceAfterDivideMonthly;
    this.tvPriceAfterDivideWeekly = tvPriceAfterDivideWeekly;
    this.tvPriceAfterDivideYearly = tvPriceAfterDivideYearly;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYearly = tvPriceYearly;
    this.tvTermAndConditionWrapper = tvTermAndConditionWrapper;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  public static FragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_premium, because the cast relies on the mapper
    // handing back this layout's binding.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}

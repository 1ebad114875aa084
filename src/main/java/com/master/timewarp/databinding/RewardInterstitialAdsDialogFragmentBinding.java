/*
 * Holds the views of the reward interstitial ads dialog layout: two MaterialButtons, one ImageView
 * and three TextViews. Instances come from inflating that layout or from binding a view already
 * inflated from it. Overloads without a component fill in the default binding component and
 * forward to the deprecated ones. The runtime then builds the concrete subclass for the layout id
 * and passes the six views to the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.master.timewarp.R;

public abstract class RewardInterstitialAdsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btRemoveLogo;

  @NonNull
  public final MaterialButton btUpgrade;

  @NonNull
  public final ImageView imageView9;

  /**
   * ivClose is typed TextView, so casting it to ImageView fails at runtime.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView9;

  /**
   * The six views are stored in the order given; the subclass supplies each one already matched to
   * its id.
   */
  protected RewardInterstitialAdsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btRemoveLogo, MaterialButton btUpgrade,
      ImageView imageView9, TextView ivClose, TextView textView26, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemoveLogo = btRemoveLogo;
    this.btUpgrade = btUpgrade;
    this.imageView9 = imageView9;
    this.ivClose = ivClose;
    this.textView26 = textView26;
    this.textView9 = textView9;
  }

  @NonNull
  public static RewardInterstitialAdsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RewardInterstitialAdsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog view is added to root at once; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<RewardInterstitialAdsDialogFragmentBinding>inflateInternal(inflater, R.layout.reward_interstitial_ads_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardInterstitialAdsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RewardInterstitialAdsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the dialog's root gets no layout parameters from a container until it is
    // attached.
    return ViewDataBinding.<RewardInterstitialAdsDialogFragmentBinding>inflateInternal(inflater, R.layout.reward_interstitial_ads_dialog_fragment, null, false, component);
  }

  @NonNull
  public static RewardInterstitialAdsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static RewardInterstitialAdsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout without inflating again; the runtime's
    // class for this layout id makes the cast hold.
    return (RewardInterstitialAdsDialogFragmentBinding)bind(component, view, R.layout.reward_interstitial_ads_dialog_fragment);
  }
}

/*
 * Holds final, typed references to eleven views of the activity_choose_level layout: one
 * FrameLayout, five TextViews and five ImageViews. It also provides static factories that inflate
 * the layout or bind to a view already inflated from it. Overloads without a component get
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those overloads pass this layout's id to ViewDataBinding and return the binding typed as this
 * class. The view references are set once in the constructor and never change after that.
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

import com.master.timewarp.R;

public abstract class ActivityChooseLevelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final TextView btDone;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivDifficult;

  @NonNull
  public final ImageView ivEasy;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvDifficult;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvNormal;

  /**
   * The view parameters follow the field order in this class, not their order in the layout.
   * Several share a type, so passing two ImageViews or two TextViews in swapped positions still
   * compiles but binds the wrong views.
   */
  protected ActivityChooseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAds, TextView btDone, ImageView imageView13, ImageView imageView8,
      ImageView ivDifficult, ImageView ivEasy, ImageView ivNormal, TextView textView20,
      TextView tvDifficult, TextView tvEasy, TextView tvNormal) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds = bannerAds;
    this.btDone = btDone;
    this.imageView13 = imageView13;
    this.imageView8 = imageView8;
    this.ivDifficult = ivDifficult;
    this.ivEasy = ivEasy;
    this.ivNormal = ivNormal;
    this.textView20 = textView20;
    this.tvDifficult = tvDifficult;
    this.tvEasy = tvEasy;
    this.tvNormal = tvNormal;
  }

  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params when given; attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ActivityChooseLevelBinding>inflateInternal(inflater, R.layout.activity_choose_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() in a view hierarchy itself.
    return ViewDataBinding.<ActivityChooseLevelBinding>inflateInternal(inflater, R.layout.activity_choose_level, null, false, component);
  }

  public static ActivityChooseLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for this layout before the result is
    // cast to this type.
    return (ActivityChooseLevelBinding)bind(component, view, R.layout.activity_choose_level);
  }
}

/*
 * Abstract base binding for R.layout.fragment_choose_sound, holding final, non-null references to
 * two ad frames, a save button, a close button, a list and two text views. Its inflate overloads
 * route to ViewDataBinding.inflateInternal with that layout, and its bind overloads wrap an
 * existing view of that layout. The short forms fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take a component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.master.timewarp.R;

public abstract class FragmentChooseSoundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ImageView btSaveChosenSound;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Each field is assigned once here and never reassigned. A subclass supplies views found in the
   * inflated tree, in parameter order; bannerAds and nativeAds are both FrameLayout, so swapping
   * them would still compile.
   */
  protected FragmentChooseSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAds, ImageView btSaveChosenSound, ImageView ivClose,
      FrameLayout nativeAds, RecyclerView rvSound, TextView textView10, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds = bannerAds;
    this.btSaveChosenSound = btSaveChosenSound;
    this.ivClose = ivClose;
    this.nativeAds = nativeAds;
    this.rvSound = rvSound;
    this.textView10 = textView10;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static FragmentChooseSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach, so add getRoot() to a container
    // yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseSoundBinding>inflateInternal(inflater, R.layout.fragment_choose_sound, null, false, component);
  }

  @NonNull
  public static FragmentChooseSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater ignores attachToRoot when root is null, so attaching needs a real parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseSoundBinding>inflateInternal(inflater, R.layout.fragment_choose_sound, root, attachToRoot, component);
  }

  public static FragmentChooseSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use data binding default component to retrieve the binding instead.
   */
  @Deprecated
  public static FragmentChooseSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. Only a view whose layout is fragment_choose_sound
    // gives this type.
    return (FragmentChooseSoundBinding) bind(component, view, R.layout.fragment_choose_sound);
  }
}

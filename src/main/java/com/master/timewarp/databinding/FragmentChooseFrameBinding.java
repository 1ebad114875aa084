/*
 * Declares the typed view fields for the fragment_choose_frame layout: an ad container, close and
 * save buttons, an image, a RecyclerView of frames and two text views, one of them for errors. The
 * inflate overloads create the layout and return its binding, and bind wraps an existing tree. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which hand this layout's ID to ViewDataBinding.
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

public abstract class FragmentChooseFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btSave;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final RecyclerView rvFrame;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvError;

  /**
   * The parameter order is fixed. btClose, btSave and imageView17 are all ImageView, and textView
   * and tvError are both TextView, so swapping any of them compiles but fills the wrong fields.
   */
  protected FragmentChooseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btClose, ImageView btSave, ImageView imageView17,
      RecyclerView rvFrame, TextView textView, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btClose = btClose;
    this.btSave = btSave;
    this.imageView17 = imageView17;
    this.rvFrame = rvFrame;
    this.textView = textView;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // shapes its layout parameters.
    return ViewDataBinding.<FragmentChooseFrameBinding>inflateInternal(inflater, R.layout.fragment_choose_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentChooseFrameBinding>inflateInternal(inflater, R.layout.fragment_choose_frame, null, false, component);
  }

  public static FragmentChooseFrameBinding bind(@NonNull View view) {
    // This forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view tree inflated from fragment_choose_frame.
    return (FragmentChooseFrameBinding)bind(component, view, R.layout.fragment_choose_frame);
  }
}

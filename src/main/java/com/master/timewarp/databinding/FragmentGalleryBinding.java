/*
 * Holds typed references to the ten views of the fragment_gallery layout and provides the static
 * entry points that create or attach a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding helper with the layout id R.layout.fragment_gallery. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The concrete subclass finds the
 * views and passes them through the protected constructor, which stores each one in a final field
 * so callers reach them without findViewById.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;
import com.master.timewarp.view.widget.CustomViewPager;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView btBack;

  @NonNull
  public final LinearLayoutCompat btGalleryImage;

  @NonNull
  public final LinearLayoutCompat btGalleryVideo;

  @NonNull
  public final AppCompatImageView btTutorial;

  @NonNull
  public final AppCompatImageView iconPhoto;

  @NonNull
  public final AppCompatImageView iconVideo;

  @NonNull
  public final LinearLayoutCompat top;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The subclass passes the arguments in a fixed order, casting each one from its own slot. Two
   * arguments of the same type, such as btGalleryImage and btGalleryVideo, could be swapped and
   * still compile, but the fields would then point at the wrong views.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatImageView btBack, LinearLayoutCompat btGalleryImage,
      LinearLayoutCompat btGalleryVideo, AppCompatImageView btTutorial,
      AppCompatImageView iconPhoto, AppCompatImageView iconVideo, LinearLayoutCompat top,
      AppCompatTextView tvTitle, CustomViewPager viewPager) {
    // The base state must be set up before the fields are assigned. _localFieldCount is the number
    // of observed fields, and the subclass passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btBack = btBack;
    this.btGalleryImage = btGalleryImage;
    this.btGalleryVideo = btGalleryVideo;
    this.btTutorial = btTutorial;
    this.iconPhoto = iconPhoto;
    this.iconVideo = iconVideo;
    this.top = top;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view gets layout params from root but is
    // not added to it. With attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_gallery and returns the binding created for it, typed through the
    // explicit generic argument.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new hierarchy is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_gallery instead of inflating a new one. The
    // cast is needed because the base helper returns a general ViewDataBinding.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}

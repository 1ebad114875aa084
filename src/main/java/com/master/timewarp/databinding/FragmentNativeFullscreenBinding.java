/*
 * Holds typed references to four views of the fragment_native_fullscreen layout: a FrameLayout,
 * two clickable-looking containers and a text view. The static inflate and bind overloads all
 * reach the ViewDataBinding helpers with R.layout.fragment_native_fullscreen. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass supplies the views
 * it locates through the protected constructor, and each is stored once in a final field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class FragmentNativeFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final LinearLayoutCompat btSkipAd;

  @NonNull
  public final TextView tvRemainTimeToSkipAd;

  /**
   * The arguments must arrive in the order the subclass casts them. Each one is typed differently,
   * so a mismatched order would fail at the cast.
   */
  protected FragmentNativeFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AppCompatImageView btClose,
      LinearLayoutCompat btSkipAd, TextView tvRemainTimeToSkipAd) {
    // Sets up the base binding before any field is assigned. _localFieldCount counts the fields it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btClose = btClose;
    this.btSkipAd = btSkipAd;
    this.tvRemainTimeToSkipAd = tvRemainTimeToSkipAd;
  }

  @NonNull
  public static FragmentNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_native_fullscreen, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentNativeFullscreenBinding>inflateInternal(inflater, R.layout.fragment_native_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentNativeFullscreenBinding>inflateInternal(inflater, R.layout.fragment_native_fullscreen, null, false, component);
  }

  public static FragmentNativeFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNativeFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_native_fullscreen instead of creating a new
    // one. The cast narrows the general binding returned by the helper.
    return (FragmentNativeFullscreenBinding)bind(component, view, R.layout.fragment_native_fullscreen);
  }
}

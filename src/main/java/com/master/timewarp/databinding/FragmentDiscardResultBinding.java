/*
 * Abstract base binding for R.layout.fragment_discard_result, holding an ad card and popUp, the
 * binding of an included dialog layout. Inflate overloads reach inflateInternal with this layout
 * and build the tree detached unless a parent and attachToRoot are given. Bind overloads cast
 * ViewDataBinding.bind for an existing view.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.master.timewarp.R;

public abstract class FragmentDiscardResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView adContainer;

  /**
   * Nested DialogDiscardBinding. The subclass registers it as contained and forwards lifecycle and
   * pending-binding calls to it.
   */
  @NonNull
  public final DialogDiscardBinding popUp;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1, for
   * popUp.
   */
  protected FragmentDiscardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView adContainer, DialogDiscardBinding popUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.popUp = popUp;
  }

  @NonNull
  public static FragmentDiscardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentDiscardResultBinding>inflateInternal(inflater, R.layout.fragment_discard_result, null, false, component);
  }

  @NonNull
  public static FragmentDiscardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscardResultBinding>inflateInternal(inflater, R.layout.fragment_discard_result, root, attachToRoot, component);
  }

  public static FragmentDiscardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use data binding default component to retrieve the binding instead.
   */
  @Deprecated
  public static FragmentDiscardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_discard_result.
    return (FragmentDiscardResultBinding) bind(component, view, R.layout.fragment_discard_result);
  }
}

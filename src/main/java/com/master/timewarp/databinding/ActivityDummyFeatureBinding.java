/*
 * Holds final references to two FrameLayouts from the activity_dummy_feature layout, plus static
 * factories that inflate the layout or bind to an existing view of it. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one. Those overloads pass this layout's id to ViewDataBinding and cast the result to this
 * type.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class ActivityDummyFeatureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dummyContainer;

  /**
   * This field is a FrameLayout from the layout. It is not the root parameter of the inflate
   * overloads, which, being static, cannot see this field.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * are stored as given.
   */
  protected ActivityDummyFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dummyContainer, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyContainer = dummyContainer;
    this.root = root;
  }

  @NonNull
  public static ActivityDummyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDummyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDummyFeatureBinding>inflateInternal(inflater, R.layout.activity_dummy_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDummyFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDummyFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityDummyFeatureBinding>inflateInternal(inflater, R.layout.activity_dummy_feature, null, false, component);
  }

  public static ActivityDummyFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDummyFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding before the cast.
    return (ActivityDummyFeatureBinding)bind(component, view, R.layout.activity_dummy_feature);
  }
}

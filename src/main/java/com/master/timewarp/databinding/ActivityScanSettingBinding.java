/*
 * Holds final references to two FrameLayouts of the activity_scan_setting layout, plus static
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

public abstract class ActivityScanSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * A FrameLayout from the layout. It is not the root parameter of the static inflate overloads,
   * which cannot see instance fields.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Both views are FrameLayouts, so swapped
   * arguments would still compile.
   */
  protected ActivityScanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.root = root;
  }

  @NonNull
  public static ActivityScanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanSettingBinding>inflateInternal(inflater, R.layout.activity_scan_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityScanSettingBinding>inflateInternal(inflater, R.layout.activity_scan_setting, null, false, component);
  }

  public static ActivityScanSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding before the cast.
    return (ActivityScanSettingBinding)bind(component, view, R.layout.activity_scan_setting);
  }
}

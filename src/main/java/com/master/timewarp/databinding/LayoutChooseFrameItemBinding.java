/*
 * Exposes a single ChooseFrameItemView as the typed content of the frame-choosing list item. The
 * class is abstract: LayoutChooseFrameItemBindingImpl supplies the view through the protected
 * constructor. The static inflate and bind overloads reach that subclass through ViewDataBinding
 * using R.layout.layout_choose_frame_item. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;
import com.master.timewarp.view.scan.frame.ChooseFrameItemView;

public abstract class LayoutChooseFrameItemBinding extends ViewDataBinding {
  @NonNull
  public final ChooseFrameItemView chooseFrameView;

  /**
   * LayoutChooseFrameItemBindingImpl calls this with the view it pulled from its bindings array.
   */
  protected LayoutChooseFrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseFrameItemView chooseFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFrameView = chooseFrameView;
  }

  @NonNull
  public static LayoutChooseFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; the view is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_choose_frame_item, and data binding creates the matching concrete binding
    // for it.
    return ViewDataBinding.<LayoutChooseFrameItemBinding>inflateInternal(inflater, R.layout.layout_choose_frame_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: no parent and no attach, so the root has no parent layout parameters.
    return ViewDataBinding.<LayoutChooseFrameItemBinding>inflateInternal(inflater, R.layout.layout_choose_frame_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static LayoutChooseFrameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseFrameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to select the concrete binding before the cast to this type.
    return (LayoutChooseFrameItemBinding)bind(component, view, R.layout.layout_choose_frame_item);
  }
}

/*
 * Gives typed access to the emoji filter screen: a blink view, the capture container, the filter
 * container, a preview image, a start image, and the nested binding of the captured-image layout.
 * The class is abstract; its static inflate and bind overloads hand R.layout.layout_emoji_filter
 * to ViewDataBinding, which builds the concrete binding and passes these views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class LayoutEmojiFilterBinding extends ViewDataBinding {
  @NonNull
  public final View blinkScreenView;

  @NonNull
  public final LinearLayoutCompat captureImageContainer;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * A binding rather than a view: the captured-image section has its own
   * LayoutCapturedImageBinding, and its views are reached through this object's fields.
   */
  @NonNull
  public final LayoutCapturedImageBinding frameAnimateCapture;

  @NonNull
  public final ImageView ivPreviewAfterFilter;

  @NonNull
  public final ImageView ivStart;

  /**
   * The nested frameAnimateCapture binding arrives already built, alongside the plain views; the
   * counts and component go unchanged to ViewDataBinding.
   */
  protected LayoutEmojiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blinkScreenView, LinearLayoutCompat captureImageContainer,
      ConstraintLayout filterContainer, LayoutCapturedImageBinding frameAnimateCapture,
      ImageView ivPreviewAfterFilter, ImageView ivStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blinkScreenView = blinkScreenView;
    this.captureImageContainer = captureImageContainer;
    this.filterContainer = filterContainer;
    this.frameAnimateCapture = frameAnimateCapture;
    this.ivPreviewAfterFilter = ivPreviewAfterFilter;
    this.ivStart = ivStart;
  }

  @NonNull
  public static LayoutEmojiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only when attachToRoot is true; root may be null otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_emoji_filter, and data binding creates its concrete binding, including the
    // nested captured-image binding.
    return ViewDataBinding.<LayoutEmojiFilterBinding>inflateInternal(inflater, R.layout.layout_emoji_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmojiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmojiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent layout parameters.
    return ViewDataBinding.<LayoutEmojiFilterBinding>inflateInternal(inflater, R.layout.layout_emoji_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from the emoji filter layout.
   */
  public static LayoutEmojiFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmojiFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, which the cast narrows to this type.
    return (LayoutEmojiFilterBinding)bind(component, view, R.layout.layout_emoji_filter);
  }
}

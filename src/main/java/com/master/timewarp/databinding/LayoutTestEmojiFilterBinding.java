/*
 * Gives typed access to the two views of layout_test_emoji_filter, a Button and an EmojiNewFilter.
 * The static inflate and bind overloads go through ViewDataBinding with that layout id and use the
 * default component when none is given. A concrete subclass passes the looked-up views to the
 * protected constructor, which stores them in the final fields.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;
import com.master.timewarp.camera.filter.EmojiNewFilter;

public abstract class LayoutTestEmojiFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button captureTest;

  @NonNull
  public final EmojiNewFilter emojiFilter;

  protected LayoutTestEmojiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button captureTest, EmojiNewFilter emojiFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureTest = captureTest;
    this.emojiFilter = emojiFilter;
  }

  @NonNull
  public static LayoutTestEmojiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add
    // getRoot() to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTestEmojiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTestEmojiFilterBinding>inflateInternal(inflater, R.layout.layout_test_emoji_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTestEmojiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTestEmojiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until the caller adds it to one.
    return ViewDataBinding.<LayoutTestEmojiFilterBinding>inflateInternal(inflater, R.layout.layout_test_emoji_filter, null, false, component);
  }

  public static LayoutTestEmojiFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTestEmojiFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view. The cast assumes the view came
    // from layout_test_emoji_filter.
    return (LayoutTestEmojiFilterBinding)bind(component, view, R.layout.layout_test_emoji_filter);
  }
}

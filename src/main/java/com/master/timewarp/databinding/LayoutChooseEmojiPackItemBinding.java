/*
 * Exposes the emoji-pack list item, a thumbnail image and a pack-name text, as typed fields.
 * Creation goes through ViewDataBinding: inflate overloads inflate
 * R.layout.layout_choose_emoji_pack_item, and bind overloads wrap an existing view of that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent to the
 * deprecated ones that take it.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class LayoutChooseEmojiPackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvEmojiPackName;

  /**
   * Called by the concrete subclass once it has located the two views; the counts and component go
   * unchanged to ViewDataBinding.
   */
  protected LayoutChooseEmojiPackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumb, TextView tvEmojiPackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvEmojiPackName = tvEmojiPackName;
  }

  @NonNull
  public static LayoutChooseEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the item to root only when attachToRoot is true; root may be null otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached twin below, both tied to the same layout id.
    return ViewDataBinding.<LayoutChooseEmojiPackItemBinding>inflateInternal(inflater, R.layout.layout_choose_emoji_pack_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseEmojiPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null parent and no attach, so no parent layout parameters are applied.
    return ViewDataBinding.<LayoutChooseEmojiPackItemBinding>inflateInternal(inflater, R.layout.layout_choose_emoji_pack_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the emoji pack item layout.
   */
  public static LayoutChooseEmojiPackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseEmojiPackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The concrete binding is chosen by the layout id and then cast to this type.
    return (LayoutChooseEmojiPackItemBinding)bind(component, view, R.layout.layout_choose_emoji_pack_item);
  }
}

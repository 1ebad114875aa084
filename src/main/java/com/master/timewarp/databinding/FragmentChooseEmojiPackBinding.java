/*
 * Declares the typed view fields for the fragment_choose_emoji_pack layout: an ad container, two
 * buttons, an image and the list of emoji packs. The inflate overloads create that layout and
 * return its binding, while bind wraps a tree that is already inflated. The overloads that take no
 * component forward DataBindingUtil's default component to the deprecated versions, which do the
 * work through ViewDataBinding's internal helpers. The constructor keeps each view in a final
 * field.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.master.timewarp.R;

public abstract class FragmentChooseEmojiPackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView btSave;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final RecyclerView rvEmojiPack;

  /**
   * Three ImageView parameters sit side by side (btClose, btSave, imageView17). A caller that
   * passes them out of order still compiles but wires the wrong buttons.
   */
  protected FragmentChooseEmojiPackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btClose, ImageView btSave,
      ImageView imageView17, RecyclerView rvEmojiPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btClose = btClose;
    this.btSave = btSave;
    this.imageView17 = imageView17;
    this.rvEmojiPack = rvEmojiPack;
  }

  @NonNull
  public static FragmentChooseEmojiPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseEmojiPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentChooseEmojiPackBinding>inflateInternal(inflater, R.layout.fragment_choose_emoji_pack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseEmojiPackBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseEmojiPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so its layout parameters from the
    // XML root are not resolved against any container.
    return ViewDataBinding.<FragmentChooseEmojiPackBinding>inflateInternal(inflater, R.layout.fragment_choose_emoji_pack, null, false, component);
  }

  public static FragmentChooseEmojiPackBinding bind(@NonNull View view) {
    // This forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChooseEmojiPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from fragment_choose_emoji_pack.
    return (FragmentChooseEmojiPackBinding)bind(component, view, R.layout.fragment_choose_emoji_pack);
  }
}

/*
 * Holds typed references to the six named child views of the emoji-talk overlay layout: three
 * emoji text views, two containers and a name text view. An instance is built either by inflating
 * that layout or by wrapping a view that was already inflated from it. Each entry point without a
 * component argument adds the process-wide default binding component and forwards to its
 * deprecated twin. That twin hands the layout id to the data binding runtime, which creates the
 * concrete subclass and fills the fields through the protected constructor.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

/**
 * Instances come only from inflate or bind, because the constructor is protected and the class is
 * abstract.
 */
public abstract class LayoutOverlayEmojiTalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView emoji1;

  @NonNull
  public final TextView emoji2;

  @NonNull
  public final TextView emoji3;

  @NonNull
  public final LinearLayoutCompat emojiContainer;

  @NonNull
  public final LinearLayout emojiContainerRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Passes the root view and the count of observed local fields to the base class, then stores
   * each view in its public final field unchanged.
   */
  protected LayoutOverlayEmojiTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emoji1, TextView emoji2, TextView emoji3, LinearLayoutCompat emojiContainer,
      LinearLayout emojiContainerRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emojiContainer = emojiContainer;
    this.emojiContainerRoot = emojiContainerRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutOverlayEmojiTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolving the default component here keeps a component set once through DataBindingUtil in
    // effect for every inflation that names none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutOverlayEmojiTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<LayoutOverlayEmojiTalkBinding>inflateInternal(inflater, R.layout.layout_overlay_emoji_talk, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverlayEmojiTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutOverlayEmojiTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root element's layout_ attributes are not resolved
    // against any parent, so the caller attaches and sizes the view later.
    return ViewDataBinding.<LayoutOverlayEmojiTalkBinding>inflateInternal(inflater, R.layout.layout_overlay_emoji_talk, null, false, component);
  }

  @NonNull
  public static LayoutOverlayEmojiTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutOverlayEmojiTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout without inflating again; the runtime picks
    // the class registered for this layout id, so the cast matches.
    return (LayoutOverlayEmojiTalkBinding)bind(component, view, R.layout.layout_overlay_emoji_talk);
  }
}

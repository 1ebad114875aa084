/*
 * Wraps the word-emoji overlay layout, whose root must be a ConstraintLayout holding an emoji
 * container and a sound text view. Both inflate paths end in bind. bind looks up each required
 * child by id and throws, naming the missing id's resource, if one is absent. The result exposes
 * the two children and returns the root through getRoot.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.timewarp.R;

public final class LayoutOverlayWordEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emojiContainer;

  @NonNull
  public final TextView tvSound;

  private LayoutOverlayWordEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emojiContainer, @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.emojiContainer = emojiContainer;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayWordEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayWordEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The view is
    // added by hand only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_overlay_word_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayWordEmojiBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up, so a missing one can be named
    int id;
    // Breaking out of this labeled block skips the return and reaches the single throw. For
    // example, a layout lacking tv_sound passes the first check, exits at the second, and reports
    // that view's resource name.
    missingId: {
      id = R.id.emoji_container;
      LinearLayoutCompat emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutOverlayWordEmojiBinding((ConstraintLayout) rootView, emojiContainer,
          tvSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

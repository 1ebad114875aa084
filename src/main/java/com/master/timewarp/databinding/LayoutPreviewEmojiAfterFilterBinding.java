/*
 * Gives typed access to the twenty named views of the filtered emoji preview layout. These are a
 * background image, a watermark image, two LinearLayoutCompat rows and four numbered groups, each
 * made of a CardView, a captured image, an emoji text view and an emoji image view. Instances come
 * from inflate or bind, which resolve to the concrete subclass for this layout id. That subclass
 * fills every field in one pass through the protected constructor. Fields that share a numeric
 * suffix belong to the same group, so handling group 3 means touching containerCaptureImage3,
 * captureImage3, emoji3 and ivEmoji3.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;

public abstract class LayoutPreviewEmojiAfterFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundAfterFilter;

  @NonNull
  public final ImageView captureImage1;

  @NonNull
  public final ImageView captureImage2;

  @NonNull
  public final ImageView captureImage3;

  @NonNull
  public final ImageView captureImage4;

  /**
   * Both constraintLayout fields are typed LinearLayoutCompat, not ConstraintLayout, so casting
   * them to ConstraintLayout fails at runtime.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout2;

  @NonNull
  public final LinearLayoutCompat constraintLayout4;

  /**
   * The four CardView fields pair by suffix with captureImage1 to captureImage4.
   */
  @NonNull
  public final CardView containerCaptureImage1;

  @NonNull
  public final CardView containerCaptureImage2;

  @NonNull
  public final CardView containerCaptureImage3;

  @NonNull
  public final CardView containerCaptureImage4;

  /**
   * emoji1 to emoji4 are text views, while ivEmoji1 to ivEmoji4 are image views, so each suffix
   * has one view of each type.
   */
  @NonNull
  public final TextView emoji1;

  @NonNull
  public final TextView emoji2;

  @NonNull
  public final TextView emoji3;

  @NonNull
  public final TextView emoji4;

  @NonNull
  public final ImageView ivEmoji1;

  @NonNull
  public final ImageView ivEmoji2;

  @NonNull
  public final ImageView ivEmoji3;

  @NonNull
  public final ImageView ivEmoji4;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * Parameters come in field order. The subclass passes each view from its own position in the
   * bindings array, so reordering parameters here must be matched there.
   */
  protected LayoutPreviewEmojiAfterFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundAfterFilter, ImageView captureImage1,
      ImageView captureImage2, ImageView captureImage3, ImageView captureImage4,
      LinearLayoutCompat constraintLayout2, LinearLayoutCompat constraintLayout4,
      CardView containerCaptureImage1, CardView containerCaptureImage2,
      CardView containerCaptureImage3, CardView containerCaptureImage4, TextView emoji1,
      TextView emoji2, TextView emoji3, TextView emoji4, ImageView ivEmoji1, ImageView ivEmoji2,
      ImageView ivEmoji3, ImageView ivEmoji4, ImageView ivWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundAfterFilter = backgroundAfterFilter;
    this.captureImage1 = captureImage1;
    this.captureImage2 = captureImage2;
    this.captureImage3 = captureImage3;
    this.captureImage4 = captureImage4;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.containerCaptureImage1 = containerCaptureImage1;
    this.containerCaptureImage2 = containerCaptureImage2;
    this.containerCaptureImage3 = containerCaptureImage3;
    this.containerCaptureImage4 = containerCaptureImage4;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivEmoji3 = ivEmoji3;
    this.ivEmoji4 = ivEmoji4;
    this.ivWatermark = ivWatermark;
  }

  @NonNull
  public static LayoutPreviewEmojiAfterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that the four-argument overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewEmojiAfterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root at once; when it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<LayoutPreviewEmojiAfterFilterBinding>inflateInternal(inflater, R.layout.layout_preview_emoji_after_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewEmojiAfterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewEmojiAfterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back unattached and without a parent's layout parameters.
    return ViewDataBinding.<LayoutPreviewEmojiAfterFilterBinding>inflateInternal(inflater, R.layout.layout_preview_emoji_after_filter, null, false, component);
  }

  @NonNull
  public static LayoutPreviewEmojiAfterFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewEmojiAfterFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an inflated view instead of inflating again; the runtime creates the subclass
    // registered for this layout id, so the cast holds.
    return (LayoutPreviewEmojiAfterFilterBinding)bind(component, view, R.layout.layout_preview_emoji_after_filter);
  }
}

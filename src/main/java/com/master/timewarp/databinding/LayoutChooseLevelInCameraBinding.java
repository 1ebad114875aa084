/*
 * Wraps the in-camera level chooser so callers get typed references to its title text, the
 * difficult, easy and normal image buttons, the random text button and the three level labels.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and builds
 * the binding only if all eight are present. The references are fixed at construction, and the
 * object keeps no other state.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.timewarp.R;

/**
 * Immutable holder: only bind calls the private constructor, and it does so after every lookup
 * succeeded, so each field is non-null.
 */
public final class LayoutChooseLevelInCameraBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView btDifficult;

  @NonNull
  public final ImageView btEasy;

  @NonNull
  public final ImageView btNormal;

  @NonNull
  public final TextView btRandom;

  @NonNull
  public final TextView tvDifficult;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvNormal;

  /**
   * Stores the eight views in the same order bind found them.
   */
  private LayoutChooseLevelInCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView btDifficult,
      @NonNull ImageView btEasy, @NonNull ImageView btNormal, @NonNull TextView btRandom,
      @NonNull TextView tvDifficult, @NonNull TextView tvEasy, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btDifficult = btDifficult;
    this.btEasy = btEasy;
    this.btNormal = btNormal;
    this.btRandom = btRandom;
    this.tvDifficult = tvDifficult;
    this.tvEasy = tvEasy;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseLevelInCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseLevelInCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attaching happens
    // next by hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_choose_level_in_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static LayoutChooseLevelInCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view:
    // if appCompatTextView and bt_difficult resolve but bt_easy does not, id holds R.id.bt_easy
    // and later lookups never run.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.bt_difficult;
      ImageView btDifficult = ViewBindings.findChildViewById(rootView, id);
      if (btDifficult == null) {
        break missingId;
      }

      id = R.id.bt_easy;
      ImageView btEasy = ViewBindings.findChildViewById(rootView, id);
      if (btEasy == null) {
        break missingId;
      }

      id = R.id.bt_normal;
      ImageView btNormal = ViewBindings.findChildViewById(rootView, id);
      if (btNormal == null) {
        break missingId;
      }

      id = R.id.bt_random;
      TextView btRandom = ViewBindings.findChildViewById(rootView, id);
      if (btRandom == null) {
        break missingId;
      }

      id = R.id.tv_difficult;
      TextView tvDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficult == null) {
        break missingId;
      }

      id = R.id.tv_easy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutChooseLevelInCameraBinding((ConstraintLayout) rootView, appCompatTextView,
          btDifficult, btEasy, btNormal, btRandom, tvDifficult, tvEasy, tvNormal);
    }
    // Converts the numeric id to its package:type/entry resource name so the exception message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

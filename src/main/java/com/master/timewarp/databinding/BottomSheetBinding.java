/*
 * Wraps bottom_sheet, a LinearLayout root holding a RecyclerView with id rv_trending, using plain
 * view binding with no rebind logic. inflate always inflates unattached, adds the root to parent
 * if asked, and then calls bind, which casts the root and looks up the list by id.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.master.timewarp.R;

/**
 * Plain view binding for bottom_sheet, the trending list that slides up in the camera.
 */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself. An include may give it another id, so it is not looked up by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView rvTrending;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull RecyclerView rvTrending) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.rvTrending = rvTrending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id that failed, reaching the single throw
    // below.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.rv_trending;
      // Searches below rootView and returns null when no child has the id.
      RecyclerView rvTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, rvTrending);
    }
    // Produces a name of the form package:id/rv_trending for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

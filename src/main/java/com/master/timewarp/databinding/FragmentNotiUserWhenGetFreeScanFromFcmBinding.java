/*
 * Holds typed references to six views of the fragment_noti_user_when_get_free_scan_from_fcm
 * layout. These include two StrokeTextView instances, a CardView and a ConstraintLayout. Each
 * static inflate and bind overload ends in a ViewDataBinding helper with that layout id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass finds the
 * views and passes them to the protected constructor, which stores each in a final field. Callers
 * then use these fields instead of searching the view tree.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;
import com.master.timewarp.view.widget.StrokeTextView;

public abstract class FragmentNotiUserWhenGetFreeScanFromFcmBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundPopUp;

  /**
   * A StrokeTextView is a widget from this app's view.widget package, not a platform class.
   */
  @NonNull
  public final StrokeTextView btCancel;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final StrokeTextView btStartScan;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout popUp;

  /**
   * The constructor takes the views in a fixed order. btCancel and btStartScan share a type, so
   * swapping them would compile but point each field at the other view.
   */
  protected FragmentNotiUserWhenGetFreeScanFromFcmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backgroundPopUp, StrokeTextView btCancel, ImageView btClose,
      StrokeTextView btStartScan, CardView cardView, ConstraintLayout popUp) {
    // The base class must be set up before the fields are assigned. _localFieldCount is the number
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPopUp = backgroundPopUp;
    this.btCancel = btCancel;
    this.btClose = btClose;
    this.btStartScan = btStartScan;
    this.cardView = cardView;
    this.popUp = popUp;
  }

  @NonNull
  public static FragmentNotiUserWhenGetFreeScanFromFcmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotiUserWhenGetFreeScanFromFcmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentNotiUserWhenGetFreeScanFromFcmBinding>inflateInternal(inflater, R.layout.fragment_noti_user_when_get_free_scan_from_fcm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotiUserWhenGetFreeScanFromFcmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and the parentless inflate path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotiUserWhenGetFreeScanFromFcmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the hierarchy detached and without parent layout params.
    return ViewDataBinding.<FragmentNotiUserWhenGetFreeScanFromFcmBinding>inflateInternal(inflater, R.layout.fragment_noti_user_when_get_free_scan_from_fcm, null, false, component);
  }

  public static FragmentNotiUserWhenGetFreeScanFromFcmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotiUserWhenGetFreeScanFromFcmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view already inflated from this layout. The cast narrows the general
    // binding the helper returns.
    return (FragmentNotiUserWhenGetFreeScanFromFcmBinding)bind(component, view, R.layout.fragment_noti_user_when_get_free_scan_from_fcm);
  }
}

/*
 * Data binding for the activity_camera_xactivity layout, holding typed references to the layout's
 * views and static factories that produce them. The factories either inflate the layout or wrap an
 * already inflated view, and all of them end in ViewDataBinding helpers that are given this
 * layout's id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and delegate to the overload that takes one. The class is abstract: a generated subclass finds
 * each view in the tree and passes it to the protected constructor, which stores it in the
 * matching field.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.R;
import com.master.timewarp.camera.filter.EmojiNewFilter;
import com.warkiz.widget.IndicatorSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is public final and set only in the constructor, so it points at the same view
 * for the life of the binding; all of them except sheet are marked non-null.
 */
public abstract class ActivityCameraXactivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ConstraintLayout beforeCapture;

  @NonNull
  public final LinearLayoutCompat bottomUi;

  @NonNull
  public final AppCompatImageView btChooseSound;

  @NonNull
  public final AppCompatImageView btClose;

  /**
   * The four delay buttons are declared in 10s, 15s, 3s, 5s order, and the subclass fills them
   * from map slots 15, 16, 13 and 14, so their field order does not match layout order.
   */
  @NonNull
  public final AppCompatTextView btDelay10s;

  @NonNull
  public final AppCompatTextView btDelay15s;

  @NonNull
  public final AppCompatTextView btDelay3s;

  @NonNull
  public final AppCompatTextView btDelay5s;

  @NonNull
  public final CircleImageView btGallery;

  @NonNull
  public final AppCompatImageView btOrient;

  @NonNull
  public final AppCompatImageView btPremium;

  @NonNull
  public final FrameLayout btScanSpeed;

  @NonNull
  public final AppCompatImageView btStartFilter;

  @NonNull
  public final AppCompatImageView btSwitchCam;

  @NonNull
  public final AppCompatImageView btSwitchType;

  @NonNull
  public final FrameLayout btTimeDuration;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayoutCompat loadingArea;

  @NonNull
  public final LinearLayoutCompat option;

  @NonNull
  public final LinearLayoutCompat popDelay;

  @NonNull
  public final LinearLayoutCompat popSpeed;

  /**
   * CameraX preview surface, taken from map slot 4; previewFilter, the app's own filter view,
   * comes from slot 5.
   */
  @NonNull
  public final PreviewView previewCamera;

  @NonNull
  public final EmojiNewFilter previewFilter;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IndicatorSeekBar seekSpeed;

  /**
   * Only nullable field: the subclass wraps slot 2 with BottomSheetBinding.bind when that view
   * exists and passes null when it does not, so callers must check it before use.
   */
  @Nullable
  public final BottomSheetBinding sheet;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCaptureModeDescription;

  @NonNull
  public final TextView tvDelayCountDown;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final TextView tvScanSpeed;

  @NonNull
  public final AppCompatTextView tvTimeRecord;

  /**
   * Typed only as a plain View, so callers needing a specific widget must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * The parameter order must match the field order the subclass uses for its casts; swapping two
   * parameters of the same type would compile but bind the wrong views.
   */
  protected ActivityCameraXactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAds, ConstraintLayout beforeCapture, LinearLayoutCompat bottomUi,
      AppCompatImageView btChooseSound, AppCompatImageView btClose,
      AppCompatTextView btDelay10s, AppCompatTextView btDelay15s, AppCompatTextView btDelay3s,
      AppCompatTextView btDelay5s, CircleImageView btGallery, AppCompatImageView btOrient,
      AppCompatImageView btPremium, FrameLayout btScanSpeed, AppCompatImageView btStartFilter,
      AppCompatImageView btSwitchCam, AppCompatImageView btSwitchType,
      FrameLayout btTimeDuration, ConstraintLayout constraintLayout2,
      LinearLayoutCompat loadingArea, LinearLayoutCompat option, LinearLayoutCompat popDelay,
      LinearLayoutCompat popSpeed, PreviewView previewCamera, EmojiNewFilter previewFilter,
      ConstraintLayout root, IndicatorSeekBar seekSpeed, BottomSheetBinding sheet,
      ConstraintLayout toolbar, TextView tvCaptureModeDescription, TextView tvDelayCountDown,
      TextView tvDelayTime, AppCompatTextView tvProgress, TextView tvScanSpeed,
      AppCompatTextView tvTimeRecord, View view) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAds = bannerAds;
    this.beforeCapture = beforeCapture;
    this.bottomUi = bottomUi;
    this.btChooseSound = btChooseSound;
    this.btClose = btClose;
    this.btDelay10s = btDelay10s;
    this.btDelay15s = btDelay15s;
    this.btDelay3s = btDelay3s;
    this.btDelay5s = btDelay5s;
    this.btGallery = btGallery;
    this.btOrient = btOrient;
    this.btPremium = btPremium;
    this.btScanSpeed = btScanSpeed;
    this.btStartFilter = btStartFilter;
    this.btSwitchCam = btSwitchCam;
    this.btSwitchType = btSwitchType;
    this.btTimeDuration = btTimeDuration;
    this.constraintLayout2 = constraintLayout2;
    this.loadingArea = loadingArea;
    this.option = option;
    this.popDelay = popDelay;
    this.popSpeed = popSpeed;
    this.previewCamera = previewCamera;
    this.previewFilter = previewFilter;
    this.root = root;
    this.seekSpeed = seekSpeed;
    this.sheet = sheet;
    this.toolbar = toolbar;
    this.tvCaptureModeDescription = tvCaptureModeDescription;
    this.tvDelayCountDown = tvDelayCountDown;
    this.tvDelayTime = tvDelayTime;
    this.tvProgress = tvProgress;
    this.tvScanSpeed = tvScanSpeed;
    this.tvTimeRecord = tvTimeRecord;
    this.view = view;
  }

  /**
   * Inflates a new view tree for this layout under root, attaching it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the four-argument overload holds the only real inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.master.timewarp.R.layout.activity_camera_xactivity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_camera_xactivity and returns the binding created
    // for it, with the type argument fixing the result type.
    return ViewDataBinding.<ActivityCameraXactivityBinding>inflateInternal(inflater, R.layout.activity_camera_xactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the delegate passes null and false, so the new tree stands alone
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.master.timewarp.R.layout.activity_camera_xactivity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCameraXactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload with a null parent, so layout params from a
    // parent are not applied.
    return ViewDataBinding.<ActivityCameraXactivityBinding>inflateInternal(inflater, R.layout.activity_camera_xactivity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCameraXactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCameraXactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind helper returns the general binding type, and the
    // layout id tells it which binding to build.
    return (ActivityCameraXactivityBinding)bind(component, view, R.layout.activity_camera_xactivity);
  }
}

/*
 * Typed access to the views of the fragment_camera_control layout, built on the data binding
 * ViewDataBinding base. The static inflate and bind factories pass the layout id to the library,
 * which builds the implementation and hands every view, in declaration order, to the protected
 * constructor. The fields are final and non-null, so code that uses this binding can reach any
 * control directly without lookups. The views include buttons, a Lottie animation,
 * ConstraintLayout Group helpers and plain text and image views.
 */
package com.master.timewarp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.master.timewarp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCameraControlBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout. It is separate from the field named root and from the view getRoot()
   * returns, unless the layout makes them the same view.
   */
  @NonNull
  public final ConstraintLayout bottomUi;

  @NonNull
  public final ImageView btChangeFrame;

  @NonNull
  public final AppCompatImageView btChooseSound;

  @NonNull
  public final AppCompatImageView btClose;

  /**
   * The five btDelay fields share the type AppCompatTextView. They are declared in name order, so
   * 10s and 15s come before 3s and 5s, and the constructor arguments follow that same order.
   */
  @NonNull
  public final AppCompatTextView btDelay0s;

  @NonNull
  public final AppCompatTextView btDelay10s;

  @NonNull
  public final AppCompatTextView btDelay15s;

  @NonNull
  public final AppCompatTextView btDelay3s;

  @NonNull
  public final AppCompatTextView btDelay5s;

  @NonNull
  public final CardView btEmojiCycle;

  @NonNull
  public final FrameLayout btExpandCollapsePanelControl;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView btGallery;

  @NonNull
  public final LinearLayoutCompat btGetMoreFreeScan;

  @NonNull
  public final AppCompatImageView btPremium;

  @NonNull
  public final AppCompatImageView btStartFilter;

  @NonNull
  public final ImageView btSwitchCam;

  @NonNull
  public final AppCompatImageView btSwitchEmoji;

  @NonNull
  public final FrameLayout btTimeDelay;

  @NonNull
  public final CardView btWordEmoji;

  @NonNull
  public final FrameLayout chooseEmojiPackContainer;

  /**
   * A ConstraintLayout Group does not draw anything itself. Setting its visibility changes the
   * visibility of every view it references in the layout.
   */
  @NonNull
  public final Group controlDelayGroup;

  @NonNull
  public final ConstraintLayout filterOverlaySelectContainer;

  @NonNull
  public final ImageView icArrowBot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBlingBling;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivEmojiCycleLabel;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivWordEmojiLabel;

  /**
   * Another Group, so hiding or showing it affects all the views it references together.
   */
  @NonNull
  public final Group loadingArea;

  /**
   * Lottie's view for playing animations. Its animation is set in the layout or by code that uses
   * this binding, not here.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * A Group named mark, distinct from the ImageView ivMark above.
   */
  @NonNull
  public final Group mark;

  @NonNull
  public final Group panelControlGroup;

  @NonNull
  public final LinearLayoutCompat popDelay;

  /**
   * A plain field of this binding and not getRoot(). The factories' parameter named root is the
   * parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout scanTypeContainer;

  @NonNull
  public final ImageView shine;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvChangeEmoji;

  @NonNull
  public final TextView tvClickForMoreScan;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvEmojiCycleLabel;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvFreeScanCount;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWordEmojiLabel;

  /**
   * Typed as plain View, so any cast to a subclass must be done by the caller.
   */
  @NonNull
  public final View view;

  /**
   * The argument order must match the field order above, because the implementation class passes
   * its mapped views positionally. Reordering fields means regenerating both classes together.
   */
  protected FragmentCameraControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomUi, ImageView btChangeFrame,
      AppCompatImageView btChooseSound, AppCompatImageView btClose, AppCompatTextView btDelay0s,
      AppCompatTextView btDelay10s, AppCompatTextView btDelay15s, AppCompatTextView btDelay3s,
      AppCompatTextView btDelay5s, CardView btEmojiCycle, FrameLayout btExpandCollapsePanelControl,
      CircleImageView btGallery, LinearLayoutCompat btGetMoreFreeScan,
      AppCompatImageView btPremium, AppCompatImageView btStartFilter, ImageView btSwitchCam,
      AppCompatImageView btSwitchEmoji, FrameLayout btTimeDelay, CardView btWordEmoji,
      FrameLayout chooseEmojiPackContainer, Group controlDelayGroup,
      ConstraintLayout filterOverlaySelectContainer, ImageView icArrowBot, ImageView ivArrow,
      ImageView ivBlingBling, ImageView ivBlur, ImageView ivEmojiCycleLabel, ImageView ivMark,
      ImageView ivWordEmojiLabel, Group loadingArea, LottieAnimationView lottieAnimationView,
      Group mark, Group panelControlGroup, LinearLayoutCompat popDelay, ConstraintLayout root,
      FrameLayout scanTypeContainer, ImageView shine, TextView text, ConstraintLayout toolbar,
      TextView tvChangeEmoji, TextView tvClickForMoreScan, TextView tvDelayTime,
      TextView tvEmojiCycleLabel, TextView tvFrame, TextView tvFreeScanCount, TextView tvMusic,
      TextView tvProcessing, TextView tvTimer, TextView tvWordEmojiLabel, View view) {
    // The base class receives the real root view and the observable field count. All other views
    // only land in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomUi = bottomUi;
    this.btChangeFrame = btChangeFrame;
    this.btChooseSound = btChooseSound;
    this.btClose = btClose;
    this.btDelay0s = btDelay0s;
    this.btDelay10s = btDelay10s;
    this.btDelay15s = btDelay15s;
    this.btDelay3s = btDelay3s;
    this.btDelay5s = btDelay5s;
    this.btEmojiCycle = btEmojiCycle;
    this.btExpandCollapsePanelControl = btExpandCollapsePanelControl;
    this.btGallery = btGallery;
    this.btGetMoreFreeScan = btGetMoreFreeScan;
    this.btPremium = btPremium;
    this.btStartFilter = btStartFilter;
    this.btSwitchCam = btSwitchCam;
    this.btSwitchEmoji = btSwitchEmoji;
    this.btTimeDelay = btTimeDelay;
    this.btWordEmoji = btWordEmoji;
    this.chooseEmojiPackContainer = chooseEmojiPackContainer;
    this.controlDelayGroup = controlDelayGroup;
    this.filterOverlaySelectContainer = filterOverlaySelectContainer;
    this.icArrowBot = icArrowBot;
    this.ivArrow = ivArrow;
    this.ivBlingBling = ivBlingBling;
    this.ivBlur = ivBlur;
    this.ivEmojiCycleLabel = ivEmojiCycleLabel;
    this.ivMark = ivMark;
    this.ivWordEmojiLabel = ivWordEmojiLabel;
    this.loadingArea = loadingArea;
    this.lottieAnimationView = lottieAnimationView;
    this.mark = mark;
    this.panelControlGroup = panelControlGroup;
    this.popDelay = popDelay;
    // This stores the field named root, which is assigned separately from the _root passed to
    // super.
    this.root = root;
    this.scanTypeContainer = scanTypeContainer;
    this.shine = shine;
    this.text = text;
    this.toolbar = toolbar;
    this.tvChangeEmoji = tvChangeEmoji;
    this.tvClickForMoreScan = tvClickForMoreScan;
    this.tvDelayTime = tvDelayTime;
    this.tvEmojiCycleLabel = tvEmojiCycleLabel;
    this.tvFrame = tvFrame;
    this.tvFreeScanCount = tvFreeScanCount;
    this.tvMusic = tvMusic;
    this.tvProcessing = tvProcessing;
    this.tvTimer = tvTimer;
    this.tvWordEmojiLabel = tvWordEmojiLabel;
    // This is the last assignment. After the constructor returns, no field changes.
    this.view = view;
  }

  @NonNull
  public static FragmentCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_camera_control by resource id. With attachToRoot true, the inflated view
    // is added to root and still becomes the binding root.
    return ViewDataBinding.<FragmentCameraControlBinding>inflateInternal(inflater, R.layout.fragment_camera_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so layout_* attributes on the root view are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentCameraControlBinding>inflateInternal(inflater, R.layout.fragment_camera_control, null, false, component);
  }

  public static FragmentCameraControlBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_camera_control inflation. The library resolves the
    // binding by this layout id, and the result is cast to this type.
    return (FragmentCameraControlBinding)bind(component, view, R.layout.fragment_camera_control);
  }
}

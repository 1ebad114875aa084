/*
 * Turns a layout id and the view inflated from it into a data binding object, and answers the
 * reverse and helper lookups that a DataBinderMapper must provide. getDataBinder maps the R.layout
 * value to a dense local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag
 * names the same layout, and then constructs the matching BindingImpl class. getLayoutId goes the
 * other way, from that same tag string back to the R.layout value, through the InnerLayoutIdLookup
 * map, so the tag literals in the switch and the keys of that map must stay identical.
 * convertBrIdToString and collectDependencies answer from a one-entry table and a one-element
 * list. All lookup state is static; it is filled in static initializers and only read afterwards.
 */
package com.master.timewarp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.timewarp.databinding.ActivityCameraGpuBindingImpl;
import com.master.timewarp.databinding.ActivityCameraXactivityBindingImpl;
import com.master.timewarp.databinding.ActivityChooseLevelBindingImpl;
import com.master.timewarp.databinding.ActivityDummyFeatureBindingImpl;
import com.master.timewarp.databinding.ActivityMainBindingImpl;
import com.master.timewarp.databinding.ActivityOnBoardingBindingImpl;
import com.master.timewarp.databinding.ActivityPreviewBindingImpl;
import com.master.timewarp.databinding.ActivityPreviewFullscreenBindingImpl;
import com.master.timewarp.databinding.ActivityPreviewTrendingBindingImpl;
import com.master.timewarp.databinding.ActivityScanSettingBindingImpl;
import com.master.timewarp.databinding.ActivitySettingBindingImpl;
import com.master.timewarp.databinding.ActivitySplashBindingImpl;
import com.master.timewarp.databinding.BottomSheetCutSoundBindingImpl;
import com.master.timewarp.databinding.DialogCustomRatingAppBindingImpl;
import com.master.timewarp.databinding.DialogDeleteBindingImpl;
import com.master.timewarp.databinding.DialogDiscardBindingImpl;
import com.master.timewarp.databinding.DialogExitAppBindingImpl;
import com.master.timewarp.databinding.DialogFailureBindingImpl;
import com.master.timewarp.databinding.DialogFreeToUseSoundBindingImpl;
import com.master.timewarp.databinding.DialogFullFreeScanBindingImpl;
import com.master.timewarp.databinding.DialogLanguageBindingImpl;
import com.master.timewarp.databinding.DialogPermissionBindingImpl;
import com.master.timewarp.databinding.DialogPleaseWatchAdsToUseSoundBindingImpl;
import com.master.timewarp.databinding.DialogPushToCameraFromTrendingBindingImpl;
import com.master.timewarp.databinding.DialogRemoveWatermarkBindingImpl;
import com.master.timewarp.databinding.DialogShowPermissionRationaleBindingImpl;
import com.master.timewarp.databinding.DialogTrendingReferFromCameraBindingImpl;
import com.master.timewarp.databinding.DialogTryFuncycleFilterBindingImpl;
import com.master.timewarp.databinding.DialogTryFunwordFilterBindingImpl;
import com.master.timewarp.databinding.DialogWaitingNetworkBindingImpl;
import com.master.timewarp.databinding.FragmentAllGalleryBindingImpl;
import com.master.timewarp.databinding.FragmentBlankBindingImpl;
import com.master.timewarp.databinding.FragmentCameraControlBindingImpl;
import com.master.timewarp.databinding.FragmentCameraViewBindingImpl;
import com.master.timewarp.databinding.FragmentChooseEmojiPackBindingImpl;
import com.master.timewarp.databinding.FragmentChooseFilterBindingImpl;
import com.master.timewarp.databinding.FragmentChooseFilterLiteBindingImpl;
import com.master.timewarp.databinding.FragmentChooseFrameBindingImpl;
import com.master.timewarp.databinding.FragmentChooseLanguageBindingImpl;
import com.master.timewarp.databinding.FragmentChooseLevelBindingImpl;
import com.master.timewarp.databinding.FragmentChooseSoundBindingImpl;
import com.master.timewarp.databinding.FragmentDetailFilterBindingImpl;
import com.master.timewarp.databinding.FragmentDiscardResultBindingImpl;
import com.master.timewarp.databinding.FragmentGalleryBindingImpl;
import com.master.timewarp.databinding.FragmentGalleryMediaBindingImpl;
import com.master.timewarp.databinding.FragmentHomeBindingImpl;
import com.master.timewarp.databinding.FragmentListSoundBindingImpl;
import com.master.timewarp.databinding.FragmentNativeFullscreenBindingImpl;
import com.master.timewarp.databinding.FragmentNoConnectionBindingImpl;
import com.master.timewarp.databinding.FragmentNotiUserWhenGetFreeScanFromFcmBindingImpl;
import com.master.timewarp.databinding.FragmentOnGetFreeScanBindingImpl;
import com.master.timewarp.databinding.FragmentOutOfFreeScanBindingImpl;
import com.master.timewarp.databinding.FragmentPremiumBindingImpl;
import com.master.timewarp.databinding.FragmentPreviewAfterFilterBindingImpl;
import com.master.timewarp.databinding.FragmentPreviewTrendingBindingImpl;
import com.master.timewarp.databinding.FragmentRequestPermissionBindingImpl;
import com.master.timewarp.databinding.FragmentScanTutorialBindingImpl;
import com.master.timewarp.databinding.FragmentScanTutorialDetailBindingImpl;
import com.master.timewarp.databinding.FragmentSlideBindingImpl;
import com.master.timewarp.databinding.FragmentTestOverlayBindingImpl;
import com.master.timewarp.databinding.FragmentTrendingBindingImpl;
import com.master.timewarp.databinding.FragmentTrendingHomeBindingImpl;
import com.master.timewarp.databinding.FragmentTrendingTutorialBindingImpl;
import com.master.timewarp.databinding.FragmentTutorialBindingImpl;
import com.master.timewarp.databinding.FragmentTutorialDetailBindingImpl;
import com.master.timewarp.databinding.ItemLanguageBindingImpl;
import com.master.timewarp.databinding.ItemMediaBindingImpl;
import com.master.timewarp.databinding.LayoutCapturedImageBindingImpl;
import com.master.timewarp.databinding.LayoutChooseEmojiPackItemBindingImpl;
import com.master.timewarp.databinding.LayoutChooseFrameBindingImpl;
import com.master.timewarp.databinding.LayoutChooseFrameItemBindingImpl;
import com.master.timewarp.databinding.LayoutEmojiFilterBindingImpl;
import com.master.timewarp.databinding.LayoutEmojiPackItemBindingImpl;
import com.master.timewarp.databinding.LayoutItemBottomSheetTrendingInCameraBindingImpl;
import com.master.timewarp.databinding.LayoutItemLanguageBindingImpl;
import com.master.timewarp.databinding.LayoutItemSoundBindingImpl;
import com.master.timewarp.databinding.LayoutItemTrendingHomeBindingImpl;
import com.master.timewarp.databinding.LayoutOverlayCircleEmojiBindingImpl;
import com.master.timewarp.databinding.LayoutOverlayEmojiTalkBindingImpl;
import com.master.timewarp.databinding.LayoutPremiumSliderBackgroundBindingImpl;
import com.master.timewarp.databinding.LayoutPreviewEmojiAfterFilterBindingImpl;
import com.master.timewarp.databinding.LayoutTestEmojiFilterBindingImpl;
import com.master.timewarp.databinding.NativeAdsViewholderBindingImpl;
import com.master.timewarp.databinding.RewardInterstitialAdsDialogFragmentBindingImpl;
import com.master.timewarp.databinding.WaitingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance gives the same answers. Its tables are
 * written only inside static initializers, which the JVM runs once and finishes before any thread
 * can read the fields they set. Each layout appears in five places: an import, a LAYOUT_ constant,
 * a row of INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a row of InnerLayoutIdLookup. Adding or
 * removing a layout means editing all five together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 85 with no gaps, one per layout. They start at 1 because 0 is the miss
   * value of INTERNAL_LAYOUT_ID_LOOKUP. They are used only inside this class, as switch labels.
   */
  private static final int LAYOUT_ACTIVITYCAMERAGPU = 1;

  /**
   * Each constant is used twice: once as a value in the static block and once as a case label. Two
   * constants with the same value would be duplicate case labels, which javac rejects, so a reused
   * id is caught at build time rather than at run time.
   */
  private static final int LAYOUT_ACTIVITYCHOOSELEVEL = 2;

  private static final int LAYOUT_ACTIVITYDUMMYFEATURE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYPREVIEWFULLSCREEN = 7;

  private static final int LAYOUT_ACTIVITYPREVIEWTRENDING = 8;

  private static final int LAYOUT_ACTIVITYSCANSETTING = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_BOTTOMSHEETCUTSOUND = 12;

  private static final int LAYOUT_DIALOGCUSTOMRATINGAPP = 13;

  /**
   * This id is used in the worked example further down. R.layout.dialog_delete looks up to 14, the
   * switch lands on the case with this label, and the tag check there expects
   * layout/dialog_delete_0.
   */
  private static final int LAYOUT_DIALOGDELETE = 14;

  private static final int LAYOUT_DIALOGDISCARD = 15;

  private static final int LAYOUT_DIALOGEXITAPP = 16;

  private static final int LAYOUT_DIALOGFAILURE = 17;

  private static final int LAYOUT_DIALOGFREETOUSESOUND = 18;

  private static final int LAYOUT_DIALOGFULLFREESCAN = 19;

  private static final int LAYOUT_DIALOGLANGUAGE = 20;

  private static final int LAYOUT_DIALOGPERMISSION = 21;

  private static final int LAYOUT_DIALOGPLEASEWATCHADSTOUSESOUND = 22;

  private static final int LAYOUT_DIALOGPUSHTOCAMERAFROMTRENDING = 23;

  private static final int LAYOUT_DIALOGREMOVEWATERMARK = 24;

  private static final int LAYOUT_DIALOGSHOWPERMISSIONRATIONALE = 25;

  private static final int LAYOUT_DIALOGTRENDINGREFERFROMCAMERA = 26;

  private static final int LAYOUT_DIALOGTRYFUNCYCLEFILTER = 27;

  private static final int LAYOUT_DIALOGTRYFUNWORDFILTER = 28;

  private static final int LAYOUT_DIALOGWAITINGNETWORK = 29;

  /**
   * Ids 30 to 63 are fragment_ layouts in name order. fragment_choose_level sits outside this run
   * at 84, so the prefix groups are not complete, and no lookup may depend on them.
   */
  private static final int LAYOUT_FRAGMENTALLGALLERY = 30;

  private static final int LAYOUT_FRAGMENTBLANK = 31;

  private static final int LAYOUT_FRAGMENTCAMERACONTROL = 32;

  private static final int LAYOUT_FRAGMENTCAMERAVIEW = 33;

  private static final int LAYOUT_FRAGMENTCHOOSEEMOJIPACK = 34;

  private static final int LAYOUT_FRAGMENTCHOOSEFILTER = 35;

  private static final int LAYOUT_FRAGMENTCHOOSEFILTERLITE = 36;

  private static final int LAYOUT_FRAGMENTCHOOSEFRAME = 37;

  private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 38;

  private static final int LAYOUT_FRAGMENTCHOOSESOUND = 39;

  private static final int LAYOUT_FRAGMENTDETAILFILTER = 40;

  private static final int LAYOUT_FRAGMENTDISCARDRESULT = 41;

  private static final int LAYOUT_FRAGMENTGALLERY = 42;

  private static final int LAYOUT_FRAGMENTGALLERYMEDIA = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTLISTSOUND = 45;

  private static final int LAYOUT_FRAGMENTNATIVEFULLSCREEN = 46;

  private static final int LAYOUT_FRAGMENTNOCONNECTION = 47;

  private static final int LAYOUT_FRAGMENTNOTIUSERWHENGETFREESCANFROMFCM = 48;

  private static final int LAYOUT_FRAGMENTONGETFREESCAN = 49;

  private static final int LAYOUT_FRAGMENTOUTOFFREESCAN = 50;

  private static final int LAYOUT_FRAGMENTPREMIUM = 51;

  private static final int LAYOUT_FRAGMENTPREVIEWAFTERFILTER = 52;

  private static final int LAYOUT_FRAGMENTPREVIEWTRENDING = 53;

  private static final int LAYOUT_FRAGMENTREQUESTPERMISSION = 54;

  private static final int LAYOUT_FRAGMENTSCANTUTORIAL = 55;

  private static final int LAYOUT_FRAGMENTSCANTUTORIALDETAIL = 56;

  private static final int LAYOUT_FRAGMENTSLIDE = 57;

  private static final int LAYOUT_FRAGMENTTESTOVERLAY = 58;

  private static final int LAYOUT_FRAGMENTTRENDING = 59;

  private static final int LAYOUT_FRAGMENTTRENDINGHOME = 60;

  private static final int LAYOUT_FRAGMENTTRENDINGTUTORIAL = 61;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 62;

  private static final int LAYOUT_FRAGMENTTUTORIALDETAIL = 63;

  /**
   * Ids 64 and 65 are the item_ layouts, separate from the layout_item_ ones at 72 to 75. Similar
   * names such as item_language and layout_item_language are different layouts, each with its own
   * constant, tag and binding class.
   */
  private static final int LAYOUT_ITEMLANGUAGE = 64;

  private static final int LAYOUT_ITEMMEDIA = 65;

  private static final int LAYOUT_LAYOUTCAPTUREDIMAGE = 66;

  private static final int LAYOUT_LAYOUTCHOOSEEMOJIPACKITEM = 67;

  private static final int LAYOUT_LAYOUTCHOOSEFRAME = 68;

  private static final int LAYOUT_LAYOUTCHOOSEFRAMEITEM = 69;

  private static final int LAYOUT_LAYOUTEMOJIFILTER = 70;

  private static final int LAYOUT_LAYOUTEMOJIPACKITEM = 71;

  private static final int LAYOUT_LAYOUTITEMBOTTOMSHEETTRENDINGINCAMERA = 72;

  private static final int LAYOUT_LAYOUTITEMLANGUAGE = 73;

  private static final int LAYOUT_LAYOUTITEMSOUND = 74;

  private static final int LAYOUT_LAYOUTITEMTRENDINGHOME = 75;

  private static final int LAYOUT_LAYOUTOVERLAYCIRCLEEMOJI = 76;

  private static final int LAYOUT_LAYOUTOVERLAYEMOJITALK = 77;

  private static final int LAYOUT_LAYOUTPREMIUMSLIDERBACKGROUND = 78;

  private static final int LAYOUT_LAYOUTPREVIEWEMOJIAFTERFILTER = 79;

  private static final int LAYOUT_NATIVEADSVIEWHOLDER = 80;

  private static final int LAYOUT_REWARDINTERSTITIALADSDIALOGFRAGMENT = 81;

  /**
   * 82 closes the run of ids that follows the alphabetical order of the layout names. The ids
   * after it only need to be unique and inside 1 to 85; their position in name order does not
   * matter.
   */
  private static final int LAYOUT_WAITINGDIALOG = 82;

  /**
   * The three layouts from 83 on came after the alphabetical run: the camera-x screen, the level
   * screen and the emoji filter test screen.
   */
  private static final int LAYOUT_ACTIVITYCAMERAXACTIVITY = 83;

  /**
   * Its name sorts between fragment_choose_language (38) and fragment_choose_sound (39), but its
   * id is 84. This is harmless, because both the switch and the lookup go by value and never by
   * order.
   */
  private static final int LAYOUT_FRAGMENTCHOOSELEVEL = 84;

  /**
   * 85 is the highest local id and also the number of layouts. The capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys both use this count.
   */
  private static final int LAYOUT_LAYOUTTESTEMOJIFILTER = 85;

  /**
   * Keyed by the R.layout value, with the local id as the value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so each lookup takes about 7 comparisons for 85 keys.
   * Capacity 85 pre-sizes its arrays for all entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // The rows may be put in any order. SparseIntArray inserts each key at its sorted position and
    // shifts later entries, so the order of these calls does not change any lookup. A second put
    // with the same key would replace the earlier local id instead of adding a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_gpu, LAYOUT_ACTIVITYCAMERAGPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_level, LAYOUT_ACTIVITYCHOOSELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dummy_feature, LAYOUT_ACTIVITYDUMMYFEATURE);
    // In the trace used below, a call with layoutId R.layout.activity_main reads back 4 from this
    // row. The switch then runs the case labelled LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_fullscreen, LAYOUT_ACTIVITYPREVIEWFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_trending, LAYOUT_ACTIVITYPREVIEWTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_setting, LAYOUT_ACTIVITYSCANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cut_sound, LAYOUT_BOTTOMSHEETCUTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_rating_app, LAYOUT_DIALOGCUSTOMRATINGAPP);
    // Worked example: getDataBinder with R.layout.dialog_delete gets 14 from this row and passes
    // the positive check. It reads the view tag, and returns DialogDeleteBindingImpl only when the
    // tag equals layout/dialog_delete_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard, LAYOUT_DIALOGDISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failure, LAYOUT_DIALOGFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_to_use_sound, LAYOUT_DIALOGFREETOUSESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_free_scan, LAYOUT_DIALOGFULLFREESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_please_watch_ads_to_use_sound, LAYOUT_DIALOGPLEASEWATCHADSTOUSESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_to_camera_from_trending, LAYOUT_DIALOGPUSHTOCAMERAFROMTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_watermark, LAYOUT_DIALOGREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_permission_rationale, LAYOUT_DIALOGSHOWPERMISSIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trending_refer_from_camera, LAYOUT_DIALOGTRENDINGREFERFROMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_try_funcycle_filter, LAYOUT_DIALOGTRYFUNCYCLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_try_funword_filter, LAYOUT_DIALOGTRYFUNWORDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting_network, LAYOUT_DIALOGWAITINGNETWORK);
    // Each value put here must have a case in the switch of getDataBinder. A row whose id had no
    // case would pass the greater-than-zero test and then leave the switch without building
    // anything.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_gallery, LAYOUT_FRAGMENTALLGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_control, LAYOUT_FRAGMENTCAMERACONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_view, LAYOUT_FRAGMENTCAMERAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_emoji_pack, LAYOUT_FRAGMENTCHOOSEEMOJIPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_filter, LAYOUT_FRAGMENTCHOOSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_filter_lite, LAYOUT_FRAGMENTCHOOSEFILTERLITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_frame, LAYOUT_FRAGMENTCHOOSEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_sound, LAYOUT_FRAGMENTCHOOSESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_filter, LAYOUT_FRAGMENTDETAILFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discard_result, LAYOUT_FRAGMENTDISCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_media, LAYOUT_FRAGMENTGALLERYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_sound, LAYOUT_FRAGMENTLISTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_fullscreen, LAYOUT_FRAGMENTNATIVEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_connection, LAYOUT_FRAGMENTNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noti_user_when_get_free_scan_from_fcm, LAYOUT_FRAGMENTNOTIUSERWHENGETFREESCANFROMFCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_get_free_scan, LAYOUT_FRAGMENTONGETFREESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_of_free_scan, LAYOUT_FRAGMENTOUTOFFREESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_after_filter, LAYOUT_FRAGMENTPREVIEWAFTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_trending, LAYOUT_FRAGMENTPREVIEWTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_permission, LAYOUT_FRAGMENTREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_tutorial, LAYOUT_FRAGMENTSCANTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_tutorial_detail, LAYOUT_FRAGMENTSCANTUTORIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide, LAYOUT_FRAGMENTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_overlay, LAYOUT_FRAGMENTTESTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending_home, LAYOUT_FRAGMENTTRENDINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending_tutorial, LAYOUT_FRAGMENTTRENDINGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_detail, LAYOUT_FRAGMENTTUTORIALDETAIL);
    // item_language and the layout_item_language row below are different keys with different local
    // ids (64 and 73). Mixing them up would make the tag check in the wrong case throw for every
    // view of that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_captured_image, LAYOUT_LAYOUTCAPTUREDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_emoji_pack_item, LAYOUT_LAYOUTCHOOSEEMOJIPACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_frame, LAYOUT_LAYOUTCHOOSEFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_frame_item, LAYOUT_LAYOUTCHOOSEFRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_filter, LAYOUT_LAYOUTEMOJIFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_pack_item, LAYOUT_LAYOUTEMOJIPACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bottom_sheet_trending_in_camera, LAYOUT_LAYOUTITEMBOTTOMSHEETTRENDINGINCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_language, LAYOUT_LAYOUTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_sound, LAYOUT_LAYOUTITEMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_trending_home, LAYOUT_LAYOUTITEMTRENDINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overlay_circle_emoji, LAYOUT_LAYOUTOVERLAYCIRCLEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overlay_emoji_talk, LAYOUT_LAYOUTOVERLAYEMOJITALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_premium_slider_background, LAYOUT_LAYOUTPREMIUMSLIDERBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_emoji_after_filter, LAYOUT_LAYOUTPREVIEWEMOJIAFTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ads_viewholder, LAYOUT_NATIVEADSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_interstitial_ads_dialog_fragment, LAYOUT_REWARDINTERSTITIALADSDIALOGFRAGMENT);
    // Every value stored across these rows lies between 1 and 85. That range is why the
    // greater-than-zero test in getDataBinder works as a found test: the miss value 0 can never be
    // confused with a real entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.waiting_dialog, LAYOUT_WAITINGDIALOG);
    // Because the array keeps its keys sorted, these rows for ids 83 to 85 are not stored at the
    // end just because they are put last. Their place in the block has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_xactivity, LAYOUT_ACTIVITYCAMERAXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_level, LAYOUT_FRAGMENTCHOOSELEVEL);
    // The last row, giving local id 85. A layout added after it needs the next id, 86, and both
    // capacities raised to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_emoji_filter, LAYOUT_LAYOUTTESTEMOJIFILTER);
  }

  /**
   * Returns a new binding for a single root view inflated from one of the layouts in the table. It
   * returns null without touching the view when layoutId is not in the table. It throws
   * RuntimeException when the id is known but the view has no tag, and IllegalArgumentException
   * when the tag names a different layout. Each successful call constructs a new BindingImpl;
   * nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id outside the table yields 0
    // here. For example, an unrelated layout id gives 0, the if below is skipped, and the method
    // ends at the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known ids. So a view with no tag, passed with an unknown layout id,
    // returns null rather than throwing, and a null view with an unknown id is never dereferenced.
    if(localizedLayoutId > 0) {
      // The tag is an Object. Each case compares it with String.equals called on the literal,
      // which returns false for any non-String tag. Such a tag therefore ends in the
      // IllegalArgumentException of its case, not in a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, a different type from the
        // IllegalArgumentException raised for a wrong tag. A handler that catches only
        // IllegalArgumentException will not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 85 has its own case, and each case either returns or throws.
      // There is no default, so the null after the switch is reached only if a table row has no
      // matching case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAGPU: {
          // Calling equals on the literal means the tag itself is never dereferenced in the
          // comparison. The string is the layout name with a layout/ prefix and an _0 suffix, and
          // it must equal the key stored for the same layout in InnerLayoutIdLookup.
          if ("layout/activity_camera_gpu_0".equals(tag)) {
            return new ActivityCameraGpuBindingImpl(component, view);
          }
          // The message builds in the received tag with string concatenation, which calls its
          // toString. This line is reached when a view inflated from another layout is passed
          // together with R.layout.activity_camera_gpu, for example a view tagged
          // layout/activity_main_0.
          throw new IllegalArgumentException("The tag for activity_camera_gpu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELEVEL: {
          if ("layout/activity_choose_level_0".equals(tag)) {
            return new ActivityChooseLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUMMYFEATURE: {
          if ("layout/activity_dummy_feature_0".equals(tag)) {
            return new ActivityDummyFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dummy_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Example trace: layoutId R.layout.activity_main maps to 4 and the switch lands here. A
          // root tag of exactly layout/activity_main_0 returns ActivityMainBindingImpl. A tag such
          // as layout/activity_main_1 or Layout/activity_main_0 fails the case-sensitive equals
          // and throws on the next line.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWFULLSCREEN: {
          if ("layout/activity_preview_fullscreen_0".equals(tag)) {
            return new ActivityPreviewFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWTRENDING: {
          if ("layout/activity_preview_trending_0".equals(tag)) {
            return new ActivityPreviewTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANSETTING: {
          if ("layout/activity_scan_setting_0".equals(tag)) {
            return new ActivityScanSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The cases follow the same order as the constants, but a switch on int jumps straight to
        // the matching label by value. Reordering the cases would change no result, as long as
        // each label keeps its own tag and class.
        case  LAYOUT_BOTTOMSHEETCUTSOUND: {
          if ("layout/bottom_sheet_cut_sound_0".equals(tag)) {
            return new BottomSheetCutSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_cut_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMRATINGAPP: {
          if ("layout/dialog_custom_rating_app_0".equals(tag)) {
            return new DialogCustomRatingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_rating_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          // Round trip for this layout: getLayoutId on layout/dialog_delete_0 returns
          // R.layout.dialog_delete. Passing that value back here gives local id 14, and this
          // equals check accepts the same string. Editing only one of the two literals breaks that
          // round trip.
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCARD: {
          if ("layout/dialog_discard_0".equals(tag)) {
            return new DialogDiscardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new DialogExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILURE: {
          if ("layout/dialog_failure_0".equals(tag)) {
            return new DialogFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREETOUSESOUND: {
          if ("layout/dialog_free_to_use_sound_0".equals(tag)) {
            return new DialogFreeToUseSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_to_use_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLFREESCAN: {
          if ("layout/dialog_full_free_scan_0".equals(tag)) {
            return new DialogFullFreeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_free_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGE: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new DialogLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        // Each case block is wrapped in braces and ends in a return or a throw. Control therefore
        // never falls through into the next case, even though no case has a break statement.
        case  LAYOUT_DIALOGPLEASEWATCHADSTOUSESOUND: {
          if ("layout/dialog_please_watch_ads_to_use_sound_0".equals(tag)) {
            return new DialogPleaseWatchAdsToUseSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_please_watch_ads_to_use_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUSHTOCAMERAFROMTRENDING: {
          if ("layout/dialog_push_to_camera_from_trending_0".equals(tag)) {
            return new DialogPushToCameraFromTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_to_camera_from_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEWATERMARK: {
          if ("layout/dialog_remove_watermark_0".equals(tag)) {
            return new DialogRemoveWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWPERMISSIONRATIONALE: {
          if ("layout/dialog_show_permission_rationale_0".equals(tag)) {
            return new DialogShowPermissionRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_permission_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRENDINGREFERFROMCAMERA: {
          if ("layout/dialog_trending_refer_from_camera_0".equals(tag)) {
            return new DialogTrendingReferFromCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trending_refer_from_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRYFUNCYCLEFILTER: {
          if ("layout/dialog_try_funcycle_filter_0".equals(tag)) {
            return new DialogTryFuncycleFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_try_funcycle_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRYFUNWORDFILTER: {
          if ("layout/dialog_try_funword_filter_0".equals(tag)) {
            return new DialogTryFunwordFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_try_funword_filter is invalid. Received: " + tag);
        }
        // The binding constructor receives the same component and view that were passed in. This
        // method adds nothing to them apart from the choice of class, so any component-specific
        // behaviour comes from the BindingImpl itself.
        case  LAYOUT_DIALOGWAITINGNETWORK: {
          if ("layout/dialog_waiting_network_0".equals(tag)) {
            return new DialogWaitingNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_waiting_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLGALLERY: {
          if ("layout/fragment_all_gallery_0".equals(tag)) {
            return new FragmentAllGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLANK: {
          if ("layout/fragment_blank_0".equals(tag)) {
            return new FragmentBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERACONTROL: {
          if ("layout/fragment_camera_control_0".equals(tag)) {
            return new FragmentCameraControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAVIEW: {
          if ("layout/fragment_camera_view_0".equals(tag)) {
            return new FragmentCameraViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_view is invalid. Received: " + tag);
        }
        // If a view inflated from fragment_choose_emoji_pack is passed with the wrong layoutId,
        // for example that of fragment_choose_filter, the case for that other id runs. Its literal
        // does not match this tag, so the call throws rather than returning a binding of the wrong
        // class.
        case  LAYOUT_FRAGMENTCHOOSEEMOJIPACK: {
          if ("layout/fragment_choose_emoji_pack_0".equals(tag)) {
            return new FragmentChooseEmojiPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_emoji_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEFILTER: {
          if ("layout/fragment_choose_filter_0".equals(tag)) {
            return new FragmentChooseFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEFILTERLITE: {
          if ("layout/fragment_choose_filter_lite_0".equals(tag)) {
            return new FragmentChooseFilterLiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_filter_lite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEFRAME: {
          if ("layout/fragment_choose_frame_0".equals(tag)) {
            return new FragmentChooseFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
          if ("layout/fragment_choose_language_0".equals(tag)) {
            return new FragmentChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSESOUND: {
          if ("layout/fragment_choose_sound_0".equals(tag)) {
            return new FragmentChooseSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILFILTER: {
          if ("layout/fragment_detail_filter_0".equals(tag)) {
            return new FragmentDetailFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCARDRESULT: {
          if ("layout/fragment_discard_result_0".equals(tag)) {
            return new FragmentDiscardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discard_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYMEDIA: {
          if ("layout/fragment_gallery_media_0".equals(tag)) {
            return new FragmentGalleryMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_media is invalid. Received: " + tag);
        }
        // The tag is compared against one fixed string per case, not against a pattern. A root
        // view tagged with any other index than _0 is rejected here, even for the right layout.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSOUND: {
          if ("layout/fragment_list_sound_0".equals(tag)) {
            return new FragmentListSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVEFULLSCREEN: {
          if ("layout/fragment_native_fullscreen_0".equals(tag)) {
            return new FragmentNativeFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOCONNECTION: {
          if ("layout/fragment_no_connection_0".equals(tag)) {
            return new FragmentNoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_connection is invalid. Received: " + tag);
        }
        // The tag literal is the full lower-case layout name between the layout/ prefix and the _0
        // suffix. The class name is a camel-case form of the same words, so searching for one does
        // not find the other; both need updating if the layout name changes.
        case  LAYOUT_FRAGMENTNOTIUSERWHENGETFREESCANFROMFCM: {
          if ("layout/fragment_noti_user_when_get_free_scan_from_fcm_0".equals(tag)) {
            return new FragmentNotiUserWhenGetFreeScanFromFcmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noti_user_when_get_free_scan_from_fcm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONGETFREESCAN: {
          if ("layout/fragment_on_get_free_scan_0".equals(tag)) {
            return new FragmentOnGetFreeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_get_free_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTOFFREESCAN: {
          if ("layout/fragment_out_of_free_scan_0".equals(tag)) {
            return new FragmentOutOfFreeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_of_free_scan is invalid. Received: " + tag);
        }
        // Adding a layout means adding a case like this one, with its own constant as the label,
        // the exact tag literal and the matching BindingImpl class. The same tag string goes into
        // InnerLayoutIdLookup and the constant into INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWAFTERFILTER: {
          if ("layout/fragment_preview_after_filter_0".equals(tag)) {
            return new FragmentPreviewAfterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_after_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWTRENDING: {
          if ("layout/fragment_preview_trending_0".equals(tag)) {
            return new FragmentPreviewTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTPERMISSION: {
          if ("layout/fragment_request_permission_0".equals(tag)) {
            return new FragmentRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANTUTORIAL: {
          if ("layout/fragment_scan_tutorial_0".equals(tag)) {
            return new FragmentScanTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANTUTORIALDETAIL: {
          if ("layout/fragment_scan_tutorial_detail_0".equals(tag)) {
            return new FragmentScanTutorialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_tutorial_detail is invalid. Received: " + tag);
        }
        // Every successful case builds a new object, so two calls with the same view give two
        // separate bindings. Sharing one binding per view is left to whoever calls this method.
        case  LAYOUT_FRAGMENTSLIDE: {
          if ("layout/fragment_slide_0".equals(tag)) {
            return new FragmentSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTOVERLAY: {
          if ("layout/fragment_test_overlay_0".equals(tag)) {
            return new FragmentTestOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDING: {
          if ("layout/fragment_trending_0".equals(tag)) {
            return new FragmentTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDINGHOME: {
          if ("layout/fragment_trending_home_0".equals(tag)) {
            return new FragmentTrendingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDINGTUTORIAL: {
          if ("layout/fragment_trending_tutorial_0".equals(tag)) {
            return new FragmentTrendingTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALDETAIL: {
          if ("layout/fragment_tutorial_detail_0".equals(tag)) {
            return new FragmentTutorialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_detail is invalid. Received: " + tag);
        }
        // Here item_language has local id 64 and expects layout/item_language_0. The
        // layout_item_language case further down has id 73 and expects
        // layout/layout_item_language_0, so a view from one layout is rejected by the other's
        // case.
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIA: {
          if ("layout/item_media_0".equals(tag)) {
            return new ItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAPTUREDIMAGE: {
          if ("layout/layout_captured_image_0".equals(tag)) {
            return new LayoutCapturedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_captured_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEEMOJIPACKITEM: {
          if ("layout/layout_choose_emoji_pack_item_0".equals(tag)) {
            return new LayoutChooseEmojiPackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_emoji_pack_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEFRAME: {
          if ("layout/layout_choose_frame_0".equals(tag)) {
            return new LayoutChooseFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEFRAMEITEM: {
          if ("layout/layout_choose_frame_item_0".equals(tag)) {
            return new LayoutChooseFrameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_frame_item is invalid. Received: " + tag);
        }
        // This layout_emoji_filter case and the layout_test_emoji_filter case at id 85 compare
        // different literals. A view tagged layout/layout_test_emoji_filter_0 and passed with
        // R.layout.layout_emoji_filter throws here.
        case  LAYOUT_LAYOUTEMOJIFILTER: {
          if ("layout/layout_emoji_filter_0".equals(tag)) {
            return new LayoutEmojiFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMOJIPACKITEM: {
          if ("layout/layout_emoji_pack_item_0".equals(tag)) {
            return new LayoutEmojiPackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji_pack_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBOTTOMSHEETTRENDINGINCAMERA: {
          if ("layout/layout_item_bottom_sheet_trending_in_camera_0".equals(tag)) {
            return new LayoutItemBottomSheetTrendingInCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_bottom_sheet_trending_in_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLANGUAGE: {
          if ("layout/layout_item_language_0".equals(tag)) {
            return new LayoutItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSOUND: {
          if ("layout/layout_item_sound_0".equals(tag)) {
            return new LayoutItemSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTRENDINGHOME: {
          if ("layout/layout_item_trending_home_0".equals(tag)) {
            return new LayoutItemTrendingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_trending_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOVERLAYCIRCLEEMOJI: {
          if ("layout/layout_overlay_circle_emoji_0".equals(tag)) {
            return new LayoutOverlayCircleEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_overlay_circle_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOVERLAYEMOJITALK: {
          if ("layout/layout_overlay_emoji_talk_0".equals(tag)) {
            return new LayoutOverlayEmojiTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_overlay_emoji_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREMIUMSLIDERBACKGROUND: {
          if ("layout/layout_premium_slider_background_0".equals(tag)) {
            return new LayoutPremiumSliderBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_premium_slider_background is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWEMOJIAFTERFILTER: {
          if ("layout/layout_preview_emoji_after_filter_0".equals(tag)) {
            return new LayoutPreviewEmojiAfterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_emoji_after_filter is invalid. Received: " + tag);
        }
        // As in every case, the IllegalArgumentException below is thrown only after the layout id
        // was found. An id that is not in the table never reaches the tag comparison at all.
        case  LAYOUT_NATIVEADSVIEWHOLDER: {
          if ("layout/native_ads_viewholder_0".equals(tag)) {
            return new NativeAdsViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ads_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDINTERSTITIALADSDIALOGFRAGMENT: {
          if ("layout/reward_interstitial_ads_dialog_fragment_0".equals(tag)) {
            return new RewardInterstitialAdsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_interstitial_ads_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WAITINGDIALOG: {
          if ("layout/waiting_dialog_0".equals(tag)) {
            return new WaitingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for waiting_dialog is invalid. Received: " + tag);
        }
        // This label has the value 83 and follows 82 in the source, but the cases are matched by
        // value. The class keeps the lower-case spelling ActivityCameraXactivityBindingImpl, to
        // match the layout name activity_camera_xactivity.
        case  LAYOUT_ACTIVITYCAMERAXACTIVITY: {
          if ("layout/activity_camera_xactivity_0".equals(tag)) {
            return new ActivityCameraXactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_xactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSELEVEL: {
          if ("layout/fragment_choose_level_0".equals(tag)) {
            return new FragmentChooseLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_level is invalid. Received: " + tag);
        }
        // This is the last case, for id 85. Nothing comes after it inside the switch, so a local
        // id with no label would leave the switch here and reach the final return.
        case  LAYOUT_LAYOUTTESTEMOJIFILTER: {
          if ("layout/layout_test_emoji_filter_0".equals(tag)) {
            return new LayoutTestEmojiFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_emoji_filter is invalid. Received: " + tag);
        }
      }
    }
    // Null here carries no error. An unknown layoutId is reported to the caller only by this null
    // return, with no exception and no log.
    return null;
  }

  /**
   * Handles a layout inflated as several root views. It reads the tag of views[0] only, and after
   * its checks it returns null for every input, because its switch has no cases. Example:
   * R.layout.activity_main with a tagged views[0] maps to 4, passes the tag check, matches no case
   * and returns null. With an untagged views[0] it throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before the lookup, so views[0] below is never out of
    // range. A null element at index 0 would still throw NullPointerException at getTag, but only
    // for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. An unknown id gives 0, and the
    // method returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known id whose first view has no tag throws, even
        // though no case below would use the tag.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no labels, so no local id builds a binding here. The tag read above only
      // serves the null check, and later views in the array are never inspected.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout value, the reverse of the tag check in
   * getDataBinder. A null tag and any string that is not among the 85 keys both give 0. Example:
   * layout/fragment_home_0 returns R.layout.fragment_home, while fragment_home_0 without the
   * prefix, or layout/fragment_home_1, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would still miss and end as 0.
    // The check returns that 0 directly.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive on the whole string, because HashMap compares String
    // keys with equals after hashing. A tag with extra spaces or different capitals misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed only on its non-null branch. Returning
    // tmpVal directly would throw NullPointerException on a missing key. The 0 returned on a miss
    // matches the miss value of the getDataBinder lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an int id into its name. Only id 0 is registered, so 0 gives _all and every other id,
   * negative ones included, gives null, which is what SparseArray.get returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here runs its static block. The one-entry table is
    // therefore built on the first call of this method and not when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one depends on. A new list and a new mapper object are
   * created on each call; nothing is stored in this class between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below, so the list's backing array is not grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl already
    // refers to this class. The class named here is the one in the androidx baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table serves only convertBrIdToString. The JVM builds it on its first
   * access, so code that never converts an id never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 pre-sizes the table for its single entry. More entries would still be
     * accepted, with the arrays growing as needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry maps key 0 to the string _all. Any id outside this table reaches
      // convertBrIdToString's caller as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested holder class, like InnerBrLookup. Its 85 entries are built only on the first
   * getLayoutId call that gets past the null check, not when getDataBinder is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 85 rounds up to a table of 128
     * slots with a resize threshold of 96. All 85 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is the exact tag literal that the switch of getDataBinder compares for the same
      // layout, and each value is the key of the matching INTERNAL_LAYOUT_ID_LOOKUP row. Example:
      // getLayoutId on layout/activity_camera_gpu_0 returns R.layout.activity_camera_gpu. Passing
      // that value back to getDataBinder lands on local id 1, whose case accepts the same string.
      sKeys.put("layout/activity_camera_gpu_0", R.layout.activity_camera_gpu);
      sKeys.put("layout/activity_choose_level_0", R.layout.activity_choose_level);
      sKeys.put("layout/activity_dummy_feature_0", R.layout.activity_dummy_feature);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_preview_fullscreen_0", R.layout.activity_preview_fullscreen);
      sKeys.put("layout/activity_preview_trending_0", R.layout.activity_preview_trending);
      sKeys.put("layout/activity_scan_setting_0", R.layout.activity_scan_setting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_cut_sound_0", R.layout.bottom_sheet_cut_sound);
      sKeys.put("layout/dialog_custom_rating_app_0", R.layout.dialog_custom_rating_app);
      // The key is a plain string literal, so a typo in it is not caught when the code is built.
      // getLayoutId would then return 0 for the real tag, while getDataBinder still accepts that
      // tag, and the two directions would silently disagree.
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_discard_0", R.layout.dialog_discard);
      sKeys.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_failure_0", R.layout.dialog_failure);
      sKeys.put("layout/dialog_free_to_use_sound_0", R.layout.dialog_free_to_use_sound);
      sKeys.put("layout/dialog_full_free_scan_0", R.layout.dialog_full_free_scan);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_please_watch_ads_to_use_sound_0", R.layout.dialog_please_watch_ads_to_use_sound);
      sKeys.put("layout/dialog_push_to_camera_from_trending_0", R.layout.dialog_push_to_camera_from_trending);
      sKeys.put("layout/dialog_remove_watermark_0", R.layout.dialog_remove_watermark);
      sKeys.put("layout/dialog_show_permission_rationale_0", R.layout.dialog_show_permission_rationale);
      sKeys.put("layout/dialog_trending_refer_from_camera_0", R.layout.dialog_trending_refer_from_camera);
      sKeys.put("layout/dialog_try_funcycle_filter_0", R.layout.dialog_try_funcycle_filter);
      sKeys.put("layout/dialog_try_funword_filter_0", R.layout.dialog_try_funword_filter);
      sKeys.put("layout/dialog_waiting_network_0", R.layout.dialog_waiting_network);
      sKeys.put("layout/fragment_all_gallery_0", R.layout.fragment_all_gallery);
      sKeys.put("layout/fragment_blank_0", R.layout.fragment_blank);
      sKeys.put("layout/fragment_camera_control_0", R.layout.fragment_camera_control);
      sKeys.put("layout/fragment_camera_view_0", R.layout.fragment_camera_view);
      sKeys.put("layout/fragment_choose_emoji_pack_0", R.layout.fragment_choose_emoji_pack);
      sKeys.put("layout/fragment_choose_filter_0", R.layout.fragment_choose_filter);
      sKeys.put("layout/fragment_choose_filter_lite_0", R.layout.fragment_choose_filter_lite);
      sKeys.put("layout/fragment_choose_frame_0", R.layout.fragment_choose_frame);
      sKeys.put("layout/fragment_choose_language_0", R.layout.fragment_choose_language);
      sKeys.put("layout/fragment_choose_sound_0", R.layout.fragment_choose_sound);
      sKeys.put("layout/fragment_detail_filter_0", R.layout.fragment_detail_filter);
      sKeys.put("layout/fragment_discard_result_0", R.layout.fragment_discard_result);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_media_0", R.layout.fragment_gallery_media);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_sound_0", R.layout.fragment_list_sound);
      sKeys.put("layout/fragment_native_fullscreen_0", R.layout.fragment_native_fullscreen);
      sKeys.put("layout/fragment_no_connection_0", R.layout.fragment_no_connection);
      // Length does not change how a key is matched. HashMap computes String.hashCode over the
      // whole string and then compares with equals, so long names like this one follow the same
      // exact-match rule as short ones.
      sKeys.put("layout/fragment_noti_user_when_get_free_scan_from_fcm_0", R.layout.fragment_noti_user_when_get_free_scan_from_fcm);
      sKeys.put("layout/fragment_on_get_free_scan_0", R.layout.fragment_on_get_free_scan);
      sKeys.put("layout/fragment_out_of_free_scan_0", R.layout.fragment_out_of_free_scan);
      sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
      sKeys.put("layout/fragment_preview_after_filter_0", R.layout.fragment_preview_after_filter);
      sKeys.put("layout/fragment_preview_trending_0", R.layout.fragment_preview_trending);
      sKeys.put("layout/fragment_request_permission_0", R.layout.fragment_request_permission);
      sKeys.put("layout/fragment_scan_tutorial_0", R.layout.fragment_scan_tutorial);
      sKeys.put("layout/fragment_scan_tutorial_detail_0", R.layout.fragment_scan_tutorial_detail);
      sKeys.put("layout/fragment_slide_0", R.layout.fragment_slide);
      sKeys.put("layout/fragment_test_overlay_0", R.layout.fragment_test_overlay);
      sKeys.put("layout/fragment_trending_0", R.layout.fragment_trending);
      sKeys.put("layout/fragment_trending_home_0", R.layout.fragment_trending_home);
      sKeys.put("layout/fragment_trending_tutorial_0", R.layout.fragment_trending_tutorial);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_detail_0", R.layout.fragment_tutorial_detail);
      // item_language here and layout_item_language further down differ only by their prefix and
      // are both kept. If two puts used the same key, the later one would replace the earlier
      // value and leave 84 entries instead of 85.
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_media_0", R.layout.item_media);
      sKeys.put("layout/layout_captured_image_0", R.layout.layout_captured_image);
      sKeys.put("layout/layout_choose_emoji_pack_item_0", R.layout.layout_choose_emoji_pack_item);
      sKeys.put("layout/layout_choose_frame_0", R.layout.layout_choose_frame);
      sKeys.put("layout/layout_choose_frame_item_0", R.layout.layout_choose_frame_item);
      sKeys.put("layout/layout_emoji_filter_0", R.layout.layout_emoji_filter);
      sKeys.put("layout/layout_emoji_pack_item_0", R.layout.layout_emoji_pack_item);
      sKeys.put("layout/layout_item_bottom_sheet_trending_in_camera_0", R.layout.layout_item_bottom_sheet_trending_in_camera);
      // This entry maps to R.layout.layout_item_language, not to R.layout.item_language. Swapping
      // the two values would send getLayoutId's answer to the other layout's case, and that case
      // would then reject the tag.
      sKeys.put("layout/layout_item_language_0", R.layout.layout_item_language);
      sKeys.put("layout/layout_item_sound_0", R.layout.layout_item_sound);
      sKeys.put("layout/layout_item_trending_home_0", R.layout.layout_item_trending_home);
      sKeys.put("layout/layout_overlay_circle_emoji_0", R.layout.layout_overlay_circle_emoji);
      sKeys.put("layout/layout_overlay_emoji_talk_0", R.layout.layout_overlay_emoji_talk);
      sKeys.put("layout/layout_premium_slider_background_0", R.layout.layout_premium_slider_background);
      sKeys.put("layout/layout_preview_emoji_after_filter_0", R.layout.layout_preview_emoji_after_filter);
      sKeys.put("layout/native_ads_viewholder_0", R.layout.native_ads_viewholder);
      sKeys.put("layout/reward_interstitial_ads_dialog_fragment_0", R.layout.reward_interstitial_ads_dialog_fragment);
      // A put with a key that is already present overwrites the value and does not raise the
      // count. Only 85 distinct keys fill the map to 85 entries.
      sKeys.put("layout/waiting_dialog_0", R.layout.waiting_dialog);
      // HashMap keeps no insertion order, so the position of these last entries in the block has
      // no effect on lookups or on iteration. Only the key and value of each put matter.
      sKeys.put("layout/activity_camera_xactivity_0", R.layout.activity_camera_xactivity);
      sKeys.put("layout/fragment_choose_level_0", R.layout.fragment_choose_level);
      // This is entry 85, the last, matching LAYOUT_LAYOUTTESTEMOJIFILTER = 85 and the capacity of
      // 85 used for both tables.
      sKeys.put("layout/layout_test_emoji_filter_0", R.layout.layout_test_emoji_filter);
    }
  }
}

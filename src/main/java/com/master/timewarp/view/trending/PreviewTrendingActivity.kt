/*
 * Shows a vertical pager of trending videos taken from the view model, where a null entry stands
 * for a native fullscreen ad page. Each page selection shows or hides the banner holder, cancels
 * caching for the video now on screen, pre-caches the next few on a worker thread, and reports the
 * position to the view model. Observers on view-model events open the push-to-camera dialog and
 * handle native-fullscreen hold effects. The hold task is stored in a field and runs only once an
 * ad page is the current page. initView and addObserver both read viewModel, so initViewModel has
 * to run before either of them.
 */
package com.master.timewarp.view.trending

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.transition.Explode
import android.transition.Fade
import android.util.Log
import android.view.Window
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.master.timewarp.R
import com.master.timewarp.ads.showCollapsibleBannerAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.cache.ExoDataSourceManager
import com.master.timewarp.databinding.ActivityPreviewTrendingBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.requestWithRationale
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.visible
import com.master.timewarp.view.adapter.TrendingVerticalPagerAdapter
import com.master.timewarp.view.dialog.PushToCameraDialog
import com.master.timewarp.view.main.native_fullscreen.NativeFullscreenUiEffect
import com.master.timewarp.view.scan.startCamera
import com.brinedor.ads.AdsUtils
import org.greenrobot.eventbus.EventBus

class PreviewTrendingActivity : BaseActivity<ActivityPreviewTrendingBinding>() {

    lateinit var viewModel: PreviewTrendingVideoViewModel
    private lateinit var viewPagerAdapter: TrendingVerticalPagerAdapter
    private var isTrendingViewPager2Dragging = false
    /**
     * True while the selected page holds a null (ad) entry; onNativeFullscreenImpression checks it
     * to decide whether to run its task at once.
     */
    private var isCurrentPageAd = false
    /**
     * Holds at most one pending task, and a newer impression replaces an older one; it is cleared
     * after it runs, so each stored task runs at most once.
     */
    private var onPageIsNativeFullscreenTask: Runnable? = null

    /**
     * Built on first use and reused afterwards, so its two callbacks are bound only once.
     */
    private var pushToCameraDialog: PushToCameraDialog? = null
    /**
     * Set from the current pager page when the push event fires; it is left null when that page is
     * an ad.
     */
    var showingVideo: RemoteVideo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        window.exitTransition = Fade(Fade.IN)
        window.enterTransition = Explode()
        super.onCreate(savedInstanceState)
        // Adds the tutorial over the root content view and then clears the flag, so later launches
        // skip it.
        if (SharePreferenceExt.isFirstTrendingShow) {
            val dialog = TrendingPreviewTutorialFragment()
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, dialog, null)
                .commit()
            SharePreferenceExt.isFirstTrendingShow = false
        }
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[PreviewTrendingVideoViewModel::class.java]
        viewModel.onVideoChanged = object : PreviewTrendingVideoViewModel.OnVideoChanged {
            override fun onChange(items: List<MediaItem>, position: Int) {
                Log.d("TrendingVideos", items.toTypedArray().contentDeepToString())
            }
        }
    }


    override fun initView() {
        // The first callback turns off swiping on the pager and the second turns it back on, which
        // lets a page lock paging while the user interacts with it.
        viewPagerAdapter = TrendingVerticalPagerAdapter(ArrayList(), this, {
            binding.viewPager.isUserInputEnabled = false
        }, {
            binding.viewPager.isUserInputEnabled = true
        })

        val videos = viewModel.trendingVideos
        viewPagerAdapter.updateList(videos)
        binding.viewPager.adapter = viewPagerAdapter
        // Keeps one page on each side of the current one attached.
        binding.viewPager.offscreenPageLimit = 1
        // Jumps straight to the view model's saved index with no scroll animation.
        binding.viewPager.setCurrentItem(viewModel.currentIndex, false)
        binding.viewPager.let { viewPager ->

            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A null entry is a native fullscreen ad page
                    val video = viewModel.trendingVideos[position]
                    // The null check reads viewModel.trendingVideos, while the worker thread below
                    // indexes the local videos reference.
                    if (video == null) {
                        isCurrentPageAd = true
                        binding.adContainerHolder.gone()
                        // Landing on an ad page is the second trigger for the stored task; it does
                        // nothing when no impression is pending.
                        executeTaskWhenNativeFullscreenVisible()
                    } else {
                        isCurrentPageAd = false
                        binding.adContainerHolder.visible()
                        // Stop caching the current video and pre-cache the next ones
                        Thread {
                            ExoDataSourceManager.getInstance()
                                .cancelCaching(videos[position] as RemoteVideo)
                            try {
                                for (i in position + 1 until position + 5) {
                                    // The per-index try means an index past the end of the list,
                                    // or a null ad entry failing the cast, skips only that index
                                    // and the loop moves on.
                                    try {
                                        ExoDataSourceManager.getInstance()
                                            .cache(videos[i] as RemoteVideo, 50)

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }.start()
                    }




                    // Called for every page, ad pages included.
                    viewModel.onScrollTo(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }


        showCollapsibleBannerAds(this,binding.bannerAds,"C_Trending_Detail")

        // Stops the screen from timing out while the pager is on screen.
        binding.viewPager.keepScreenOn = true

        AdsUtils.loadInterstitialAds(this, "I_Trending_Detail")
    }

    /**
     * The camera action logs the click and notifies the view model. It opens the camera and
     * finishes at once if camera and audio permission are both granted; otherwise it requests both
     * and continues only when all are granted, so a denial leaves this screen open. Dismissing
     * only notifies the view model.
     */
    fun showPushToCameraDialog() {
        if (pushToCameraDialog == null) {
            pushToCameraDialog = PushToCameraDialog({
                logFirebaseEvent("Popup_Click_Camera")
                viewModel.onShowedPushPopup()
                if (isCameraPermissionGranted()) {
                    startCamera(this, "trending")
                    finish()
                } else {
                    XXPermissions.with(this)
                        .permission(Permission.CAMERA, Permission.RECORD_AUDIO)
                        .requestWithRationale { _, all ->
                            if (all) {
                                startCamera(this@PreviewTrendingActivity, "trending")
                                finish()
                            }
                        }
                }
            }, {
                viewModel.onShowedPushPopup()
            })
        }
        // Skips show() while the dialog is already added, so repeated events don't attach it
        // twice.
        if (!pushToCameraDialog!!.isAdded) {
            pushToCameraDialog!!.show(supportFragmentManager, null)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_preview_trending
    }

    override fun addAction() {
        // Back finishes the activity directly and bypasses any other back handling.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.showPushToCameraEvent.observe(this, object : Observer<Event<Boolean>>{
            override fun onChanged(booleanEvent: Event<Boolean>) {
                // Only a true value leads to the dialog; false values are taken from the event and
                // ignored.
                booleanEvent.getValueIfNotHandle(this){
                    if (it){
                        // An ad page holds null, which leaves showingVideo null.
                        showingVideo =  viewModel.trendingVideos[binding.viewPager.currentItem]
                        showPushToCameraDialog()
                    }
                }
            }

        })
        // HoldScreen and StopHoldScreen are handled; any other effect is ignored.
        viewModel.onNativeFullscreenUiEffect.observe(this) {
            it?.getValueIfNotHandle(this){ uiEffect ->
                when(uiEffect) {
                    NativeFullscreenUiEffect.HoldScreen -> {
                        onNativeFullscreenImpression()
                    }
                    NativeFullscreenUiEffect.StopHoldScreen -> {
                        onStopHoldNativeFullscreen()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun isCameraPermissionGranted(): Boolean {

        // Returns true only when CAMERA and RECORD_AUDIO are both granted, matching the pair
        // requested in the dialog callback.
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun onStopHoldNativeFullscreen() {
    }

    /**
     * Stores a task that posts HoldScreen on the default EventBus. If an ad page is already
     * showing it runs now; otherwise it waits until onPageSelected lands on a null entry.
     */
    fun onNativeFullscreenImpression() {
        onPageIsNativeFullscreenTask = Runnable {
            EventBus.getDefault().post(NativeFullscreenUiEffect.HoldScreen)
        }
        if (isCurrentPageAd) {
            executeTaskWhenNativeFullscreenVisible()
        }
    }

    /**
     * Runs the pending task, if there is one, and then clears it, so a second call does nothing.
     */
    private fun executeTaskWhenNativeFullscreenVisible() {
        onPageIsNativeFullscreenTask?.run()
        onPageIsNativeFullscreenTask = null
    }

    companion object {
        const val ACTION_PLAY_STOP = "action_play_stop"

        /**
         * Passes the list under "list_media" and the selected video under "media", and starts with
         * the given transition options, which may be null.
         */
        @JvmStatic
        fun start(
            context: Context,
            transitionBundle: Bundle?,
            items: ArrayList<out RemoteVideo?>?,
            item: RemoteVideo?
        ) {
            val intent = Intent(context, PreviewTrendingActivity::class.java)
            intent.putParcelableArrayListExtra("list_media", items)
            intent.putExtra("media", item)
            context.startActivity(intent, transitionBundle)
        }

        /**
         * Sends only the selected video under "media", with no list and no transition options.
         */
        fun start(
            context: Context,
            item: RemoteVideo?
        ) {
            val intent = Intent(context, PreviewTrendingActivity::class.java)
            intent.putExtra("media", item)
            context.startActivity(intent)
        }

        /**
         * Same extras as the first overload, but starts with no transition options.
         */
        fun start(
            context: Context,
            items: ArrayList<out RemoteVideo?>,
            item: RemoteVideo?
        ) {
            val intent = Intent(context, PreviewTrendingActivity::class.java)
            intent.putParcelableArrayListExtra("list_media", items)
            intent.putExtra("media", item)
            context.startActivity(intent)
        }
    }
}

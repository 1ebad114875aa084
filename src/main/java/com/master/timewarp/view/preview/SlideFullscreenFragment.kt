/*
 * Shows one media item full screen: items with type 1 play through an ExoPlayer bound to the video
 * view, and any other type loads as an image through Glide. newInstance puts the item into the
 * arguments under "data" and sets the two callbacks on the instance, and initView reads the item
 * back. The player follows the fragment's state: it pauses when the fragment is hidden or paused,
 * resumes when it becomes visible, and is released in onDestroy. The remove-watermark button needs
 * a callback and a non-premium user, and a premium flow keeps it current while the fragment is
 * started.
 */
package com.master.timewarp.view.preview

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentSlideBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.repeatOnLifecycleStartState
import com.master.timewarp.utils.visible
import kotlinx.coroutines.launch

class SlideFullscreenFragment : BaseFragment<FragmentSlideBinding>() {
    private lateinit var mediaItem: MediaItem
    private var player: ExoPlayer? = null
    protected var mOnShowFullscreen: SlideFragment.OnShowFullscreen? = null
    protected var onRemoveWatermark: OnRemoveWatermark? = null

    /**
     * Tells single taps from double taps by timing clicks. A first click schedules a single tap
     * 180 ms later, and a second click inside that window cancels it and fires a double tap
     * instead. For example, clicks at 0 ms and 120 ms give one onDoubleTap, while a lone click
     * gives onSingleTap at 180 ms.
     */
    abstract inner class DoubleTapListener : View.OnClickListener, View.OnTouchListener {
        private var lastPoint: Point = Point()
        /**
         * Created with no looper argument, so it posts to the looper of the thread that builds the
         * listener, where the delayed single tap then runs.
         */
        private val handler = Handler()
        private var isTapBefore = false

        abstract fun onSingleTap(v: View, x: Int, y: Int)
        abstract fun onDoubleTap(v: View, x: Int, y: Int)
        override fun onClick(v: View) {
            if (isTapBefore) {
                isTapBefore = false
                onDoubleTap(v, lastPoint.x, lastPoint.y)
                // Drops the pending single tap so that one gesture never reports both a single and
                // a double tap.
                handler.removeCallbacksAndMessages(null)
            } else {
                isTapBefore = true
                handler.postDelayed({
                    isTapBefore = false
                    onSingleTap(v, lastPoint.x, lastPoint.y)
                }, 180)
            }
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Saves the touch point because onClick gets no coordinates. Returning false lets the
            // click still reach onClick.
            lastPoint = Point(event.x.toInt(), event.y.toInt())
            return false
        }
    }

    override fun initView() {
        // The arguments must hold a MediaItem under "data", or this cast fails.
        mediaItem = requireArguments().getSerializable("data") as MediaItem
        binding.ivPlayIcon.visibility =
            if (mediaItem.type == 1) View.VISIBLE else View.GONE
        if (mediaItem.type == 1) {
            playVideo()
        } else {
            binding.videoView.visibility = View.GONE
            try {
                Glide.with(this)
                    .load(mediaItem.path)
                    .fitCenter()
                    .into(binding.ivThumb)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btFullscreen.gone()
        // Sets the starting state only; the premium flow in addObserver updates it later.
        binding.btRemoveWatermark.visibility =
            if (onRemoveWatermark != null && PurchaseHelper.isNotPurchased()) View.VISIBLE else View.GONE
    }

    override fun addObserver() {
        super.addObserver()
        repeatOnLifecycleStartState {
            launch {
                PurchaseHelper.isPremium()
                    .collect {
                        binding.btRemoveWatermark.visibility =
                            if (it || onRemoveWatermark == null) View.GONE else View.VISIBLE
                    }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_slide
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            // For images the player is null, so these calls do nothing.
            if (!isVisibleToUser)
                player?.pause()
            else player?.play()
        } catch (_: Exception) {
        }
    }

    override fun addAction() {
        binding.frThumb.setOnClickListener {
            if (mediaItem.type == 1) {
                try {
                    player?.play()
                } catch (e: Exception) {
                }
            }
        }
        // A single tap does nothing. A double tap passes the touch point, which is relative to
        // ivThumb, to the fullscreen callback.
        val gestureListener: DoubleTapListener = object : DoubleTapListener() {
            override fun onSingleTap(v: View, x: Int, y: Int) {

            }

            override fun onDoubleTap(v: View, x: Int, y: Int) {
                mOnShowFullscreen?.onShow(mediaItem, v, x, y)
            }
        }
        binding.ivThumb.setOnClickListener(gestureListener)
        binding.ivThumb.setOnTouchListener(gestureListener)
        binding.btFullscreen.setOnClickListener { v ->
            mOnShowFullscreen?.let {
                // Holds the button's top-left corner in screen coordinates, unlike the
                // view-relative point sent by a double tap.
                val imageLocation = intArrayOf(0, 0)
                v.getLocationOnScreen(imageLocation)
                it.onShow(
                    mediaItem,
                    v,
                    imageLocation[0],
                    imageLocation[1]
                )
            }
        }
        // Hides the player's standard fullscreen control and makes the minimal one close the
        // hosting activity.
        binding.videoView.findViewById<View>(R.id.exo_fullscreen).gone()
        binding.videoView.findViewById<View>(R.id.exo_minimal_fullscreen).let {
            it.visible()
            it.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    private fun playVideo() {
        binding.btFullscreen.visibility = View.GONE
        binding.frThumb.visibility = View.GONE
        // Releases any earlier player before a new one takes its place.
        this.player?.release()
        val player = ExoPlayer.Builder(requireContext()).build()
        this.player = player
        val mediaItem: com.google.android.exoplayer2.MediaItem =
            com.google.android.exoplayer2.MediaItem.fromUri(mediaItem.path)
        player.setMediaItem(mediaItem)
        // The video starts on its own only when the fragment's menu is visible.
        player.playWhenReady = isMenuVisible
        player.prepare()
        binding.videoView.player = player
        binding.videoView.findViewById<View>(R.id.exo_prev).gone()
        binding.videoView.findViewById<View>(R.id.exo_next).gone()
    }

    override fun onPause() {
        super.onPause()
        try {
            player?.pause()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            player?.release()
        } catch (e: Exception) {
        }
    }

    /**
     * @param onRemoveWatermark    Tác vụ để xử lý xoá watermark
     */
    companion object {
        /**
         * The callbacks are set on the instance and are not stored in the Bundle; only the item
         * goes into the arguments.
         */
        @JvmStatic
        fun newInstance(
            mediaItem: MediaItem?,
            onShowFullscreen: SlideFragment.OnShowFullscreen?,
            onRemoveWatermark: OnRemoveWatermark?
        ): SlideFullscreenFragment {
            val arguments = Bundle()
            arguments.putSerializable("data", mediaItem)
            val fragment = SlideFullscreenFragment()
            fragment.arguments = arguments
            fragment.mOnShowFullscreen = onShowFullscreen
            fragment.onRemoveWatermark = onRemoveWatermark
            return fragment
        }
    }
}

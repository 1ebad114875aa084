/*
 * Shows one media item from the arguments bundle: an item whose type is 1 plays as a looping video
 * in an ExoPlayer, and any other type is loaded as an image with Glide. The arguments are saved
 * under "args" and restored in onCreateView before "data" is read, so initView and addAction
 * always see the item. The fullscreen and remove-watermark callbacks are set only by newInstance
 * and are not put in the bundle, so a fragment recreated by the system starts with both null.
 * Lifecycle callbacks and the pause/play hooks all act on the single player field.
 */
package com.master.timewarp.view.preview

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.master.timewarp.R
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentSlideBinding
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.repeatOnLifecycleStartState
import kotlinx.coroutines.launch

open class SlideFragment : BaseFragment<FragmentSlideBinding>(), OnPlayVideoCallback {
    /**
     * Receives the item, the tapped view and a point; double taps pass coordinates relative to
     * ivThumb, while the buttons pass the view's on-screen location.
     */
    protected var mOnShowFullscreen: OnShowFullscreen? = null


    /**
     * When null, the remove-watermark button stays hidden both in initView and in the premium
     * observer.
     */
    protected var onRemoveWatermark: OnRemoveWatermark? = null
    private lateinit var mediaItem: MediaItem

    /**
     * Stays null for image items, so every player call below either uses a safe call or sits in a
     * try block.
     */
    private var player: ExoPlayer? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("args", arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Puts back the arguments saved in onSaveInstanceState before they are read on the next
        // line.
        if (savedInstanceState != null) {
            arguments = savedInstanceState.getBundle("args")
        }
        // Throws if "data" is absent or is not a MediaItem; newInstance always sets it.
        mediaItem = requireArguments().getSerializable("data") as MediaItem
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        binding.ivPlayIcon.visibility = if (mediaItem.type == 1) View.VISIBLE else View.GONE
        if (mediaItem.type == 1) {
            // If mediaItem is video then play it
            playVideo()
        } else {
            binding.videoView.visibility = View.GONE
            // Load the image
            try {
                Glide.with(this)
                    .load(mediaItem.path)
                    .into(binding.ivThumb)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Sets the first state from a one-off purchase check; addObserver then keeps it in step
        // with the premium flow.
        binding.btRemoveWatermark.visibility =
            if (onRemoveWatermark != null && PurchaseHelper.isNotPurchased()) View.VISIBLE else View.GONE
    }

    override fun addObserver() {
        super.addObserver()
        // Collection runs only while the lifecycle is at least started, so the binding is in place
        // whenever a value arrives.
        repeatOnLifecycleStartState {
            launch {
                PurchaseHelper.isPremium().collect {
                    binding.btRemoveWatermark.visibility =
                        if (!it && onRemoveWatermark != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun addAction() {
        // For a video item, a tap on the thumbnail frame resumes the player; the exception from a
        // null player is swallowed.
        binding.frThumb.setOnClickListener {
            if (mediaItem.type == 1) {
                try {
                    player!!.play()
                } catch (ignored: Exception) {
                }
            }
        }
        binding.btRemoveWatermark.setOnClickListener {
            onRemoveWatermark?.onClickRemove()
        }
        val doubleTapListener: DoubleTapListener = object : DoubleTapListener() {

            override fun onDoubleTap(v: View, x: Int, y: Int) {
                mOnShowFullscreen?.onShow(mediaItem, v, x, y)
            }

            override fun onSingleTap(v: View, x: Int, y: Int) {
            }
        }
        // The same object handles touch and click: the touch stores the point and the click
        // decides single or double tap.
        binding.ivThumb.setOnClickListener(doubleTapListener)
        binding.ivThumb.setOnTouchListener(doubleTapListener)

        binding.btFullscreen.setOnClickListener {
            if (mOnShowFullscreen != null) {
                // getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels.
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                mOnShowFullscreen!!.onShow(
                    mediaItem,
                    it,
                    location[0],
                    location[1]
                )
            }

        }

        // The player view's own fullscreen control is hidden, but it still gets the same handler
        // as btFullscreen.
        val fullscreen : View? = binding.videoView.findViewById<View?>(com.brinedor.proxads.R.id.exo_fullscreen)
        fullscreen?.gone()
        binding.videoView.findViewById<View>(com.brinedor.proxads.R.id.exo_fullscreen)
            .setOnClickListener {
                if (mOnShowFullscreen != null) {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    mOnShowFullscreen!!.onShow(
                        mediaItem,
                        it,
                        location[0],
                        location[1]
                    )
                }

            }
    }

    private fun playVideo() {
        binding.videoView.visibility = View.VISIBLE
        binding.btFullscreen.visibility = View.GONE
        binding.frThumb.visibility = View.GONE
        // Releases any earlier player before building a new one, so a recreated view does not
        // leave the old one holding decoder resources.
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build()
        player!!.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(mediaItem.path))
        player!!.prepare()
        // REPEAT_MODE_ONE loops the single item; with playWhenReady true, playback starts as soon
        // as preparation finishes.
        player!!.repeatMode = Player.REPEAT_MODE_ONE
        player!!.playWhenReady = true
        binding.videoView.player = player
        // Previous and next controls are hidden because the player holds only one item.
        binding.videoView.findViewById<View>(com.brinedor.proxads.R.id.exo_prev).visibility = View.GONE
        binding.videoView.findViewById<View>(com.brinedor.proxads.R.id.exo_next).visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_slide
    }

    fun interface OnShowFullscreen {
        fun onShow(mediaItem: MediaItem?, anchor: View?, x: Int, y: Int)
    }

    /**
     * Tells a double tap from a single tap using a 180 ms window. Taps at 0 and 120 ms give one
     * onDoubleTap. Taps at 0 and 250 ms give two onSingleTap calls, at 180 and 430 ms.
     */
    abstract inner class DoubleTapListener :
        View.OnClickListener,
        View.OnTouchListener {
        private var isTapBefore = false
        private val handler: Handler = Handler()
        private var lastPoint: Point = Point()
        override fun onClick(v: View) {
            if (isTapBefore) {
                isTapBefore = false

                // this is a double tap
                onDoubleTap(v, lastPoint.x, lastPoint.y)
                // Drops the pending single-tap runnable so the first tap of the pair is not
                // reported again.
                handler.removeCallbacksAndMessages(null)
            } else {
                isTapBefore = true
                // wait some time to check if the second tap will happen
                handler.postDelayed({
                    isTapBefore = false
                    onSingleTap(v, lastPoint.x, lastPoint.y)
                }, 180)
            }
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // event doesn't have x,y set in onClick callback,
            // so we save it here
            lastPoint = Point(event.x.toInt(), event.y.toInt())
            // Returning false leaves the event unconsumed, so the view still raises onClick.
            return false
        }

        abstract fun onSingleTap(v: View, x: Int, y: Int)
        abstract fun onDoubleTap(v: View, x: Int, y: Int)
    }

    companion object {
        /**
         * Callbacks go straight into fields. Only the item is stored in the bundle.
         */
        fun newInstance(
            mediaItem: MediaItem,
            onShowFullscreen: OnShowFullscreen?,
            removeWatermarkCallback: OnRemoveWatermark?=null
        ): SlideFragment {
            val args = Bundle()

            args.putSerializable("data", mediaItem)
            val fragment = SlideFragment()
            fragment.arguments = args
            fragment.mOnShowFullscreen = onShowFullscreen
            fragment.onRemoveWatermark = removeWatermarkCallback

            return fragment
        }
    }

    /**
     * Called by the host through OnPlayVideoCallback; for an image item the null player throws and
     * the exception is logged.
     */
    override fun pause() {
        try {
            player!!.pause()
            Log.d("slideFragment", "onPause: ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun play() {
        try {
            player!!.play()
            Log.d("slideFragment", "onPlay: ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // After onStop has stopped the player it is idle, so prepare reloads the item, and
        // playWhenReady lets it resume.
        player?.prepare()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Stop keeps the media item set, so onStart can prepare it again.
            player!!.stop()
        } catch (ignored: Exception) {
        }
    }

    /**
     * The player is released when the fragment is destroyed, or when a recreated view builds a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            player!!.release()
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pauses only when playback is running. For an image item the null player throws, and
            // the exception is printed.
            if (player!!.isPlaying) {
                player!!.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

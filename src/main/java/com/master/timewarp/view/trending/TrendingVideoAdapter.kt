/*
 * Shows remote trending videos as thumbnail tiles in a RecyclerView and passes taps to
 * onVideoClick. Each bind starts a main-thread coroutine on the view holder that sets the click
 * handler and loads the thumbnail through Glide with a shimmer placeholder. One adapter-wide
 * isLockTouch flag blocks repeated taps. A tap sets it, and an OpenTrendingVideoSuccessEvent
 * received over EventBus clears it while the adapter is attached to a RecyclerView.
 */
package com.master.timewarp.view.trending

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.base.BaseViewHolder
import com.master.timewarp.databinding.ItemMediaBinding
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.gone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TrendingVideoAdapter(context: Context, private val onVideoClick: (RemoteVideo, View) -> Unit) :
    BaseAdapter<RemoteVideo>(REMOTE_VIDEO_DIFF_CALLBACK, emptyList(), context) {
    /**
     * Shared by every RemoteVideoViewHolder because the holder is an inner class. It stays true
     * from a tap until handleOpenTrendingVideoSuccess runs.
     */
    internal var isLockTouch = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // EventBus rejects registering the same subscriber twice, so the check guards against
        // attaching to a second RecyclerView or attaching again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops success events from reaching the adapter once it has left the list.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun handleOpenTrendingVideoSuccess(event: OpenTrendingVideoSuccessEvent) {
        isLockTouch = false
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RemoteVideoViewHolder(binding, onVideoClick)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as RemoteVideoViewHolder).loadData(getItem(position))
    }

    override fun isAdsPosition(position: Int): Boolean {
        // An interval of -1 disables ads. With an interval of 3, the positions where (position +
        // 1) % 4 == 0 are 3, 7 and 11, so every fourth slot is an ad.
        return mAdsInterval != -1 && (position + 1) % (mAdsInterval + 1) == 0
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The cast throws for any holder that is not a RemoteVideoViewHolder; the catch logs it
        // and moves on.
        try {
            (holder as RemoteVideoViewHolder).loadingJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class RemoteVideoViewHolder(
        viewBinding: ItemMediaBinding,
        val onVideoClick: (RemoteVideo, View) -> Unit
    ) :
            BaseViewHolder<ItemMediaBinding>(viewBinding), CoroutineScope {
                override val coroutineContext: CoroutineContext
                    get() = Dispatchers.Main
                var loadingJob: Job? = null

        override fun loadData(data: Any?) {
            // Cancels the job from an earlier bind, so a recycled holder cannot finish binding an
            // older item after the newer one.
            loadingJob?.cancel()
            loadingJob = launch {
                (data as? RemoteVideo)?.apply {
                    withContext(Dispatchers.Main) {
                        binding.ivPlayIcon.gone()
                        // The listener is set again on every bind so it captures the item bound
                        // now, not the one this holder showed before.
                        binding.root.setOnClickListener {
                            // Ignore further taps until the opened video reports success
                            if (!isLockTouch) {
                                isLockTouch = true
                                onVideoClick(this@apply, binding.root)
                            }
                        }
                        // A new shimmer is built for each bind. It animates as the placeholder
                        // until Glide delivers the thumbnail.
                        val shimmer = ShimmerDrawable()
                        shimmer.setShimmer(
                            Shimmer
                                .ColorHighlightBuilder()
                                .setBaseAlpha(1f)
                                .setHighlightAlpha(1f)
                                .setDuration(1000)
                                .setBaseColor(Color.WHITE)
                                .setHighlightColor(Color.parseColor("#ECECEC"))
                                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                                .setAutoStart(true)
                                .build()
                        )
                        // Uses the application context so the request is not tied to an Activity
                        // lifecycle. RESOURCE caches only the decoded result on disk, not the
                        // original download.
                        Glide.with(this@TrendingVideoAdapter.context.applicationContext)
                            .load(thumbnail)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(shimmer)
                            .into(binding.ivThumb)
                    }
                }
            }
        }
    }
}

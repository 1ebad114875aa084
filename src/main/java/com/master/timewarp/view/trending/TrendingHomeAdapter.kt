/*
 * Shows trending videos as thumbnail cards in a RecyclerView, using BaseAdapter with
 * REMOTE_VIDEO_DIFF_CALLBACK and an empty starting list. Each bind forwards taps to onVideoClick
 * and launches a main-thread coroutine that asks Glide to load the thumbnail behind a shimmer
 * placeholder. The holder keeps that job, and the adapter cancels it when the holder's view
 * detaches from the window.
 */
package com.master.timewarp.view.trending

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.databinding.LayoutItemTrendingHomeBinding
import com.master.timewarp.model.RemoteVideo
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TrendingHomeAdapter(context: Context, private val onVideoClick: (RemoteVideo) -> Unit) :
    BaseAdapter<RemoteVideo>(
        REMOTE_VIDEO_DIFF_CALLBACK,
        emptyList(),
        context
    ) {
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemTrendingHomeBinding.inflate(LayoutInflater.from(parent.context))
        return TrendingHomeViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because viewHolder only ever creates TrendingHomeViewHolder instances.
        val holder = viewHolder as TrendingHomeViewHolder
        holder.bind(getItem(position))
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // After the base handling, the holder's pending thumbnail job is cancelled.
        super.onViewDetachedFromWindow(holder)
        (holder as TrendingHomeViewHolder).cancelLoadingThumb()
    }

    inner class TrendingHomeViewHolder(private val binding: LayoutItemTrendingHomeBinding) :
        RecyclerView.ViewHolder(binding.root), CoroutineScope {
        /**
         * The context is Dispatchers.Main alone, with no parent Job, so launched coroutines end
         * only through the stored loadingThumbJob.
         */
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main

        /**
         * It starts as an empty Job so that cancelLoadingThumb works even before the first bind.
         */
        private var loadingThumbJob: Job = Job()

        fun cancelLoadingThumb() {
            loadingThumbJob.cancel()
        }

        fun bind(video: RemoteVideo) {
            // Recycled holders show other videos, so the listener is set again on every bind.
            binding.root.setOnClickListener { onVideoClick(video) }
            // A new drawable per bind sweeps a light grey highlight over an opaque white base,
            // left to right every 1000 ms, and starts by itself.
            val shimmer = ShimmerDrawable().apply {
                setShimmer(
                    Shimmer.ColorHighlightBuilder()
                        .setBaseAlpha(1f)
                        .setHighlightAlpha(1f)
                        .setDuration(1000)
                        .setBaseColor(Color.WHITE)
                        .setHighlightColor(Color.parseColor("#ECECEC"))
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .build()
                )
            }
            loadingThumbJob = launch(Dispatchers.Main) {
                // Using the application context keeps the request from being tied to any one
                // activity's lifecycle.
                Glide.with(context.applicationContext)
                    .load(video.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(shimmer)
                    .into(binding.ivThumb)
            }
        }
    }

}

package com.master.timewarp.view.scan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.master.timewarp.R
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.base.BaseViewHolder
import com.master.timewarp.databinding.LayoutItemBottomSheetTrendingInCameraBinding
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.createDiffUtilItemCallback

/**
 * The trending video thumbnails of the camera's referral sheet; a tap hands the video and its view
 * to onVideoClick.
 */
class BottomSheetTrendingAdapter(
    context: Context,
    private val onVideoClick: (RemoteVideo, View) -> Unit
) : BaseAdapter<RemoteVideo>(DIFF_UTIL, emptyList(), context) {

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TrendingViewHolder(
            LayoutItemBottomSheetTrendingInCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as TrendingViewHolder).loadData(getItem(position))
    }

    inner class TrendingViewHolder(binding: LayoutItemBottomSheetTrendingInCameraBinding) :
        BaseViewHolder<LayoutItemBottomSheetTrendingInCameraBinding>(binding) {
        override fun loadData(data: Any?) {
            val video = data as? RemoteVideo ?: return
            Glide.with(context.applicationContext)
                .load(video.thumbnail)
                .placeholder(R.drawable.ic_placeholder)
                .into(binding.ivThumb)
            binding.root.setOnClickListener { onVideoClick(video, binding.root) }
        }
    }

    companion object {
        private val DIFF_UTIL = createDiffUtilItemCallback<RemoteVideo>(
            areItemsTheSame = { old, new -> old.id == new.id },
            areContentsTheSame = { old, new -> old == new },
        )
    }
}

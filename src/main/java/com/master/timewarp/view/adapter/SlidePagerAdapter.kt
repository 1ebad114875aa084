/*
 * ViewPager2 adapter that shows one page per media item. A flag fixed at construction decides
 * whether every page is a fullscreen slide or a regular slide, and each page gets the same two
 * callbacks. Item ids come from each item's path hash, so FragmentStateAdapter can match existing
 * fragments to items after updateList replaces the list. updateList diffs the lists by path.
 */
package com.master.timewarp.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.master.timewarp.model.MediaItem
import com.master.timewarp.view.preview.OnRemoveWatermark
import com.master.timewarp.view.preview.SlideFragment
import com.master.timewarp.view.preview.SlideFullscreenFragment

class SlidePagerAdapter : FragmentStateAdapter {

    private var list: List<MediaItem> = ArrayList()
    private var onRemoveWatermark: OnRemoveWatermark? = null
    private var onShowFullscreen: SlideFragment.OnShowFullscreen? = null
    private var isFullscreen = false

    constructor(list: List<MediaItem>,isFullscreen:Boolean , fa: FragmentActivity, onShowFullscreen: SlideFragment.OnShowFullscreen?, onRemoveWatermark: OnRemoveWatermark?) : super(
        fa
    ) {
        // Copies the list, so later changes to the caller's list cannot shift pages without going
        // through updateList.
        this.list = ArrayList(list)
        this.onShowFullscreen = onShowFullscreen
        this.onRemoveWatermark = onRemoveWatermark
        this.isFullscreen = isFullscreen
    }


    /**
     * Ties page fragments to a parent fragment instead of an activity. In this constructor
     * onShowFullscreen is non-null and the watermark callback is optional.
     */
    constructor(
        list: List<MediaItem>,
        isFullscreen: Boolean,
        fragment: Fragment,
        onShowFullscreen: SlideFragment.OnShowFullscreen,
        onRemoveWatermark: OnRemoveWatermark? = null
    ) : super(
        fragment
    ) {
        this.list = ArrayList(list)
        this.onRemoveWatermark = onRemoveWatermark
        this.onShowFullscreen = onShowFullscreen
        this.isFullscreen = isFullscreen
    }

    override fun getItemId(position: Int): Long {
        // getItemId and containsItem must use the same path-hash formula. If they disagree,
        // FragmentStateAdapter drops or keeps the wrong saved fragments. Two different paths whose
        // hashes collide would share one id.
        return list[position].path.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Scans the whole list, so each lookup costs time linear in the number of items.
        return list.any { it.path.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment =
        if (isFullscreen)
            SlideFullscreenFragment.newInstance(
                mediaItem = list[position],
                onShowFullscreen = onShowFullscreen,
                onRemoveWatermark = onRemoveWatermark
            ) else
            SlideFragment.newInstance(
                mediaItem = list[position],
                onShowFullscreen = onShowFullscreen,
                removeWatermarkCallback = onRemoveWatermark
            )

    override fun getItemCount(): Int = list.size

    fun updateList(newList: List<MediaItem>) {
        // The diff is computed against the current list before it is replaced.
        DiffUtil.calculateDiff(SliderDiffCallback(list, newList)).dispatchUpdatesTo(this)
        list = ArrayList(newList)
    }

    inner class SliderDiffCallback(
        private val oldList: List<MediaItem>,
        private val newList: List<MediaItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].path == newList[newItemPosition].path
        }

        /**
         * Contents count as equal whenever the paths match. An item that keeps its path but
         * changes other fields is therefore never rebound. For example, a renamed item with the
         * same path keeps its old page.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].path == newList[newItemPosition].path
        }
    }
}

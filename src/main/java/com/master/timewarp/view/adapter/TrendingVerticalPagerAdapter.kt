/*
 * Vertical pager of trending videos in which a null entry marks an ad slot. createFragment turns
 * each null into a native fullscreen ad page and each video into a preview page. The ad page gets
 * the hold-screen callbacks. updateList diffs the old list against the new one, then swaps the
 * list before dispatching the changes.
 */
package com.master.timewarp.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.view.main.native_fullscreen.NativeFullscreenFragment
import com.master.timewarp.view.trending.PreviewTrendingFragment

class TrendingVerticalPagerAdapter(
    private var list: List<RemoteVideo?>,
    fa: FragmentActivity,
    private var onStartHoldScreen: () -> Unit = {},
    private var onStopHoldScreen: () -> Unit = {},
) :
    FragmentStateAdapter(fa) {

    fun updateList(newList: List<RemoteVideo?>) {
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return list.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A null never counts as the same item as anything, so ad slots are always
                // reported as removed and reinserted. For example, diffing [v1, null] against [v1,
                // null] recreates the page at index 1.
                return list[oldItemPosition] != null && newList[newItemPosition] != null
                        && list[oldItemPosition] == newList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Null maps to hash 0. Two videos count as equal in content when their hashCodes
                // match.
                return (list[oldItemPosition]?.hashCode() ?: 0) == (newList[newItemPosition]?.hashCode()
                    ?: 0)
            }
        }
        val result = DiffUtil.calculateDiff(callback)
        // The list is swapped before dispatching, so getItemCount already reports the new size
        // when the notifications arrive.
        list = newList
        result.dispatchUpdatesTo(this)
    }

    private fun isAdsPosition(position: Int): Boolean = list[position] == null

    override fun createFragment(position: Int): Fragment {
        // A null entry is a native fullscreen ad page, which holds swiping while it counts down
        if (isAdsPosition(position)) {
            return NativeFullscreenFragment.newInstance("N_Trending_Fullscreen", onStartHoldScreen, onStopHoldScreen)
        }
        // The non-null assertion cannot fail here, because null positions returned earlier.
        return PreviewTrendingFragment.newInstance(list[position]!!, 100)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}

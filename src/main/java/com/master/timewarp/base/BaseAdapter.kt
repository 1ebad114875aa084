/*
 * Keeps the list a RecyclerView shows and replaces it through submitList, which wraps the item
 * callback given to the constructor in a DiffUtil.Callback over the old and new lists and sends
 * only the changed ranges to the adapter. Subclasses build holders in viewHolder and fill them in
 * onBindView, and the RecyclerView overrides pass their arguments straight to these two. getItem
 * reads from the current list, and mAdsInterval is only stored for subclasses to use.
 */
package com.master.timewarp.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose submitList diffs the new list against mList with diffUtil.
 */
abstract class BaseAdapter<T : Any>(
    private val diffUtil: DiffUtil.ItemCallback<T>,
    items: List<T>,
    @JvmField protected val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var mList: List<T> = items

    /** Items between two ad slots, or -1 for no ads (adapters read it in isAdsPosition). */
    protected var mAdsInterval = -1

    fun setAdsInterval(interval: Int) {
        mAdsInterval = interval
    }

    protected abstract fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    protected abstract fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int)

    open fun isAdsPosition(position: Int): Boolean = false

    open fun getItem(position: Int): T = mList[position]

    fun submitList(list: List<T>) {
        // old is captured before mList changes so the callback compares the previous list with the
        // new one.
        val old = mList
        // calculateDiff runs on the calling thread and reads both lists by index, so neither list
        // may change while it runs.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                diffUtil.areItemsTheSame(old[oldPosition], list[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                diffUtil.areContentsTheSame(old[oldPosition], list[newPosition])
            override fun getChangePayload(oldPosition: Int, newPosition: Int) =
                diffUtil.getChangePayload(old[oldPosition], list[newPosition])
        })
        // mList must hold the new list before dispatchUpdatesTo, because the dispatched
        // notifications make RecyclerView read getItemCount and bind from mList.
        mList = list
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindView(holder, position)
}

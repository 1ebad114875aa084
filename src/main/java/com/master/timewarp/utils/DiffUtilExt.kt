/*
 * Builds DiffUtil callbacks from two lambdas, so callers need no subclass.
 * createDiffUtilItemCallback gives an ItemCallback, and createDiffUtilCallback compares two given
 * lists by position for DiffUtil.calculateDiff. DefaultListUpdateCallback lets a caller handle
 * only some update events.
 */
package com.master.timewarp.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

fun <T> createDiffUtilItemCallback(
    areItemsTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
): DiffUtil.ItemCallback<T> {
    val sameItem = areItemsTheSame
    val sameContent = areContentsTheSame
    return object : DiffUtil.ItemCallback<T>() {
        /**
         * DiffUtil passes only non-null items here, hence T & Any; the lambdas accept them as T.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = sameItem(oldItem, newItem)
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = sameContent(oldItem, newItem)
    }
}

fun <T> createDiffUtilCallback(
    oldList: List<T>,
    newList: List<T>,
    areItemsTheSame: (T, T) -> Boolean,
    areContentsTheSame: (T, T) -> Boolean
): DiffUtil.Callback {
    val sameItem = areItemsTheSame
    val sameContent = areContentsTheSame
    return object : DiffUtil.Callback() {
        /**
         * The lists are used as given, not copied; positions index them directly.
         */
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = sameItem(oldList[oldPosition], newList[newPosition])
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
            sameContent(oldList[oldPosition], newList[newPosition])
    }
}

/** Ignores every update; subclasses override the ones they need. */
open class DefaultListUpdateCallback : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}

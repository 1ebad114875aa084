/*
 * Shows each FilterState as a full-size ImageView in a FilterLiteViewHolder that reports taps
 * through onItemClick. The list starts empty, and items are diffed with DIFF_UTIL.
 */
package com.master.timewarp.view.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.utils.createDiffUtilItemCallback

class ChooseFilterLiteAdapter(
    context: Context,
    private val onItemClick: (FilterState) -> Unit
) : BaseAdapter<FilterState>(DIFF_UTIL, items = emptyList(), context) {
    companion object {
        /**
         * Rows match by type, and only a change in isSelected counts as changed content, so other
         * field changes may not redraw a row.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<FilterState> = createDiffUtilItemCallback(
            areItemsTheSame = { old, new -> old.type == new.type },
            areContentsTheSame = { old, new -> old.isSelected == new.isSelected },
        )
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.let {
            FilterLiteViewHolder(it, onItemClick = this.onItemClick)
        }
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because viewHolder only creates FilterLiteViewHolder instances.
        with(viewHolder as FilterLiteViewHolder) {
            bind(getItem(position), view)
        }
    }
}

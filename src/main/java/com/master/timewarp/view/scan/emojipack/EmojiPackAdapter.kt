/*
 * Shows a list of emoji packs, each drawn as an EmojiPackItem, and reports a user's pick through
 * onPackSelected. DIFF_UTIL decides which rows changed when a new list of EmojiPackUiState
 * arrives. viewHolder creates a holder per row, and onBindView feeds that row's state into the
 * holder. The holder copies the pack and selection flag onto the view, and a check-on event raised
 * by the view is turned back into an onPackSelected call.
 */
package com.master.timewarp.view.scan.emojipack

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.base.ListViewHolder
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.view.common.OnCheckChangedListener

class EmojiPackAdapter(
    context: Context, private val onPackSelected: (emojiPack: EmojiPack) -> Unit
) : BaseAdapter<EmojiPackUiState>(
    DIFF_UTIL, emptyList(), context
) {

    companion object {
        /**
         * Rows are matched by pack name, and a matched row is redrawn only when its selection flag
         * differs.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<EmojiPackUiState>() {
            override fun areContentsTheSame(
                oldItem: EmojiPackUiState,
                newItem: EmojiPackUiState
            ): Boolean {
                // Only isSelected is compared, so a change to any other pack field under the same
                // name does not rebind the row.
                return oldItem.isSelected == newItem.isSelected
            }

            override fun areItemsTheSame(
                oldItem: EmojiPackUiState,
                newItem: EmojiPackUiState
            ): Boolean {
                return oldItem.pack.packName == newItem.pack.packName
            }
        }
    }

    inner class EmojiPackViewHolder(itemView: EmojiPackItem) :
        ListViewHolder<EmojiPackUiState, EmojiPackItem>(itemView) {
        /**
         * Pack whose check-on events should be reported; it stays null while bind is applying
         * state.
         */
        private var boundPack: EmojiPack? = null

        init {
            itemView.addOnCheckChangedListener(object : OnCheckChangedListener {
                override fun onChanged(isCheck: Boolean) {
                    if (isCheck) boundPack?.let(onPackSelected)
                }
            })
        }

        override fun bind(data: EmojiPackUiState, itemView: EmojiPackItem) {
            // With boundPack cleared first, any check-changed callback raised inside
            // setSelectedItem finds null and skips onPackSelected, so only later user clicks
            // report a pack.
            boundPack = null
            itemView.setEmojiPack(data.pack)
            itemView.setSelectedItem(data.isSelected)
            boundPack = data.pack
        }
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmojiPackViewHolder(EmojiPackItem(parent.context))
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because viewHolder returns this holder type for every viewType.
        val holder = viewHolder as EmojiPackViewHolder
        holder.bind(getItem(position), holder.view)
    }
}

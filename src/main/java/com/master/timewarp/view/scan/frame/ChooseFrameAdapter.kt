/*
 * RecyclerView list of frame thumbnails in which the user picks one frame. Each FrameState pairs a
 * DataFile with a selected flag, and the owner submits a new list to change the selection. The
 * view holder passes only user check events on to onChosen and keeps checks caused by binding from
 * reaching it.
 */
package com.master.timewarp.view.scan.frame

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.master.timewarp.base.BaseViewHolder
import com.master.timewarp.databinding.LayoutChooseFrameItemBinding
import com.master.timewarp.model.DataFile
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.createDiffUtilItemCallback
import com.master.timewarp.view.common.OnCheckChangedListener

class ChooseFrameAdapter(
    private val onChosen: (FrameState) -> Unit
) : ListAdapter<ChooseFrameAdapter.FrameState, ChooseFrameAdapter.ChooseFrameViewHolder>(DIFF_UTIL) {
    companion object {
        /**
         * Items match when their URL resources are equal, and their contents differ only when
         * isSelected changes, so a selection change rebinds just the affected rows.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<FrameState> = createDiffUtilItemCallback<FrameState>(
            areItemsTheSame = { oldItem, newItem -> oldItem.resource == newItem.resource },
            areContentsTheSame = { oldItem, newItem -> oldItem.isSelected == newItem.isSelected }
        )
    }

    data class FrameState(
        val dataFile: DataFile,
        val isSelected: Boolean = false
    ) {
        /**
         * Because it is declared in the body, resource is built once per FrameState from
         * dataFile.url and is left out of the data class equals and copy.
         */
        val resource = ImageResource.Url(dataFile.url)
    }

    inner class ChooseFrameViewHolder(viewBinding: LayoutChooseFrameItemBinding) :
        BaseViewHolder<LayoutChooseFrameItemBinding>(viewBinding) {
        /**
         * Stays null while the row is being bound, so binding can never count as a choice.
         */
        private var boundState: FrameState? = null

        init {
            binding.chooseFrameView.addOnCheckChangedListener(object : OnCheckChangedListener {
                override fun onChanged(isCheck: Boolean) {
                    // Only a change to checked is reported, and unchecking is ignored.
                    if (isCheck) boundState?.let(onChosen)
                }
            })
        }

        override fun loadData(data: Any?) {
            val frameState = data as FrameState
            // Cleared before setSelectedItem so that a listener call caused by restoring the
            // selected state finds no state and never reaches onChosen.
            boundState = null
            binding.chooseFrameView.apply {
                setFrame(frameState.resource)
                setSelectedItem(frameState.isSelected)
            }
            // Set only after the view matches this item, so later taps report the current row and
            // not a recycled one.
            boundState = frameState
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseFrameViewHolder {
        return ChooseFrameViewHolder(
            LayoutChooseFrameItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ChooseFrameViewHolder, position: Int) {
        holder.loadData(getItem(position))
    }
}

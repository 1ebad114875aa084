/*
 * Feeds a RecyclerView with drawable resource ids and shows each one as the image of a
 * SliderBackgroundViewHolder. The adapter is built with an empty list, and items are compared by
 * id value, so two equal ids count as the same item with the same contents.
 */
package com.master.timewarp.view.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.base.BaseViewHolder
import com.master.timewarp.databinding.LayoutPremiumSliderBackgroundBinding
import com.master.timewarp.utils.createDiffUtilItemCallback

class PremiumSliderBackgroundAdapter(context: Context) : BaseAdapter<Int>(
    diffUtil = createDiffUtilItemCallback(
        areItemsTheSame = { old, new -> old == new },
        areContentsTheSame = { old, new -> old == new }
    ), emptyList(), context
) {

    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SliderBackgroundViewHolder(LayoutPremiumSliderBackgroundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    // The cast holds because viewHolder only ever creates SliderBackgroundViewHolder.
    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BaseViewHolder<*>).loadData(getItem(position))
    }

    class SliderBackgroundViewHolder(viewBinding: LayoutPremiumSliderBackgroundBinding) : BaseViewHolder<LayoutPremiumSliderBackgroundBinding>(
        viewBinding
    ) {
        override fun loadData(data: Any?) {
            // The item arrives untyped and is cast back to the Int resource id that the adapter
            // holds.
            binding.ivRoot.setImageResource(data as Int)
        }
    }
}

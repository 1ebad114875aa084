/*
 * Shows the language choices as selectable cards and reports taps to the caller. The adapter
 * starts empty and relies on BaseAdapter with DIFF_UTIL to apply each new list. Each row is a
 * ChooseLanguageViewHolder that paints itself from one LanguageWrapper. The card and its radio
 * button both pass the same wrapper to onClick. Selection state therefore lives outside the
 * adapter, and a changed isSelected comes back as a fresh list.
 */
package com.master.timewarp.view.language

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.base.BaseViewHolder
import com.master.timewarp.databinding.LayoutItemLanguageBinding
import com.master.timewarp.utils.createDiffUtilItemCallback

class ChooseLanguageAdapter(context: Context, private val onClick: (LanguageWrapper) -> Unit):
    BaseAdapter<LanguageWrapper>(DIFF_UTIL, emptyList(), context){

    companion object{
        /**
         * Rows match by languageCode and repaint when any field differs, so flipping isSelected
         * rebinds the row in place.
         */
        val DIFF_UTIL = createDiffUtilItemCallback<LanguageWrapper>(
            areItemsTheSame = { old, new -> old.languageCode == new.languageCode},
            areContentsTheSame = { old, new -> old == new})
    }
    override fun viewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches the row view
        // itself.
        return ChooseLanguageViewHolder(LayoutItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ChooseLanguageViewHolder).loadData(getItem(position))
    }

    inner class ChooseLanguageViewHolder(binding: LayoutItemLanguageBinding): BaseViewHolder<LayoutItemLanguageBinding>(binding){
        override fun loadData(data: Any?) {
            (data as LanguageWrapper).apply {
                binding.ivNationalFlag.setImageResource(flag)
                binding.tvCountryName.text = languageName
                binding.rbSelected.isChecked = isSelected
                // Both branches set stroke, background and text colour, so a recycled row never
                // keeps the highlight of an item it showed before.
                if(isSelected){
                    binding.root.strokeColor = Color.parseColor("#91D7F5")
                    binding.root.setCardBackgroundColor(Color.parseColor("#F0FAFF"))
                    binding.tvCountryName.setTextColor(Color.parseColor("#1987B6"))
                }
                else{
                    binding.root.strokeColor = Color.TRANSPARENT
                    binding.root.setCardBackgroundColor(Color.WHITE)
                    binding.tvCountryName.setTextColor(Color.parseColor("#20293C"))
                }
                // The listeners are set again on every bind, so they capture the item now shown
                // rather than the one a recycled row held.
                binding.root.setOnClickListener {
                    onClick(this)
                }
                binding.rbSelected.setOnClickListener{
                    onClick(this)
                }
            }
        }

    }


}

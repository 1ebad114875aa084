/*
 * Binds each ItemLanguage to an item_language row: flag, name and tick image, plus a click
 * listener that hands the row's item to the callback from setLanguageCallback. The list passed in
 * is only read, never changed here.
 */
package com.master.timewarp.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.master.timewarp.databinding.ItemLanguageBinding
import com.master.timewarp.model.ItemLanguage

/** The language dialog's rows; a tap reports the row's item to the callback. */
class LanguageAdapter(private val items: List<ItemLanguage>, private val context: Context?) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    /**
     * Stays null until set, so taps before then do nothing.
     */
    private var languageCallback: LanguageCallback? = null

    fun interface LanguageCallback {
        fun onLanguage(language: ItemLanguage)
    }

    fun setLanguageCallback(callback: LanguageCallback) {
        languageCallback = callback
    }

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows inflate with the given context when it is not null, otherwise with the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // A flag of 0 leaves ivFlag as it is.
            if (item.flag != 0) ivFlag.setImageResource(item.flag)
            tvLanguage.text = item.name
            ivTick.setImageResource(item.imgSelect)
            root.setOnClickListener { languageCallback?.onLanguage(item) }
        }
    }

    override fun getItemCount() = items.size
}

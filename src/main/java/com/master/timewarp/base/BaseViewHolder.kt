/*
 * Item holder over a view binding: the binding's root is the item view, its context is kept for
 * subclasses, and loadData fills the views.
 */
package com.master.timewarp.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<VB : ViewBinding>(@JvmField protected val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField protected val context: Context = binding.root.context

    abstract fun loadData(data: Any?)
}

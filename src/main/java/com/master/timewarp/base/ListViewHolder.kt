/*
 * Item holder whose item view has the typed view class V and is filled with one item by bind.
 */
package com.master.timewarp.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ListViewHolder<T, V : View>(val view: V) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data: T, itemView: V)
}

/*
 * Binds a FilterState thumbnail into an ImageView list item and passes taps on it back through
 * onItemClick.
 */
package com.master.timewarp.view.filter

import android.widget.ImageView
import com.master.timewarp.base.ListViewHolder
import com.master.timewarp.utils.setImageResource

class FilterLiteViewHolder(
    view: ImageView,
    private val onItemClick: (FilterState) -> Unit
) : ListViewHolder<FilterState?, ImageView>(view) {
    override fun bind(data: FilterState?, itemView: ImageView) {
        // A null item leaves the view's earlier image and click listener in place.
        data ?: return
        itemView.setImageResource(data.thumbnail)
        itemView.setOnClickListener { onItemClick.invoke(data) }
    }
}

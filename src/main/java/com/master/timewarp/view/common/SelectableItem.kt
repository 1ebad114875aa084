package com.master.timewarp.view.common

/**
 * An item whose selection flag can be watched through registered listeners.
 */
interface SelectableItem {
    var isSelectedItem: Boolean
    fun addOnCheckChangedListener(listener: OnCheckChangedListener)
}

/*
 * Contract for an item with a selection flag that observers can watch.
 */
package com.master.timewarp.view.common

interface SelectableItem {
    fun isSelectedItem(): Boolean
    fun setSelectedItem(value: Boolean)
    fun addOnCheckChangedListener(listener: OnCheckChangedListener)
}

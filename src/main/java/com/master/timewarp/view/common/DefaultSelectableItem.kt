/*
 * Holds one selection flag and tells listeners when it flips. setSelectedItem writes through the
 * property setter, which calls onChanged, and onChanged passes the new value to each registered
 * listener in the order they were added.
 */
package com.master.timewarp.view.common

class DefaultSelectableItem : SelectableItem, OnCheckChangedListener {
    private val listeners = mutableListOf<OnCheckChangedListener>()

    private var selected: Boolean = false
        set(value) {
            // Writing the current value again does nothing, so listeners only hear real changes.
            if (field != value) {
                field = value
                onChanged(value)
            }
        }

    override fun isSelectedItem(): Boolean = selected

    override fun setSelectedItem(value: Boolean) {
        selected = value
    }

    override fun onChanged(isCheck: Boolean) {
        listeners.forEach { it.onChanged(isCheck) }
    }

    override fun addOnCheckChangedListener(listener: OnCheckChangedListener) {
        listeners.add(listener)
    }
}

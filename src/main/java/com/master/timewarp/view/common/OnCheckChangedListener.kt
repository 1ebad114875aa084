/*
 * Callback that receives the new checked state after a selection change.
 */
package com.master.timewarp.view.common

interface OnCheckChangedListener {
    fun onChanged(isCheck:Boolean)
}

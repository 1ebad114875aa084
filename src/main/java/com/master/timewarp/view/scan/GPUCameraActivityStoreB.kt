/*
 * Returns the activity's ViewModelStore on each call; this object keeps no store of its own.
 */
package com.master.timewarp.view.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class GPUCameraActivityStoreB(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

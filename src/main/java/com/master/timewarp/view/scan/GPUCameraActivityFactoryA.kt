/*
 * Returns the activity's default ViewModelProvider.Factory on each call, reading the property
 * again each time.
 */
package com.master.timewarp.view.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class GPUCameraActivityFactoryA(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

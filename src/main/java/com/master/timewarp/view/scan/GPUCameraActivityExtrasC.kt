/*
 * Supplies view model creation extras: the producer's result when a producer is given, otherwise
 * the activity's default extras.
 */
package com.master.timewarp.view.scan

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class GPUCameraActivityExtrasC(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

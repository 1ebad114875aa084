/*
 * A no-argument callback that finishes the given activity.
 */
package com.master.timewarp.view.scan

internal class FinishActivityAction(
    private val activity: GPUCameraActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}

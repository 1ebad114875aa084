/*
 * Forwards a Long delay to executeDelayTime as an Int; Math.toIntExact throws ArithmeticException
 * when the value does not fit.
 */
package com.master.timewarp.view.scan

internal class ExecuteDelayAction(private val fragment: CameraControlFragment) : (Long) -> Unit {
    override fun invoke(time: Long) = fragment.executeDelayTime(Math.toIntExact(time))
}

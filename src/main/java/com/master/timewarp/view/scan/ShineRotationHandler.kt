/*
 * Applies each animated value, in degrees, as the shine view's rotation.
 */
package com.master.timewarp.view.scan

internal class ShineRotationHandler(private val fragment: CameraControlFragment) : (Int) -> Unit {
    override fun invoke(rotation: Int) {
        fragment.binding.shine.rotation = rotation.toFloat()
    }
}

/*
 * Checks FilterInfo on its own, with no screen. It covers the overlay type FilterInfo publishes
 * and persists in SharePreferenceExt, and the lens switch that moves CameraInfo.OPENED between
 * front and back.
 */
package com.master.timewarp.view.scan.state

import androidx.camera.core.CameraSelector
import com.master.gpuv.camerarecorder.LensFacing
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.utils.SharePreferenceExt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterInfoTest {
    @Test
    fun anOverlayTypeAskedForIsTheOneStoredAndKept() {
        SharePreferenceExt.overlayType = OverlayType.CIRCLE
        // Built after CIRCLE is stored, so TALK is seen replacing a stored value.
        val info = FilterInfo()
        info.changeOverlayType(OverlayType.TALK)
        assertEquals(OverlayType.TALK, info.filterType.value)
        assertEquals(OverlayType.TALK, SharePreferenceExt.overlayType)
        // A new camera screen starts from the kept type.
        assertEquals(OverlayType.TALK, FilterInfo().filterType.value)
    }

    @Test
    fun switchingTheLensMovesTheOpenCameraToIt() {
        val info = FilterInfo()
        // Starts on the front lens. Two switches bring it back to front, so the switch toggles.
        assertEquals(CameraSelector.LENS_FACING_FRONT, CameraInfo.OPENED.position)
        info.switchCam()
        assertEquals(LensFacing.BACK, info.lensFacing.value)
        assertEquals(CameraSelector.LENS_FACING_BACK, CameraInfo.OPENED.position)
        info.switchCam()
        assertEquals(CameraSelector.LENS_FACING_FRONT, CameraInfo.OPENED.position)
    }
}

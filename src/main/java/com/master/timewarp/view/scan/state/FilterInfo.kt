/*
 * Keeps camera and scan settings as Event-wrapped fields, seeding most defaults from saved
 * preferences and writing changes back to them. Setters replace a whole Event with a new one. Scan
 * counting instead changes the shared PremiumScanState object in place and updates the stored
 * count as well.
 */
package com.master.timewarp.view.scan.state

import com.master.gpuv.camerarecorder.CaptureMode
import com.master.gpuv.camerarecorder.LensFacing
import com.master.gpuv.camerarecorder.Orient
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.eventOf

/**
 * The orient default is VERTICAL only when the saved orient equals Orient.VERTICAL.orient, and
 * HORIZONTAL otherwise.
 */
open class FilterInfo(
    var lensFacing: Event<LensFacing> = eventOf(LensFacing.FRONT),
    var captureMode: Event<CaptureMode> = eventOf(CaptureMode.VIDEO),
    var delayTime: Event<Long> = eventOf(SharePrefUtil.getInstance().timeDelay.toLong()),
    var speed: Event<Int> = eventOf(SharePrefUtil.getInstance().scanSpeed),
    var orient: Event<Orient> = eventOf( if (SharePrefUtil.getInstance().orient ==
        Orient.VERTICAL.orient)Orient.VERTICAL else Orient.HORIZONTAL),
    var premiumScanState: Event<PremiumScanState> = eventOf(PremiumScanState()),
    var filterType: Event<OverlayType> = eventOf(SharePreferenceExt.overlayType)
) {

    /** Photo capture: a scan gives an image rather than a video. */
    val imageMode: Boolean
        get() = captureMode.value == CaptureMode.PHOTO

    /***
     * @return true out of free scan
     */
    fun onScanned(): Boolean {
        var outOfFree = false
        val value = premiumScanState.value
        // Scans are counted only for unpurchased users when limitScan is on; otherwise nothing
        // changes and false is returned.
        if (!PurchaseHelper.checkPurchased()) {
            if (RemoteConfigManager.cameraRemoteConfigParams.limitScan) {
                // A count of zero or below is not decremented. Instead it raises a new true event,
                // so with a count of 1, one scan leaves 0 and the next reports out of free.
                if (value.scanCount <= 0) {
                    outOfFree = true
                    value.outOfFreeScanEvent = eventOf(true);
                } else {
                    value.scanCount = value.scanCount - 1
                    // The stored count is decremented by itself, not copied from value.
                    SharePreferenceExt.scanCount = SharePreferenceExt.scanCount - 1
                }
            }
        }
        return outOfFree
    }

    fun onDelayTimeChanged(delay: Int) {
        // Picking the current delay again, or 0, turns the delay off: with 3 set, picking 3 gives
        // 0 and picking 5 gives 5.
        val currentDelay: Long = if (delay == delayTime.value.toInt() || delay == 0) {
            0
        } else {
            (delay.toLong())
        }
        delayTime = eventOf(currentDelay)
        SharePrefUtil.getInstance().setTimeDelay(currentDelay.toInt())
    }

    fun onGetFreeScan() {
        val value = premiumScanState.value
        // Adds three and caps the count at 10, so 8 becomes 10 and 2 becomes 5. The capped value
        // then overwrites the stored count.
        value.scanCount += 3
        if (value.scanCount > 10) {
            value.scanCount = 10
        }
        SharePreferenceExt.scanCount = value.scanCount
    }

    fun changeOverlayType(type: OverlayType) {
        // Picking the same type does nothing, so no new Event or preference write occurs.
        if (type != filterType.value) {
            filterType = eventOf(type)
            SharePreferenceExt.overlayType = filterType.value
        }
    }

    fun switchCam() {
        // Toggles between FRONT and BACK and saves the new lens's facing value.
        lensFacing = eventOf(if (lensFacing.value == LensFacing.FRONT) LensFacing.BACK else LensFacing.FRONT)
        SharePrefUtil.getInstance().lensFacing = lensFacing.value.facing;
    }

}

/*
 * Starts the camera flow, opening the tutorial screen first when the stored preference asks for
 * it, and passes the chosen options as extras.
 */
package com.master.timewarp.view.scan

import android.content.Context
import android.content.Intent
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.scan.tutorial.ScanTutorialActivity

/**
 * Java callers get overloads for the trailing defaults; overlayType falls back to the saved
 * preference on each call.
 */
@JvmOverloads
fun startCamera(
    context: Context,
    fromWhere: String? = null,
    hasTrending: Boolean = false,
    remoteVideo: RemoteVideo? = null,
    overlayType: OverlayType = SharePreferenceExt.overlayType,
) {
    context.startActivity(if (SharePreferenceExt.toCameraFirst) ScanTutorialActivity::class.java else GPUCameraActivity::class.java) {
        // Brings an already running instance of the target activity to the front instead of
        // creating another.
        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        putExtra("has_trending", hasTrending)
        putExtra("remote_video", remoteVideo)
        putExtra("filter", overlayType)
        // The from_where extra is left out entirely when the caller passes null.
        if (fromWhere != null) {
            putExtra("from_where", fromWhere)
        }
    }
}

/*
 * Opens PreviewActivity's detail screen on a saved PNG, through a launcher that adds
 * FLAG_ACTIVITY_NEW_TASK. It then checks the two buttons. Share More must hand the file to the
 * system chooser as image/png through the app's provider. Retake must reach the camera only after
 * the interstitial is closed.
 */
package com.master.timewarp.view.preview

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.google.android.gms.ads.AdActivity
import com.master.timewarp.AppDriver
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.scan.GPUCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {
    private val driver = AppDriver()
    private val launcher = object : ContextWrapper(driver.app) {
        override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @Test
    fun theResultIsSharedThroughTheAppsProviderAndRetakeGoesBackToTheCamera() {
        // A result saved by the preview, in the shared Pictures folder.
        val result = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "1TimeWarpScan.png")
        result.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        SharePreferenceExt.toCameraFirst = false
        PreviewActivity.showDetail(launcher, arrayListOf(MediaItem(result.path, 0)))
        driver.waitFor(PreviewActivity::class.java)

        driver.find("btShareMore").performClick()
        // The chooser is the latest start recorded by Robolectric's shadow application.
        val chooser = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.master.timewarp.provider", uri.authority)
        // The shared intent declares the PNG type, matching the file written above.
        assertEquals("image/png", share.type)
        // The URI's last segment is the file name, which ties the share to this result.
        assertEquals(result.name, uri.lastPathSegment)

        driver.find("btRetake").performClick()
        // The interstitial comes first; the camera opens once it is closed.
        driver.waitFor(AdActivity::class.java, 10_000)
        driver.click("closeButton")
        driver.waitFor(GPUCameraActivity::class.java)
    }
}

package com.master.timewarp.view.preview

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import com.google.android.gms.ads.AdActivity
import com.master.timewarp.AppDriver
import com.master.timewarp.database.RoomDatabase
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.scan.GPUCameraActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.concurrent.thread

/** With the run's native graphics, where decoding a file goes through its file descriptor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewAfterScanTest {
    private val driver = AppDriver()
    private val db = RoomDatabase.getDatabase(driver.app)
    private val launcher = object : ContextWrapper(driver.app) {
        override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A scanned photo, shown in the preview as the camera hands it over. */
    private val scan = File(driver.app.filesDir, "scan.png").apply {
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Before
    fun setUp() {
        thread { db.clearAllTables() }.join()
        // A device has these folders; the saves go there.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        SharePreferenceExt.toCameraFirst = false
        PreviewActivity.showPreviewAfterFilter(launcher, arrayListOf(MediaItem(scan.path, 0)))
        driver.waitFor(PreviewActivity::class.java)
        // Buttons ignore taps within 600 ms of the device's boot clock, which starts near 0 here.
        driver.idle(600)
    }

    /** Waits for the full-screen ad (after the ads' loading dialog), then closes it. */
    private fun closeAd() {
        driver.waitFor(AdActivity::class.java, 10_000)
        driver.click("closeButton")
    }

    private fun savedFile(): File = db.query("SELECT path FROM media_item", null).use { c ->
        assertEquals(1, c.count)
        c.moveToNext()
        File(c.getString(0))
    }

    @Test
    fun saveKeepsAWatermarkedCopyInTheGalleryAndGoesBackToTheCamera() {
        driver.click("bt_save")
        driver.waitFor(GPUCameraActivity::class.java)
        val saved = savedFile()
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.parentFile)
        // The watermark is drawn into a new image, not a copy of the scan.
        assertFalse(saved.readBytes().contentEquals(scan.readBytes()))
    }

    @Test
    fun theRewardAdRemovesTheWatermarkAndOpensTheResult() {
        driver.click("bt_remove_watermark")
        driver.click("bt_remove_logo")
        // The reward dialog counts down, then the reward ad shows; closing it earns the reward.
        closeAd()
        driver.idle(1000)
        assertArrayEquals(scan.readBytes(), savedFile().readBytes())
        assertEquals(PreviewActivity.REQUEST_SHOW_DETAIL, driver.activity!!.intent.getStringExtra(PreviewActivity.REQUEST))
    }

    @Test
    fun discardDeletesTheScanAndGoesBackToTheCamera() {
        driver.click("bt_back")
        driver.click("bt_discard")
        closeAd()
        driver.waitFor(GPUCameraActivity::class.java)
        assertFalse(scan.exists())
    }

    @Test
    fun aDiscardPopupRecreatedByARotationClosesRatherThanKeepDeadButtons() {
        driver.click("bt_back")
        driver.recreate()
        assertTrue(driver.findAll("bt_discard").isEmpty())
        assertEquals(View.VISIBLE, driver.find("ad_container").visibility)
    }
}

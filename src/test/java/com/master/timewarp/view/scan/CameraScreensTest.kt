/*
 * Drives the camera screens end to end under Robolectric, starting each time from the filter
 * choice with camera and microphone permission granted. Each test checks what a screen leaves
 * behind: shared preferences, the activity's GPUViewModel, or the next activity and its extras.
 * The helpers stack in order: openFilterChoice grants and starts, openCamera also clears
 * toCameraFirst and clicks through to GPUCameraActivity, and openSounds goes one screen further.
 * Waits use the driver's idle calls, or waitUntil's polling for work that outlasts a single idle.
 */
package com.master.timewarp.view.scan

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.master.gpuv.camerarecorder.LensFacing
import com.master.timewarp.AppDriver
import com.master.timewarp.ContentServerRule
import com.master.timewarp.R
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.preview.PreviewActivity
import com.master.timewarp.view.scan.dialog.OutOfFreeScanFragment
import com.master.timewarp.view.scan.filter.ChooseFilterActivity
import com.master.timewarp.view.scan.sound.ChooseSoundActivity
import com.master.timewarp.view.scan.tutorial.ScanTutorialActivity
import java.util.Calendar
import org.jcodec.common.io.NIOUtils
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The camera screens as Home's Camera button reaches them, with both permissions granted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class CameraScreensTest {
    /**
     * The tests never read this field; it is held only so JUnit applies the rule around each test.
     */
    @get:Rule
    val server = ContentServerRule()

    /**
     * Lazy, so it is built on first use inside the test body, after the rule has started. JUnit
     * makes a new class instance per test, so each test gets its own driver.
     */
    private val driver by lazy { AppDriver() }

    private fun openFilterChoice() {
        // Granted before the activity starts, so the screens find both permissions already held.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        driver.start(ChooseFilterActivity::class.java)
        // Blocks until the filter choice is the current activity, so the clicks that follow reach
        // its buttons.
        driver.waitFor(ChooseFilterActivity::class.java)
    }

    private fun openCamera(button: String = "bt_fun_cycle"): GPUCameraActivity {
        // Cleared so the button leads straight to the camera. job5 leaves the flag as stored and
        // goes through ScanTutorialActivity instead.
        SharePreferenceExt.toCameraFirst = false
        openFilterChoice()
        driver.click(button)
        // The result is cast to the camera type so tests can reach its binding, cameraRecorder and
        // view model.
        return driver.waitFor(GPUCameraActivity::class.java) as GPUCameraActivity
    }

    /** The camera, then its sound list, loaded. */
    private fun openSounds(): GPUCameraActivity = openCamera().also {
        driver.click("bt_choose_sound")
        driver.waitFor(ChooseSoundActivity::class.java)
        // A fixed second so the sound list can fill before row() looks rows up by text.
        driver.idle(1000)
    }

    /**
     * ViewModelProvider on the activity returns the activity's existing GPUViewModel, not a new
     * one, so tests see the same state the screen uses.
     */
    private fun viewModel(activity: FragmentActivity) = ViewModelProvider(activity)[GPUViewModel::class.java]

    /**
     * Throws ClassCastException if the id name belongs to a view that is not a TextView.
     */
    private fun text(idName: String) = (driver.find(idName) as TextView).text.toString()

    private fun waitUntil(ms: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        // Each check is followed by 100 ms of driver idling. The loop stops when done is true or
        // when ms of wall-clock time have passed, whichever comes first.
        while (!done() && System.currentTimeMillis() < end) driver.idle(100)
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // silently.
        assertTrue(done())
    }

    /** The list's row that shows the given text. */
    private fun row(listId: Int, text: String): View {
        // Only rows the RecyclerView has laid out are its children. A text on a row scrolled off
        // screen is not found, and first then throws NoSuchElementException.
        val list = driver.activity!!.findViewById<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            val texts = mutableListOf<String>()
            // Recurses through the row's whole view tree and gathers the text of every TextView at
            // any depth.
            fun collect(v: View) {
                (v as? TextView)?.let { texts += it.text.toString() }
                (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { collect(g.getChildAt(it)) } }
            }
            collect(row)
            // Exact match against whole labels. A row whose text only contains the given word does
            // not match.
            text in texts
        }
    }

    @Test
    fun job5_theFirstCameraOpenGoesThroughTheTutorialWithItsAdsThenLaterOnesGoStraightToTheCamera() {
        openFilterChoice()
        // Unlike openCamera, toCameraFirst is not cleared here, so this open goes through the
        // tutorial.
        driver.click("bt_fun_word")
        driver.waitFor(ScanTutorialActivity::class.java)
        // The ads preloaded on the filter choice fill the tutorial's slots.
        assertTrue(text("ad_headline").endsWith("N_Tutorial_1"))
        // Four taps on Next take the tutorial through to the camera.
        repeat(4) { driver.click("bt_next") }
        driver.waitFor(GPUCameraActivity::class.java)
        // Reaching the camera cleared the flag, and the second half of the test relies on that to
        // skip the tutorial.
        assertFalse(SharePreferenceExt.toCameraFirst)
        assertEquals(OverlayType.WORD, SharePreferenceExt.overlayType)

        // Back returns to the filter choice. The circle button then opens the camera with no
        // tutorial in between.
        driver.back()
        driver.waitFor(ChooseFilterActivity::class.java)
        driver.click("bt_fun_cycle")
        driver.waitFor(GPUCameraActivity::class.java)
        // A short idle before the stored overlay type is read.
        driver.idle(300)
        assertEquals(OverlayType.CIRCLE, SharePreferenceExt.overlayType)
    }

    @Test
    fun job6_aScanRecordsAVideoAndOpensItsPreview() {
        val camera = openCamera()
        driver.click("bt_start_filter")
        // Polled for up to 30 s, because recording and saving run past a single idle.
        waitUntil { driver.activity is PreviewActivity }
        // Either state shows the camera closed once the preview opened.
        assertTrue(camera.isFinishing || camera.isDestroyed)
        @Suppress("UNCHECKED_CAST")
        val media = driver.activity!!.intent.getSerializableExtra("media") as List<MediaItem>
        // The video first (type 1), recorded under filesDir/video, then the scan's picture.
        assertEquals(1, media[0].type)
        val video = java.io.File(media[0].path)
        // The parent must be exactly filesDir/video, not a folder below it.
        assertEquals(java.io.File(driver.app.filesDir, "video"), video.parentFile)
        assertEquals(0, media[1].type)
        // A readable MP4 of the recorded frames, which the preview's player plays.
        val track = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(video)).videoTracks.single()
        // At least one frame, so the track holds recorded video rather than being empty.
        assertTrue(track.meta.totalFrames > 0)
        val player = (driver.find("video_view") as StyledPlayerView).player!!
        // The player's duration stays unknown until it has prepared the file, so a positive value
        // means the file loaded.
        waitUntil(10_000) { player.duration > 0 }
        // Paths are compared, so the player holds the same file the demuxer just read.
        assertEquals(video.path, player.currentMediaItem!!.localConfiguration!!.uri.path)
    }

    @Test
    fun job6_aWordScanStopsItsCaptureThreadOnceTheCameraCloses() {
        // Snapshot of the threads alive before the test, so only threads started during it are
        // counted below.
        val before = Thread.getAllStackTraces().keys
        openCamera("bt_fun_word")
        driver.click("bt_start_filter")
        waitUntil { driver.activity is PreviewActivity }
        // Passes once no thread named abc that was started during this test is alive, checked for
        // up to 2 s after the preview opened.
        waitUntil(2_000) { Thread.getAllStackTraces().keys.none { it.name == "abc" && it !in before } }
    }

    @Test
    fun job7_theLensSwitchesAndTheDelayCountsDownBeforeTheScan() {
        val camera = openCamera()
        driver.click("bt_switch_cam")
        // Read straight after the click, so the stored lens changes at once, before the camera has
        // reopened.
        assertEquals(LensFacing.BACK.facing, SharePrefUtil.getInstance().lensFacing)
        // The camera was released and opened again on the other lens.
        waitUntil(5_000) { camera.cameraRecorder != null }

        // The panel is expanded first so the delay buttons can be reached.
        driver.click("bt_expand_collapse_panel_control")
        driver.click("bt_time_delay")
        driver.click("bt_delay_3s")
        // The label and the stored delay both follow the 3 s choice.
        assertEquals("3s", text("tv_delay_time"))
        assertEquals(3, SharePrefUtil.getInstance().timeDelay)
        driver.click("bt_start_filter")
        // Checked with no idle after the click, so the countdown is already visible at the moment
        // of the click.
        assertEquals(View.VISIBLE, camera.binding.tvDelayCountDown.visibility)
        // The text may already have stepped from 3 to 2, so either value is accepted.
        assertTrue(camera.binding.tvDelayCountDown.text.toString() in listOf("3", "2"))
        // Scanning counts as running while the countdown is still going.
        assertTrue(viewModel(camera).isRunningFilter())
    }

    @Test
    fun job8_theEmojiPackAndFrameChosenInTheirScreensReachTheCamera() {
        // The stored type is WORD; the camera opened with the circle overlay offers the packs.
        val camera = openCamera("bt_fun_cycle")
        driver.click("btSwitchEmoji")
        driver.waitFor(ScanSettingActivity::class.java)
        // A fixed second for the pack list to load before a pack is picked.
        driver.idle(1000)
        driver.click("pack_container", 1)
        driver.click("bt_save")
        driver.waitFor(GPUCameraActivity::class.java)
        // Only presence is checked, not which pack was stored.
        assertNotNull(SharePreferenceExt.selectedEmojiPack)

        driver.click("bt_expand_collapse_panel_control")
        driver.click("bt_change_frame")
        driver.waitFor(ScanSettingActivity::class.java)
        driver.idle(1000)
        val frames = driver.activity!!.findViewById<RecyclerView>(R.id.rv_frame)
        (frames.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        driver.idle(300)
        driver.click("bt_save")
        driver.waitFor(GPUCameraActivity::class.java)
        assertNotNull(SharePreferenceExt.frameSelected)
        // The same camera instance is current again, so the settings screen returned to it rather
        // than starting a new camera.
        assertEquals(camera, driver.activity)
    }

    @Test
    fun job9_aSoundSavedInTheSoundScreenIsTheOneTheScanPlays() {
        val camera = openSounds()
        // Selecting a row does not save it; the save button does that below.
        row(R.id.rv_sound, "Chime").performClick()
        driver.idle(300)
        driver.click("bt_save_chosen_sound")
        driver.waitFor(GPUCameraActivity::class.java)
        // Read through the activity's own view model, so this is the value handed back from the
        // sound screen.
        val saved = viewModel(camera).soundSaved.value
        assertEquals("Chime", saved?.name)
        // The id in preferences matches the view model's, so both hold the same sound.
        assertEquals(saved?.id, SharePreferenceExt.chosenSoundId)
    }

    @Test
    fun job9_aSoundUnlockedByTheRewardAdShowsNoLockAtOnceAfterAnotherSoundPlayed() {
        openSounds()
        // Alarm is played first; the lock is then checked on Beep, a different row.
        row(R.id.rv_sound, "Alarm").performClick()
        driver.idle(2000)
        driver.click("iv_unlock_sound")
        driver.click("bt_watch_ads")
        driver.waitFor(AdActivity::class.java, 10_000)
        // Closing the ad returns to the sound list, which is not reopened.
        driver.back()
        driver.idle(500)
        // Beep's row hides its lock icon in the list as it stands, without reloading the screen.
        assertEquals(View.GONE, row(R.id.rv_sound, "Beep").findViewById<View>(R.id.iv_unlock_sound).visibility)
    }

    @Test
    fun job11_outOfFreeScansTheRewardAdGivesThreeMore() {
        // No scans left, and a refresh time of now, so the same-day rule checked in the last test
        // gives no refill.
        SharePreferenceExt.scanCount = 0
        SharePreferenceExt.lastRefreshFreeScan = System.currentTimeMillis()
        val camera = openCamera()
        driver.click("bt_start_filter")
        // The scan is refused rather than started.
        assertFalse(viewModel(camera).isRunningFilter())
        // The dialog is looked for among the child fragments of each top-level fragment, because
        // it is shown from inside one of them.
        assertTrue(camera.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is OutOfFreeScanFragment })
        driver.click("bt_watch_ads")
        // The pre-reward countdown, then the reward ad, closed: the countdown closed when the ad opened.
        driver.waitFor(AdActivity::class.java, 10_000)
        driver.back()
        driver.idle(500)
        // Watching the reward sets the count to three.
        assertEquals(3, SharePreferenceExt.scanCount)
        assertEquals("3 Scans left", text("tv_free_scan_count"))
        // No dialog is left open once the ad has closed.
        assertTrue(driver.dialogs().isEmpty())
    }

    @Test
    fun job11_theFreeScansRefillOnAnyLaterDayEvenTheSameDateOfAnotherMonth() {
        SharePreferenceExt.scanCount = 1
        // One calendar month back keeps the same day of the month, so a check on the day number
        // alone would see no change. For example, the 15th of one month against the 15th of the
        // next.
        SharePreferenceExt.lastRefreshFreeScan = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
        // Constructing the view model runs the refill check. The instance itself is not kept.
        GPUViewModel(SavedStateHandle())
        assertEquals(SharePreferenceExt.defaultFreeScanCount, SharePreferenceExt.scanCount)

        // Later the same day: no refill.
        SharePreferenceExt.scanCount = 1
        // The refill above ran today, so a second view model the same day leaves the count at 1.
        GPUViewModel(SavedStateHandle())
        assertEquals(1, SharePreferenceExt.scanCount)
    }
}

/*
 * Tests trending from Home's four rows to the full-screen video pager and the camera's trending
 * sheet. Activities are built directly with Robolectric, and the paused main looper is driven by
 * hand through idle. Each test starts with the remote emoji videos reset to Loading and the
 * first-trending flag cleared. It ends by emptying NativeFullscreenManager's static ad maps
 * through reflection. openPager feeds PreviewTrendingActivity a list of videos made by video(n),
 * and shown() finds the single resumed page fragment.
 */
package com.master.timewarp.view.trending

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.proxads.ads.closeAd
import com.brinedor.proxads.ads.shownAd
import com.master.timewarp.ContentServerRule
import com.master.timewarp.R
import com.master.timewarp.ads.NativeFullscreenManager
import com.master.timewarp.awaitMain
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.database.RemoteVideoRepository
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.dialog.PushToCameraDialog
import com.master.timewarp.view.fragment.NoConnectionFragment
import com.master.timewarp.view.main.MainActivity
import com.master.timewarp.view.main.native_fullscreen.NativeFullscreenFragment
import com.master.timewarp.view.scan.GPUCameraActivity
import com.master.timewarp.view.scan.dialog.TrendingReferBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Trending videos by category, the vertical pager with its full-screen native ads, and the camera's sheet. */
@RunWith(RobolectricTestRunner::class)
class TrendingTest {
    /**
     * Its server gives the base URL used by video(n).
     */
    @get:Rule
    val rule = ContentServerRule()
    /**
     * A getter, so every use returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reset before each test so no emoji-video result from an earlier test remains in this
        // static state.
        RemoteVideoRepository.remoteEmojiVideo = DataState.Loading
        // Cleared before each test.
        SharePreferenceExt.isFirstTrendingShow = false
    }

    /** The ad page's native ad stays cached in NativeFullscreenManager: other tests start without it. */
    @After
    fun forgetTheFullscreenAd() {
        // Both maps are private static fields, so get(null) reads them and they are cleared in
        // place.
        listOf("adsMap", "adsStateMap").forEach {
            (NativeFullscreenManager::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        }
    }

    /**
     * Advances the main looper by ms and runs every task due by then. With 0 it runs only the
     * tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * n sets the id, title and import id, for example ID3 for n = 3. Every video shares the same
     * thumbnail, clip, level and filter.
     */
    private fun video(n: Int) = RemoteVideo(
        "v$n", "@maker", "Video $n", rule.server.url() + "files/video-thumb/VD6.png",
        rule.server.url() + "wcdata/VD6.mp4", "ID$n", level = "Top Trending", filter = "Fun_Cycle"
    )

    private fun openPager(videos: List<RemoteVideo>, start: RemoteVideo): PreviewTrendingActivity {
        val intent = Intent(app, PreviewTrendingActivity::class.java)
            .putParcelableArrayListExtra("list_media", ArrayList(videos)).putExtra("media", start)
        // setup() takes the activity through create, start and resume. The idle then runs the
        // tasks posted during setup.
        return Robolectric.buildActivity(PreviewTrendingActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The resumed fragment of the given type (the pager resumes only its current page). */
    private inline fun <reified F : Fragment> FragmentActivity.shown(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull { it.isResumed }

    /**
     * Idles first so the holder can exist. findViewHolderForAdapterPosition gives null for a
     * position not laid out, and the !! turns that into a failure.
     */
    private fun RecyclerView.clickItem(position: Int) {
        idle(100)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(100)
    }

    @Test
    fun homeShowsTheFourRowsFromTheServerAndOpensAVideo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bt_trending).performClick()
        idle()
        val trending = main.shown<TrendingHomeFragment>()!!
        val rows = listOf(R.id.top_trending_rv, R.id.great_challenger_rv, R.id.funny_rv, R.id.countries_rv)
            .map { trending.requireView().findViewById<RecyclerView>(it) }
        // Waits until all four rows have items from the server.
        awaitMain { rows.all { it.adapter!!.itemCount > 0 } }
        // Expected import ids per row, in order: six in top trending and one in each other row.
        assertEquals(listOf(listOf("ID6", "ID31", "ID32", "ID33", "ID34", "ID35"), listOf("ID15"), listOf("ID11"), listOf("ID27")),
            listOf(trending.topTrendingVideo, trending.greatChallengeVideo, trending.funnyVideo, trending.topCountriesVideo)
                .map { row -> row.map { it.importId } })

        // rows[2] is the funny row, and its first video is ID11.
        rows[2].clickItem(0)
        // Robolectric records the started intent rather than launching it, so its target and
        // extras are read from the record.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PreviewTrendingActivity::class.java.name, opened.component!!.className)
        assertEquals("ID11", opened.getParcelableExtra<RemoteVideo>("media")!!.importId)

        // Offline, "see more" shows the no-connection screen, and Back closes just that screen
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // With no active network, see more opens NoConnectionFragment.
        main.findViewById<View>(R.id.tv_funny_see_more).performClick()
        idle()
        main.shown<NoConnectionFragment>()!!.requireView().findViewById<View>(R.id.bt_back).performClick()
        idle()
        assertNull(main.shown<NoConnectionFragment>())
        // Trending is resumed again and Main stays open, so Back closed only the no-connection
        // screen.
        assertTrue(trending.isResumed)
        assertFalse(main.isFinishing)
    }

    @Test
    fun thePagerShowsTheChosenVideoAnAdPageThatHoldsSwipingAndTriesTheFilter() {
        val videos = (0 until 6).map { video(it) }
        val activity = openPager(videos, videos[4])
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // 4 videos, an ad page, then the other 2: the 5th video is at page 5
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals(5, pager.currentItem)
        assertEquals("Video 4", activity.shown<PreviewTrendingFragment>()!!.requireView().findViewById<TextView>(R.id.tv_title).text)

        // Smooth scroll off, so the pager jumps straight to the ad page.
        pager.setCurrentItem(4, false)
        idle()
        assertTrue(activity.shown<NativeFullscreenFragment>() != null)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_container_holder).visibility)
        // the ad shows, and swiping is held until its countdown ends
        idle(1000)
        // After one second of looper time, user swipes are off and skip shows.
        assertFalse(pager.isUserInputEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bt_skip_ad).visibility)
        // Six more seconds run the countdown out, so swiping returns and skip hides.
        idle(6000)
        assertTrue(pager.isUserInputEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bt_skip_ad).visibility)

        // Try now opens the camera with the video and its filter, after the interstitial
        pager.setCurrentItem(5, false)
        idle()
        // Granted before Try now, ahead of the camera start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.shown<PreviewTrendingFragment>()!!.requireView().findViewById<View>(R.id.bt_try_now).performClick()
        idle(1000)
        // Closes the interstitial that Try now showed. The camera intent is checked only after
        // this.
        shownAd()!!.closeAd()
        idle(1000)
        val camera = shadowOf(app).nextStartedActivity
        // The extras carry the chosen video, and its Fun_Cycle filter arrives as CIRCLE.
        assertEquals(videos[4], camera.getParcelableExtra<RemoteVideo>("remote_video"))
        assertEquals(OverlayType.CIRCLE, camera.getSerializableExtra("filter"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePushToCameraPopupStaysAwayAfterDontShowAgain() {
        val videos = (0 until 8).map { video(it) }
        val activity = openPager(videos, videos[0])
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // singleOrNull gives null both when no popup is present and when more than one is.
        fun popup() = activity.supportFragmentManager.fragments.filterIsInstance<PushToCameraDialog>().singleOrNull()
        // Landing on page 3 brings up the push-to-camera popup.
        pager.setCurrentItem(3, false)
        idle(100)
        popup()!!.requireView().findViewById<View>(R.id.tv_dont_show_again).performClick()
        idle(100)
        // Don't show again also closes the popup.
        assertNull(popup())
        pager.setCurrentItem(7, false)
        idle(100)
        // A later page shows no popup either.
        assertNull(popup())
    }

    @Test
    fun theCameraOpenedWithTrendingShowsTheSheetOfEmojiVideos() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Sets has_trending on the camera's intent.
        val intent = Intent(app, GPUCameraActivity::class.java).putExtra("has_trending", true)
        val camera = Robolectric.buildActivity(GPUCameraActivity::class.java, intent).setup().get()
        // Idles 500 ms after setup, before the sheet is looked for.
        idle(500)
        // CameraControlFragment shows it
        val sheet = camera.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<TrendingReferBottomSheetDialog>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_trending)
        // Waits for nine emoji videos from the server.
        awaitMain { list.adapter!!.itemCount == 9 }
        // The item at index 1 is ID11.
        list.clickItem(1)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PreviewTrendingActivity::class.java.name, opened.component!!.className)
        assertEquals("ID11", opened.getParcelableExtra<RemoteVideo>("media")!!.importId)
        // The sheet's whole list of nine videos is passed to the pager.
        assertEquals(9, opened.getParcelableArrayListExtra<RemoteVideo>("list_media")!!.size)
    }
}

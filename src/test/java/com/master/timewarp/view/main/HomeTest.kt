/*
 * Drives MainActivity through AppDriver against the content server. The tests cover each home
 * button, Back from each screen it opens, the exit dialog, and a language change made in settings.
 * shown looks a fragment up by type among the current activity's fragments, and childDialog looks
 * one level deeper, among their child fragments, since the exit dialog may sit in either place.
 * home waits for MainActivity to be current again and returns it, so a check after Back reads the
 * home screen rather than the one just closed.
 */
package com.master.timewarp.view.main

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.master.timewarp.R
import com.master.timewarp.AppDriver
import com.master.timewarp.ContentServerRule
import com.master.timewarp.view.activity.SettingActivity
import com.master.timewarp.view.dialog.ExitAppDialog
import com.master.timewarp.view.fragment.GalleryFragment
import com.master.timewarp.view.language.ChooseLanguageActivity
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.scan.filter.ChooseFilterActivity
import com.master.timewarp.view.trending.TrendingHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val server = ContentServerRule()
    private val driver = AppDriver()

    /**
     * singleOrNull gives null both when none is shown and when two are, so assertNotNull also
     * catches a duplicate.
     */
    private inline fun <reified F> shown() =
        (driver.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()

    private fun home() = driver.waitFor(MainActivity::class.java)

    @Test
    fun eachButtonOpensItsScreenAndBackReturnsHome() {
        driver.start(MainActivity::class.java)
        // Online, MainActivity's collapsible banner loads into its container.
        assertTrue(home().findViewById<ViewGroup>(R.id.banner_ads).childCount > 0)
        driver.click("bt_trending")
        assertNotNull(shown<TrendingHomeFragment>())
        driver.back()
        assertNull(shown<TrendingHomeFragment>())
        driver.click("bt_gallery")
        assertNotNull(shown<GalleryFragment>())
        driver.back()
        assertNull(shown<GalleryFragment>())
        driver.click("bt_menu")
        driver.waitFor(SettingActivity::class.java)
        driver.back()
        home()
        driver.click("bt_premium")
        driver.waitFor(PremiumActivity::class.java)
        driver.back()
        home()
        driver.click("bt_camera")
        driver.waitFor(ChooseFilterActivity::class.java)
    }

    @Test
    fun backClosesTrendingAfterHomeWasCoveredAndResumed() {
        driver.start(MainActivity::class.java)
        home()
        driver.click("bt_trending")
        // Covers home with settings while trending is still shown, so the Back that follows comes
        // after MainActivity resumes.
        driver.start(SettingActivity::class.java)
        driver.back()
        home()
        // This single Back must close trending alone, leaving neither the fragment nor the exit
        // dialog behind.
        driver.back()
        assertNull(shown<TrendingHomeFragment>())
        assertNull(shown<ExitAppDialog>() ?: childDialog())
    }

    @Test
    fun backOffersTheExitDialogWhichKeepsOrEndsTheApp() {
        driver.start(MainActivity::class.java)
        val main = home()
        driver.back()
        // The dialog may be a fragment of the activity or a child of one, so both places are
        // searched.
        assertNotNull(shown<ExitAppDialog>() ?: childDialog())
        driver.click("bt_back_to_app")
        // bt_back_to_app leaves the activity running, and the next Back offers the dialog again.
        assertFalse(main.isFinishing)
        driver.back()
        driver.click("bt_exit")
        assertTrue(main.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-mdpi")
    fun aLanguageChosenInSettingsChangesTheTextsHomeShows() {
        driver.start(MainActivity::class.java)
        home()
        driver.click("bt_menu")
        driver.waitFor(SettingActivity::class.java)
        driver.click("bt_language")
        driver.waitFor(ChooseLanguageActivity::class.java)
        // Español, the fourth language offered.
        driver.click("rb_selected", 3)
        driver.click("bt_done")
        val camera = home().findViewById<ViewGroup>(R.id.bt_camera)
        // The label is the second child of bt_camera's first child, so a change to that layout's
        // nesting breaks this path.
        assertEquals("Cámara", ((camera.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text)
    }

    private fun childDialog() = (driver.activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ExitAppDialog>().singleOrNull()
}

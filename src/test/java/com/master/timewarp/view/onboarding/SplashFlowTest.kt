/*
 * Launches the app through AppDriver and follows its start as SplashFlowManager drives it. A new
 * user passes language choice, the language ad, three onboarding pages and the premium offer
 * before reaching home. A returning user, with isPassOnBoarding already set, sees the premium
 * offer and then a splash ad. chooseLanguageAndCloseTheAd is shared by the new-user tests and
 * always ends on OnBoardingActivity.
 */
package com.master.timewarp.view.onboarding

import android.widget.ImageView
import com.master.timewarp.AppDriver
import com.master.timewarp.ContentServerRule
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.language.ChooseLanguageActivity
import com.master.timewarp.view.main.MainActivity
import com.master.timewarp.view.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The program's start as SplashFlowManager drives it, for a new user and for a returning one. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    @get:Rule
    val server = ContentServerRule()
    private val driver = AppDriver()

    @Test
    fun aNewUserGoesThroughLanguageOnboardingAndPremiumToHome() {
        driver.launch()
        chooseLanguageAndCloseTheAd()
        // Three taps on bt_next pass the onboarding pages and reach the premium screen.
        repeat(3) { driver.click("bt_next") }
        driver.waitFor(PremiumActivity::class.java)
        assertTrue(SharePreferenceExt.isPassOnBoarding)
        // The first language offered, index 0, is stored as the current code hi.
        assertEquals("hi", SharePrefUtil.getInstance().currentCode)
        driver.click("bt_exit_premium")
        driver.waitFor(MainActivity::class.java)
    }

    @Test
    fun aRelaunchDuringTheLanguageStepOpensOnboardingOnce() {
        val started = mutableListOf<Class<*>>()
        // Records the class of every activity started, so duplicates can be counted.
        driver.onActivityStarted = { started += it.javaClass }
        driver.launch()
        driver.waitFor(ChooseLanguageActivity::class.java)
        // The second launch comes while the language screen is up, and the count below must still
        // be 1.
        driver.launch()
        chooseLanguageAndCloseTheAd()
        assertEquals(1, started.count { it == OnBoardingActivity::class.java })
    }

    /** With the run's native graphics, where Glide decodes the picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOnboardingPageRecreatedByARotationStillShowsItsPicture() {
        driver.launch()
        chooseLanguageAndCloseTheAd()
        driver.recreate()
        // Gives Glide time to decode and set the drawable on the recreated page.
        driver.idle(1000)
        assertNotNull((driver.find("iv_content_tutorial") as ImageView).drawable)
    }

    private fun chooseLanguageAndCloseTheAd() {
        driver.waitFor(ChooseLanguageActivity::class.java)
        driver.click("rb_selected", 0)
        driver.click("bt_done")
        // Waits 500 ms for the ad before its close button is tapped.
        driver.idle(500)
        driver.click("closeButton")
        driver.waitFor(OnBoardingActivity::class.java)
    }

    @Test
    fun aReturningUserSeesThePremiumOfferThenTheSplashAdThenHome() {
        SharePreferenceExt.isPassOnBoarding = true
        driver.launch()
        driver.waitFor(PremiumActivity::class.java)
        driver.click("bt_exit_premium")
        driver.idle(500)
        driver.click("closeButton")
        driver.waitFor(MainActivity::class.java)
    }
}

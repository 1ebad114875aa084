/*
 * Checks AdsUtils under Robolectric: placement names map to the config's ad unit ids, and the
 * splash, rewarded interstitial and app-open ads follow their timing. The support helpers run the
 * main looper and catch the started ad activity.
 */
package com.brinedor.ads

import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.R
import com.brinedor.proxads.ads.Events
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.adsHost
import com.brinedor.proxads.ads.closeAd
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.ads.idle
import com.brinedor.proxads.ads.setPurchased
import com.brinedor.proxads.ads.shownAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's ads by placement (the raw config_ads_local), the splash ad and the app-open ad. */
@RunWith(RobolectricTestRunner::class)
class AdsUtilsTest {
    @After
    fun tearDown() {
        // The purchase state and the ad-click flag live in singletons, so they are reset after
        // each test.
        setPurchased(false)
        AppOpenAdsManager.setAdOtherClicked(false)
    }

    @Test
    fun placementsResolveToTheAdUnitsOfTheConfig() {
        val activity = adsHost()
        AdsUtils.loadInterstitialAds(activity, "I_Back")
        // The placement I_Back is stored under its config id, local-test/I_Back.
        assertTrue(ProxAds.getInstance().isAdsStorageExists("local-test/I_Back"))
        val events = Events()
        // A placement missing from the config fails the show with the no-id message naming that
        // placement.
        AdsUtils.showInterstitialAds(activity, "I_Nowhere", events.show)
        assertEquals(listOf("showFailed:" + activity.getString(R.string._ads_no_id_for_position, "I_Nowhere")), events.list)
    }

    @Test
    fun splashAdLoadsOnTheSplashAndShowsLater() {
        val activity = adsHost()
        var done = 0
        // The load returns the id it used, and it calls the callback once the looper runs.
        assertEquals("local-test/I_Splash", AdsUtils.loadSplashAds(activity, activity) { done++ })
        idle()
        assertEquals(1, done)
        val events = Events()
        AdsUtils.showSplashAds(activity, events.show)
        // 700 ms of looper time lets the show start the ad activity.
        idle(700)
        assertNotNull(shownAd())
        assertEquals(listOf("shown"), events.list)
        // Bought: no splash ad, and the caller goes on by itself
        setPurchased(true)
        assertNull(AdsUtils.loadSplashAds(activity, activity) { done++ })
        // After 11 s of looper time the count is still 1, so with a purchase the callback is not
        // called.
        idle(11_000)
        assertEquals(1, done)
    }

    @Test
    fun rewardedInterstitialWaitsForItsLoad() {
        val activity = adsHost()
        val events = Events()
        AdsUtils.showRewardInterstitialAds(activity, "R_Sound", 4000, events.show)
        idle()
        idle(700)
        shownAd()!!.closeAd()
        // The reward, amount 1 of type reward, comes after shown and before closed.
        assertEquals(listOf("shown", "reward:1 reward", "closed"), events.list)
    }

    @Test
    fun appOpenAdShowsOnReturnFromTheBackgroundUnlessAnAdClickLeft() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        idle()
        fun leaveAndComeBack() {
            screen.pause().stop()
            idle(700)
            screen.restart().resume()
            idle(700)
        }
        // With an ad click flagged, the first return shows no app-open ad and the second shows
        // one, so the flag covers a single return.
        AppOpenAdsManager.setAdOtherClicked(true)
        leaveAndComeBack()
        assertNull(shownAd())
        leaveAndComeBack()
        assertNotNull(shownAd())
    }
}

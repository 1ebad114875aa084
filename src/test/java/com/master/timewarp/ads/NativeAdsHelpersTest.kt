/*
 * Checks two native ad helpers under Robolectric. NativeFullscreenManager.show first fills a
 * container with a shimmer placeholder, then with an inflated NativeAdView. OnBoardingNativeAds
 * loads a language ad on one activity and attaches it on another. Each test reads the ad's
 * headline, which carries the placement name given to the helper, to tell which ad arrived.
 */
package com.master.timewarp.ads

import android.widget.FrameLayout
import android.widget.TextView
import com.brinedor.proxads.R
import com.brinedor.proxads.ads.adsHost
import com.brinedor.proxads.ads.idle
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's native ad helpers: the full-screen native ad and the first-run native ads. */
@RunWith(RobolectricTestRunner::class)
class NativeAdsHelpersTest {
    @Test
    fun fullscreenNativeShowsThenTheNextIsReadyForTheNextScreen() {
        val activity = adsHost()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        var impressions = 0
        // The callback counts impressions, and the count of 1 below shows the first ad reported
        // exactly one before the second show.
        NativeFullscreenManager.show(activity, container, "N_Trending_Fullscreen") { impressions++ }
        // Right after show, before any idle, only the shimmer placeholder is in the container.
        assertTrue(container.getChildAt(0) is ShimmerFrameLayout)
        idle()
        idle()
        val first = container.getChildAt(0) as NativeAdView
        assertTrue(first.findViewById<android.view.View>(R.id.ad_media) is MediaView)
        assertEquals(1, impressions)
        // The impression started the next ad: another screen gets it at once
        idle()
        val next = FrameLayout(activity).also { activity.setContentView(it) }
        NativeFullscreenManager.show(activity, next, "N_Trending_Fullscreen") { impressions++ }
        // No idle runs between show and this read, so the ad must already have been loaded for it
        // to be there at once.
        val second = next.getChildAt(0) as NativeAdView
        assertTrue(second !== first)
        assertEquals("Test ad local-test/N_Trending_Fullscreen", second.findViewById<TextView>(R.id.ad_headline).text)
    }

    @Test
    fun languageAdLoadedOnTheSplashShowsOnTheLanguageScreen() {
        val splash = adsHost()
        OnBoardingNativeAds.load(splash)
        idle()
        // The flag is set while only the splash activity exists, before any language screen is
        // created.
        assertTrue(OnBoardingNativeAds.isLanguageLoadSuccess)
        val language = adsHost()
        val container = FrameLayout(language).also { language.setContentView(it) }
        OnBoardingNativeAds.attachLanguage(language, container)
        assertEquals("Test ad local-test/N_Language", container.findViewById<TextView>(R.id.ad_headline).text)
    }
}

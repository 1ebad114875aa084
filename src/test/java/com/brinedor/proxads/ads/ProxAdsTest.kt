/*
 * Exercises ProxAds' public load and show calls for each ad format under Robolectric, checking the
 * order of callbacks through Events and the views left in containers. Loads finish only when the
 * main looper is idled, and shown ads are caught as started AdActivity intents. ProxAds is one
 * shared instance, so tearDown clears the purchase and the debug switch.
 */
package com.brinedor.proxads.ads

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.brinedor.proxads.R
import com.brinedor.proxads.ads.builder.DefaultAdRequestBuilder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.facebook.shimmer.ShimmerFrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ProxAds' public calls, through the Google Mobile Ads stand-in (the Application sets "admob"). */
@RunWith(RobolectricTestRunner::class)
class ProxAdsTest {
    /**
     * The same instance in every test; adsStorage keeps ads by id, which the asserts read
     * directly.
     */
    private val ads = ProxAds.getInstance()
    private val builder = DefaultAdRequestBuilder()

    @After
    fun tearDown() {
        setPurchased(false)
        // null puts the nullable switch back to unset for the next test.
        ads.isDisableAdsDebug = null
    }

    @Test
    fun interstitialShowsOnceLoadedAndLoadsAgainAfterClose() {
        val activity = adsHost()
        val events = Events()
        // The first show of an id only starts its load
        assertFalse(ads.showInterstitialAds(activity, "test/inter", events.show, builder = builder, dialogLoading = false))
        // The callback gets the same failure, with the just-started-loading message.
        assertEquals(listOf("showFailed:" + activity.getString(R.string._ads_just_started_loading)), events.list)
        idle()
        // The list is cleared so the next asserts see only the second show.
        events.list.clear()
        assertTrue(ads.showInterstitialAds(activity, "test/inter", events.show, builder = builder, dialogLoading = false))
        val ad = shownAd()!!
        assertEquals(listOf("shown"), events.list)
        ad.closeAd()
        assertEquals(listOf("shown", "closed"), events.list)
        // After the close the id holds an available ad again for the next show.
        assertTrue(ads.adsStorage["test/inter"]!!.isAvailable())
    }

    @Test
    fun appOpenShowsAfterTheLoadingDialog() {
        val activity = adsHost()
        val events = Events()
        ads.loadAppOpenAds(activity, "test/open", events.load)
        idle()
        assertTrue(ads.showAppOpenAds(activity, "test/open", events.show))
        // The show returns true at once, but the ad activity starts only after 700 ms of looper
        // time.
        assertNull(shownAd())
        idle(700)
        val ad = shownAd()!!
        // autoReload is on by default: shown, the ad loads again for the next time
        assertEquals(listOf("loaded", "shown", "loaded"), events.list)
        ad.closeAd()
        assertEquals(listOf("loaded", "shown", "loaded", "closed"), events.list)
    }

    @Test
    fun rewardIsGrantedBeforeTheClose() {
        val activity = adsHost()
        val events = Events()
        ads.loadRewardAds(activity, "test/reward", events.load, builder)
        idle()
        ads.showRewardAds(activity, "test/reward", events.show, builder, dialogLoading = false)
        shownAd()!!.closeAd()
        // The reward, amount 1 of type reward, arrives before closed.
        assertEquals(listOf("loaded", "shown", "reward:1 reward", "closed"), events.list)
        // autoReload is off for reward ads by default: the next show fails without a new load
        ads.showRewardAds(activity, "test/reward", events.show, builder, dialogLoading = false)
        assertEquals("showFailed:" + activity.getString(R.string._ads_failed_to_load), events.list.last())
    }

    @Test
    fun bannerShimmersThenShowsInItsContainer() {
        val activity = adsHost()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val events = Events()
        val banner = ads.loadBannerAds(activity, container, "test/banner", builder, events.load)!!
        // Right after the call the container holds a shimmer placeholder while the ad loads.
        assertTrue(container.getChildAt(0) is ShimmerFrameLayout)
        idle()
        assertEquals(listOf("loaded"), events.list)
        banner.showAds(container)
        idle()
        assertEquals(1, container.childCount)
        // showAds replaces the shimmer: one child, the AdView.
        assertTrue(container.getChildAt(0) is AdView)
    }

    @Test
    fun nativeLoadsByStyleIntoItsLayout() {
        val activity = adsHost()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val events = Events()
        // Style 21 has a native layout, so the load succeeds and returns a loader.
        val native = ads.loadNativeAds(activity, container, "test/native", 21, events.load)!!
        idle()
        native.showAds(container)
        val adView = container.getChildAt(0) as NativeAdView
        // The headline carries the ad id, as the test ad fills its assets.
        assertEquals("Test ad test/native", (adView.findViewById<TextView>(R.id.ad_headline)).text)
        assertEquals("Open", (adView.findViewById<TextView>(R.id.ad_call_to_action)).text)
        assertEquals(listOf("loaded"), events.list)
        // A style with no layout fails before any ad is made
        assertNull(ads.loadNativeAds(activity, container, "test/native2", 99, events.load))
        assertEquals("loadFailed:" + activity.getString(R.string._style_native_ads_storage_is_null), events.list.last())
    }

    @Test
    fun paidEventsAddUpUntilOneCent() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        ads.logAdmobPaidEvent(context, AdValue(AdValue.PRECISION_PRECISE, "USD", 3000))
        // 3000 micros is 0.003 USD, kept as the running total under the prefs key.
        assertEquals(0.003f, prefs.getFloat("TaichiTroasCache", -1f), 1e-6f)
        ads.logAdmobPaidEvent(context, AdValue(AdValue.PRECISION_PRECISE, "USD", 8000))
        // 8000 more makes 0.011, past one cent, so the total goes back to 0.
        assertEquals(0f, prefs.getFloat("TaichiTroasCache", -1f), 0f)
    }

    @Test
    fun purchasedOrDisabledLoadsNothing() {
        val activity = adsHost()
        val container = FrameLayout(activity)
        // Each pair turns ads off one way and names the message that every call must then fail
        // with; the second clears the purchase first, so only the debug switch is on.
        for ((turnOff, message) in listOf<Pair<() -> Unit, Int>>(
            { setPurchased(true) } to R.string._item_is_already_purchased,
            { setPurchased(false); ads.isDisableAdsDebug = true } to R.string._is_disable_ads_debug_is_true
        )) {
            turnOff()
            val events = Events()
            ads.loadInterstitialAds(activity, "test/off", events.load, builder)
            assertFalse(ads.showRewardAds(activity, "test/off", events.show, builder))
            assertNull(ads.loadBannerAds(activity, container, "test/off", builder, events.load))
            val failed = activity.getString(message)
            // One failure per call, each through its own callback, in call order.
            assertEquals(listOf("loadFailed:$failed", "showFailed:$failed", "loadFailed:$failed"), events.list)
            // Nothing is stored under the id, so no load was started.
            assertFalse(ads.isAdsStorageExists("test/off"))
        }
    }
}

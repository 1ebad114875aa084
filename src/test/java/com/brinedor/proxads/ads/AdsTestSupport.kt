package com.brinedor.proxads.ads

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback
import com.brinedor.purchase.PurchaseUtils
import com.google.android.gms.ads.AdActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A resumed screen to load and show ads on. */
fun adsHost(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** The ad placeholder started, if any (the stand-in's ad activity), set up as Android would. */
fun shownAd(): ActivityController<AdActivity>? =
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.component?.className == AdActivity::class.java.name }
        ?.let { Robolectric.buildActivity(AdActivity::class.java, it).setup() }

/** Closes the ad by its close button, and its activity ends. */
fun ActivityController<AdActivity>.closeAd() {
    get().findViewById<View>(android.R.id.closeButton).performClick()
    pause().stop().destroy()
    idle()
}

/** Billing set to paid (test code only: the stand-in has no purchase). */
fun setPurchased(paid: Boolean) {
    PurchaseUtils::class.java.getDeclaredField("removeAds").apply { isAccessible = true }.setBoolean(PurchaseUtils, paid)
}

/** Records the callbacks, in order. */
class Events {
    val list = mutableListOf<String>()
    val load = object : LoadAdsCallback() {
        override fun onLoadSuccess() { list += "loaded" }
        override fun onLoadFailed(message: String?) { list += "loadFailed:$message" }
    }
    val show = object : ShowAdsCallback() {
        override fun onShowSuccess() { list += "shown" }
        override fun onShowFailed(message: String?) { list += "showFailed:$message" }
        override fun onAdClosed() { list += "closed" }
        override fun onGetReward(amount: Int, type: String) { list += "reward:$amount $type" }
    }
}

package com.brinedor.proxads.ads.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.callback.ShowAdsCallback

/**
 * App-open ads: the ad of adsId is loaded when the first screen starts and shown each time the app
 * comes back from the background (no screen started for 700 ms, as ProcessLifecycleOwner counts
 * it). Not shown when an ad click took the user out (setAdOtherClicked), nor over a screen whose
 * class has app-open ads turned off. The app also names this object
 * com.google.ads.pro.application.AppOpenAdsManager.
 */
object AppOpenAdsManager : Application.ActivityLifecycleCallbacks {
    private const val TAG = "proxads"
    private const val BACKGROUND_DELAY_MS = 700L

    private var adsId: String? = null
    private var application: Application? = null
    private var adOtherClicked = false
    private val disabledActivities = mutableSetOf<Class<*>>()
    private var startedActivities = 0
    private var loadRequested = false
    private var inBackground = false
    private var lastCreatedActivity: Class<*>? = null
    private val handler = Handler(Looper.getMainLooper())
    private val markBackground = Runnable { inBackground = true }

    fun init(application: Application, adsId: String) {
        this.adsId = adsId
        if (this.application !== application) {
            this.application?.unregisterActivityLifecycleCallbacks(this)
            this.application = application
            startedActivities = 0
            loadRequested = false
            inBackground = false
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    @JvmStatic
    fun setAdOtherClicked(clicked: Boolean) {
        adOtherClicked = clicked
    }

    fun isAdOtherClicked(): Boolean = adOtherClicked

    fun disableAt(activityClass: Class<*>) {
        disabledActivities.add(activityClass)
    }

    /** Turns app-open ads off for the screen being created now. */
    fun disableAtCurrentActivity() {
        lastCreatedActivity?.let { disabledActivities.add(it) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lastCreatedActivity = activity.javaClass
    }

    override fun onActivityStarted(activity: Activity) {
        handler.removeCallbacks(markBackground)
        startedActivities++
        val id = adsId ?: return
        if (!loadRequested) {
            loadRequested = true
            ProxAds.getInstance().loadAppOpenAds(activity, id)
            return
        }
        if (startedActivities == 1 && inBackground) {
            inBackground = false
            onBackToApp(activity, id)
        }
    }

    private fun onBackToApp(activity: Activity, id: String) {
        when {
            adOtherClicked -> adOtherClicked = false
            activity.javaClass in disabledActivities -> Log.d(TAG, "AppOpen off at ${activity.javaClass.simpleName}")
            else -> ProxAds.getInstance().showAppOpenAds(activity, id, ShowAdsCallback())
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0) handler.postDelayed(markBackground, BACKGROUND_DELAY_MS)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

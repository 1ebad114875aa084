package com.brinedor.proxads.ads.cache

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.brinedor.proxads.R
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.base.NativeAds
import com.brinedor.proxads.ads.builder.AdOptionBuilder
import com.brinedor.proxads.ads.cache.data.IdAds
import com.brinedor.proxads.ads.cache.data.Native
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback
import org.json.JSONObject

/**
 * The ad placements of the app: each placement name stands for one ad unit id, read from the
 * app's raw resource config_ads_local (a JSON object of placement name -> ad unit id). It loads
 * native ads by placement, and runs the splash ad of a placement with its own timeout.
 */
class ProxAdsCache private constructor() {
    private val adsIds = HashMap<String, String>()
    private var configRead = false
    internal var splashDone = false
    internal val handlerSplashAds: Handler = Handler(Looper.getMainLooper())

    @Synchronized
    fun getAdsId(context: Context, position: String): String? {
        if (!configRead) {
            configRead = true
            readConfig(context.applicationContext)
        }
        return adsIds[position]
    }

    private fun readConfig(context: Context) {
        val res = context.resources.getIdentifier(CONFIG_NAME, "raw", context.packageName)
        if (res == 0) {
            Log.w(TAG, "no raw/$CONFIG_NAME in ${context.packageName}: no placement has an ad unit")
            return
        }
        val json = JSONObject(context.resources.openRawResource(res).bufferedReader().use { it.readText() })
        json.keys().forEach { adsIds[it] = json.getString(it) }
    }

    /**
     * Loads the native ad of a placement into the container (or, with none, for a later showAds).
     * A placement whose name says Fullscreen uses the full-screen style, the others style 1.
     */
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout?,
        position: String,
        builder: AdOptionBuilder,
        callback: LoadAdsCallback
    ): NativeAds<*>? {
        val id = getAdsId(activity, position)
        if (id == null) {
            val message = activity.getString(R.string._ads_no_id_for_position, position)
            Log.d(TAG, "$position onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }
        val fullscreen = position.contains("fullscreen", ignoreCase = true)
        val native = Native(if (fullscreen) STYLE_FULLSCREEN else STYLE_DEFAULT, IdAds(id, id), fullscreen)
        return ProxAds.getInstance().loadNativeAds(activity, container ?: FrameLayout(activity), native, callback, builder, position)
    }

    /**
     * The splash ad of adsId: shown as soon as it has loaded, or reported failed once timeout ms
     * have passed; whichever comes first acts, the later one is ignored. Waits up to a second for
     * the ads type, as ProxAds does.
     */
    fun showSplashAds(
        adsId: String,
        timeout: Int,
        type: String,
        activity: Activity,
        maxRetryAttempt: Int,
        tagAds: String,
        builder: AdOptionBuilder,
        callback: ShowAdsCallback,
        dialogLoading: Boolean
    ) {
        val adsType = ProxAds.getInstance().isAdsType
        if (adsType != "admob" && adsType != "max") {
            SplashCountDownTimer(tagAds, this, adsId, timeout, type, activity, maxRetryAttempt, builder, callback, dialogLoading).start()
            return
        }
        splashDone = false
        handlerSplashAds.postDelayed({
            if (splashDone) return@postDelayed
            splashDone = true
            if (!activity.isDestroyed && !activity.isFinishing) {
                callbackWithDelayIfNeed(activity, tagAds, activity.getString(R.string._ads_request_timed_out), callback)
            }
        }, timeout.toLong())
        val loadCallback = SplashLoadAdsCallback(this, activity, type, adsId, callback, maxRetryAttempt, dialogLoading, tagAds, builder)
        when (type) {
            "open" -> ProxAds.getInstance().loadAppOpenAds(activity, adsId, loadCallback, maxRetryAttempt, "${tagAds}AppOpen")
            "inter" -> ProxAds.getInstance().loadInterstitialAds(activity, adsId, loadCallback, builder, maxRetryAttempt, "${tagAds}Interstitial")
        }
    }

    /** Remembers that a splash ad has been shown once on this install. */
    fun setFirstShowSplashAdsSuccess(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_SPLASH, true).apply()
    }

    fun isFirstShowSplashAdsSuccess(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_SPLASH, false)

    /**
     * Reports a failed splash ad to the callback; when the activity is not yet resumed (still
     * starting, or in the background), the report waits until it is.
     */
    fun callbackWithDelayIfNeed(activity: Activity, tagAds: String, message: String, callback: ShowAdsCallback) {
        Log.d(TAG, "$tagAds onShowFailed: $message")
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle
        if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            callback.onShowFailed(message)
            return
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                callback.onShowFailed(message)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
            }
        })
    }

    companion object {
        private const val TAG = "proxadscache"
        private const val CONFIG_NAME = "config_ads_local"
        private const val PREFS = "prox"
        private const val KEY_FIRST_SPLASH = "first_show_splash_ads_success"
        private const val STYLE_DEFAULT = 1
        private const val STYLE_FULLSCREEN = 51

        @JvmStatic
        val instance: ProxAdsCache by lazy { ProxAdsCache() }
    }
}

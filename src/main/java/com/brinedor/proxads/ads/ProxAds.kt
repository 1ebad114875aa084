/*
 * Acts as the single entry point through which an app loads and shows ads from either Google
 * Mobile Ads (AdMob) or AppLovin MAX, chosen by the string stored through setAdsType. Every public
 * load or show method first refuses to work when ProxPurchase reports a purchase or
 * isDisableAdsDebug is true, and only then builds the network-specific instance. Interstitial,
 * app-open and reward instances are kept in adsStorage by ad unit id, so a load now and a show
 * later meet on the same object; banner and native instances are handed back to the caller
 * instead. Full-screen loads and the splash flow poll for up to one second when the ads type has
 * not been set yet. The splash flow combines a load, a main-thread timeout and the splashDone
 * latch so that only one outcome reaches the caller. The paid-event helpers send revenue to
 * Firebase Analytics and add small amounts together in SharedPreferences until the sum reaches a
 * threshold.
 */
package com.brinedor.proxads.ads

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ntduc.kprogresshud.KProgressHUD
import com.brinedor.proxads.R
import com.brinedor.proxads.ads.admob.AdmobAppOpenAds
import com.brinedor.proxads.ads.admob.AdmobBannerAds
import com.brinedor.proxads.ads.admob.AdmobInterstitialAds
import com.brinedor.proxads.ads.admob.AdmobNativeAds
import com.brinedor.proxads.ads.admob.AdmobRewardAds
import com.brinedor.proxads.ads.base.BannerAds
import com.brinedor.proxads.ads.base.BaseAds
import com.brinedor.proxads.ads.base.NativeAds
import com.brinedor.proxads.ads.builder.AdOptionBuilder
import com.brinedor.proxads.ads.builder.AdmobNativeLoadBuilder
import com.brinedor.proxads.ads.cache.data.Native
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback
import com.brinedor.proxads.ads.max.MaxAppOpenAds
import com.brinedor.proxads.ads.max.MaxBannerAds
import com.brinedor.proxads.ads.max.MaxInterstitialAds
import com.brinedor.proxads.ads.max.MaxNativeAds
import com.brinedor.proxads.ads.max.MaxRewardAds
import com.brinedor.proxads.ads.type.AdsType
import com.brinedor.proxads.ads.type.MediationType
import com.brinedor.proxads.ads.type.SplashType
import com.brinedor.purchase.billing.ProxPurchase
import java.io.File

/**
 * Obtained only through getInstance, because the constructor is private. The first creation also
 * fills the native style table by calling resetStyleNativeList.
 */
class ProxAds private constructor() {
    /**
     * Keyed by ad unit id. Holds the interstitial, app-open and reward instances created by the
     * load*Impl helpers, so a later show call with the same id finds the loaded object. Banner and
     * native instances are never put here.
     */
    internal val adsStorage: HashMap<String, BaseAds<*>> = hashMapOf()
    /**
     * Main-thread handler that, in this class, carries only the splash timeout runnable. The
     * splash flow clears it with removeCallbacksAndMessages(null), so anything else posted to it
     * would be dropped as well.
     */
    internal val handlerSplashAds: Handler = Handler(Looper.getMainLooper())
    /**
     * Latch for one splash run. showSplashAdsImpl resets it to false at its start. Then the first
     * of timeout, load success, load failure or the already-stored path sets it to true, and the
     * other handlers see it and return early, so each run reports at most one outcome.
     */
    internal var splashDone = false
    /**
     * Maps a style number to a layout resource id. resetStyleNativeList fills it and
     * addStyleNative extends it. Both loadNativeAds overloads fail with
     * _style_native_ads_storage_is_null when a style has no entry.
     */
    private val styleNativeAdsStorage: HashMap<Int, Int> = hashMapOf()
    var isPurchasedDebug: Boolean? = null
    /**
     * Only an exact true takes effect, because the checks compare with == true; null and false
     * behave alike. When true, every load and show method reports failure before touching any SDK.
     */
    var isDisableAdsDebug: Boolean? = null
    /**
     * When exactly true, the AdMob paths replace the caller's unit id with a fixed test id. The
     * MAX paths never read this flag and always use the id they were given.
     */
    var isAdsIdTestDebug: Boolean? = null
    /**
     * Stays "unknown" until setAdsType runs. Load and splash paths treat any value other than
     * "admob" or "max" as not ready yet and poll for up to a second. Banner and native loads fail
     * at once with _ads_type_unknown.
     */
    var isAdsType: String = "unknown"
        private set
    /**
     * The setter stores the value exactly as given. Nothing in this class reads it.
     */
    var isMediationType: String = "unknown"
        set(@MediationType mediationType) {
            field = mediationType
        }

    fun isAdsStorageExists(adsId: String): Boolean {
        return adsStorage[adsId] != null
    }

    /**
     * Once the entry is removed, the next load for this id builds a new instance instead of
     * reloading the old one.
     */
    fun removeAdsStorage(adsId: String) {
        adsStorage.remove(adsId)
    }

    /**
     * The type is stored before the SDK is initialized, so a load or show that is still polling
     * can pick it up on its next 100 ms tick. Any other value is stored but initializes nothing,
     * and later full-screen loads then end with _ads_type_unknown.
     */
    fun setAdsType(context: Context, @AdsType adsType: String, listTestDeviceId: List<String> = emptyList()) {
        isAdsType = adsType
        if (adsType == ADS_ADMOB) {
            initAdmob(context, listTestDeviceId)
        } else if (adsType == ADS_MAX) {
            initMax(context)
        }
    }

    /**
     * Timeout is in milliseconds and is used only when no instance for adsId is stored yet. All
     * outcomes, including a load failure, reach the caller through ShowAdsCallback.onShowFailed or
     * the show callbacks.
     */
    fun showSplashAds(
        @SplashType type: String,
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        builder: AdOptionBuilder,
        timeout: Int = 10000,
        maxRetryAttempt: Int = 0,
        dialogLoading: Boolean = true,
        tagAds: String = "Splash"
    ) {
        ProxPurchase.getInstance()
        // The purchase check comes before the debug check and any SDK work, so a purchased user
        // never triggers a request. The caller learns of the refusal only through onShowFailed.
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return
        }

        // When the type is already known, the splash run starts synchronously on the calling
        // thread.
        if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
            showSplashAdsImpl(this, adsId, timeout, type, activity, maxRetryAttempt, tagAds, builder, callback, dialogLoading)
        } else {
            // Wait up to one second for the ads type to be set
            object : CountDownTimer(1000, 100) {
                /**
                 * The first tick that sees a known type calls cancel(), so onFinish does not also
                 * run and the splash run starts only once.
                 */
                override fun onTick(millisUntilFinished: Long) {
                    if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
                        Log.d(TAG, "$tagAds onTick: $millisUntilFinished")
                        cancel()
                        showSplashAdsImpl(
                            this@ProxAds,
                            adsId,
                            timeout,
                            type,
                            activity,
                            maxRetryAttempt,
                            tagAds,
                            builder,
                            callback,
                            dialogLoading
                        )
                    }
                }

                /**
                 * Runs even when the type is still unknown. The impl's load then goes through
                 * another one-second wait, fails with _ads_type_unknown, and the splash load
                 * callback turns that into onShowFailed.
                 */
                override fun onFinish() {
                    showSplashAdsImpl(
                        this@ProxAds,
                        adsId,
                        timeout,
                        type,
                        activity,
                        maxRetryAttempt,
                        tagAds,
                        builder,
                        callback,
                        dialogLoading
                    )
                }
            }.start()
        }
    }

    // Interstitial
    fun loadInterstitialAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback? = null,
        builder: AdOptionBuilder,
        maxRetryAttempt: Int = 1,
        tagAds: String = "Interstitial"
    ) {
        // Same gating as the splash path, but the refusal goes to an optional callback. With a
        // null callback, only the log records why nothing was loaded.
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback?.onLoadFailed(message)
            return
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback?.onLoadFailed(message)
            return
        }

        if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
            // The impl either reloads an instance already stored under adsId or creates one,
            // stores it and loads it.
            loadInterstitialAdsImpl(this, adsId, callback, activity, maxRetryAttempt, tagAds, builder)
        } else {
            object : CountDownTimer(1000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
                        Log.d(TAG, "$tagAds onTick: $millisUntilFinished")
                        cancel()
                        loadInterstitialAdsImpl(this@ProxAds, adsId, callback, activity, maxRetryAttempt, tagAds, builder)
                    }
                }

                /**
                 * Falls through to the impl even with an unknown type, so a non-null callback
                 * still gets a failure message rather than no answer.
                 */
                override fun onFinish() {
                    loadInterstitialAdsImpl(this@ProxAds, adsId, callback, activity, maxRetryAttempt, tagAds, builder)
                }
            }.start()
        }
    }

    /**
     * Returns true only when a show has been started, either directly or after the 700 ms loading
     * dialog. Every false return is preceded by exactly one onShowFailed call.
     */
    fun showInterstitialAds(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        autoReload: Boolean = true,
        builder: AdOptionBuilder,
        maxRetryAttempt: Int = 1,
        dialogLoading: Boolean = true,
        tagAds: String = "Interstitial"
    ): Boolean {
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // The order of the checks matters. Missing, showing and loading are tested before
        // autoReload is applied, and availability is tested after it.
        val ads = adsStorage[adsId]
        // An instance of attempt has not yet been initialized yet
        if (ads == null) {
            // Starts a load with no callback and the default tag, and still fails this call. A
            // later call with the same id then finds the stored instance, loading or loaded.
            loadInterstitialAds(activity, adsId, null, builder, maxRetryAttempt)
            val message = activity.getString(R.string._ads_just_started_loading)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // The Show Ads is in the process of being called
        if (ads.isShowing()) {
            val message = activity.getString(R.string._ads_are_being_showing)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // Attempt is being loaded, cannot call the Show Ads method
        if (ads.isLoading()) {
            val message = activity.getString(R.string._ads_are_being_loading)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // Applied before the availability check, so even a show that then fails leaves the stored
        // instance with the new reload setting.
        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }

        // Attempt is not available
        if (!ads.isAvailable()) {
            // The message depends only on autoReload. This method starts no load itself on this
            // path.
            val message = if (autoReload) {
                activity.getString(R.string._ads_just_started_loading)
            } else {
                activity.getString(R.string._ads_failed_to_load)
            }
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // The stored instance was created with the activity of the first load call. This hands it
        // the activity of the current show call instead.
        ads.setCurrentActivity(activity)
        // With the dialog, the actual show is delayed by 700 ms and is skipped if the activity
        // finishes meanwhile. Even so, this method has already returned true.
        if (dialogLoading) {
            showAdsWithDialogLoading(activity, ads, callback)
        } else {
            ads.show(callback)
        }
        return true
    }

    // AppOpen
    fun loadAppOpenAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback? = null,
        maxRetryAttempt: Int = 1,
        tagAds: String = "AppOpen"
    ) {
        // App-open loads take no option builder, so the AdMob instance is created without
        // setAdsOptionBuilder.
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback?.onLoadFailed(message)
            return
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback?.onLoadFailed(message)
            return
        }

        if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
            // The impl shares the full-screen storage, so an interstitial and an app-open unit
            // must not use the same adsId, or one would reload the other's instance.
            loadAppOpenAdsImpl(this, adsId, callback, activity, maxRetryAttempt, tagAds)
        } else {
            object : CountDownTimer(1000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
                        Log.d(TAG, "$tagAds onTick: $millisUntilFinished")
                        cancel()
                        loadAppOpenAdsImpl(this@ProxAds, adsId, callback, activity, maxRetryAttempt, tagAds)
                    }
                }

                override fun onFinish() {
                    loadAppOpenAdsImpl(this@ProxAds, adsId, callback, activity, maxRetryAttempt, tagAds)
                }
            }.start()
        }
    }

    /**
     * Follows the same check sequence as showInterstitialAds. It differs in that a missing
     * instance triggers loadAppOpenAds, which has no builder.
     */
    fun showAppOpenAds(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        autoReload: Boolean = true,
        maxRetryAttempt: Int = 1,
        dialogLoading: Boolean = true,
        tagAds: String = "AppOpen"
    ): Boolean {
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        val ads = adsStorage[adsId]
        // An instance of attempt has not yet been initialized yet
        if (ads == null) {
            // The load uses the default "AppOpen" tag, not the tagAds of this call.
            loadAppOpenAds(activity, adsId, null, maxRetryAttempt)
            val message = activity.getString(R.string._ads_just_started_loading)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // The Show Ads is in the process of being called
        if (ads.isShowing()) {
            val message = activity.getString(R.string._ads_are_being_showing)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // Attempt is being loaded, cannot call the Show Ads method
        if (ads.isLoading()) {
            val message = activity.getString(R.string._ads_are_being_loading)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }

        // Attempt is not available
        if (!ads.isAvailable()) {
            val message = if (autoReload) {
                activity.getString(R.string._ads_just_started_loading)
            } else {
                activity.getString(R.string._ads_failed_to_load)
            }
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        ads.setCurrentActivity(activity)
        if (dialogLoading) {
            showAdsWithDialogLoading(activity, ads, callback)
        } else {
            ads.show(callback)
        }
        return true
    }

    // Reward
    fun loadRewardAds(
        activity: Activity,
        adsId: String,
        callback: LoadAdsCallback? = null,
        builder: AdOptionBuilder,
        maxRetryAttempt: Int = 1,
        tagAds: String = "Reward"
    ) {
        // Same gating and polling as the interstitial load. The builder is passed on so the AdMob
        // reward instance gets its options.
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback?.onLoadFailed(message)
            return
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback?.onLoadFailed(message)
            return
        }

        if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
            loadRewardAdsImpl(this, adsId, callback, activity, maxRetryAttempt, tagAds, builder)
        } else {
            object : CountDownTimer(1000, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    if ((isAdsType == ADS_ADMOB) || (isAdsType == ADS_MAX)) {
                        Log.d(TAG, "$tagAds onTick: $millisUntilFinished")
                        cancel()
                        loadRewardAdsImpl(this@ProxAds, adsId, callback, activity, maxRetryAttempt, tagAds, builder)
                    }
                }

                override fun onFinish() {
                    loadRewardAdsImpl(this@ProxAds, adsId, callback, activity, maxRetryAttempt, tagAds, builder)
                }
            }.start()
        }
    }

    /**
     * Unlike the interstitial and app-open show methods, autoReload defaults to false here. A
     * reward instance whose ad is not available therefore reports _ads_failed_to_load unless the
     * caller asks otherwise.
     */
    fun showRewardAds(
        activity: Activity,
        adsId: String,
        callback: ShowAdsCallback,
        builder: AdOptionBuilder,
        autoReload: Boolean = false,
        maxRetryAttempt: Int = 1,
        dialogLoading: Boolean = true,
        tagAds: String = "Reward"
    ): Boolean {
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        val ads = adsStorage[adsId]
        // An instance of attempt has not yet been initialized yet
        if (ads == null) {
            // The new load runs with a null callback, so the caller is told only that loading has
            // started.
            loadRewardAds(activity, adsId, null, builder, maxRetryAttempt)
            val message = activity.getString(R.string._ads_just_started_loading)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // The Show Ads is in the process of being called
        if (ads.isShowing()) {
            val message = activity.getString(R.string._ads_are_being_showing)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // Attempt is being loaded, cannot call the Show Ads method
        if (ads.isLoading()) {
            val message = activity.getString(R.string._ads_are_being_loading)
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }

        // Attempt is not available
        if (!ads.isAvailable()) {
            val message = if (autoReload) {
                activity.getString(R.string._ads_just_started_loading)
            } else {
                activity.getString(R.string._ads_failed_to_load)
            }
            Log.d(TAG, "$tagAds onShowFailed: $message")
            callback.onShowFailed(message)
            return false
        }

        // The activity of this call replaces the one the reward instance was created with, just
        // before showing.
        ads.setCurrentActivity(activity)
        if (dialogLoading) {
            showAdsWithDialogLoading(activity, ads, callback)
        } else {
            ads.show(callback)
        }
        return true
    }

    // Banner
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout,
        adsId: String,
        builder: AdOptionBuilder,
        callback: LoadAdsCallback,
        collapsibleType: String = "normal",
        layoutShimmer: Int = R.layout.shimmer_banner,
        shimmerBaseColor: Int = R.color.shimmer_base_color,
        shimmerHighlightColor: Int = R.color.shimmer_highlight_color,
        tagAds: String = "Banner"
    ): BannerAds<*>? {
        // Banner loads return the instance instead of storing it, so the caller owns it and must
        // keep it to use it later.
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        // There is no polling here. With the type not yet set, the banner fails at once, even if
        // setAdsType follows a moment later.
        val ads = when (isAdsType) {
            ADS_ADMOB -> {
                // collapsibleType and the builder reach only the AdMob banner. When
                // isAdsIdTestDebug is true, a fixed test unit id replaces adsId.
                AdmobBannerAds(activity, container, if (isAdsIdTestDebug == true) "ca-app-pub-3940256099942544/6300978111" else adsId, collapsibleType, "Admob$tagAds").apply {
                    setAdsOptionBuilder(builder)
                }
            }
            ADS_MAX -> {
                // The MAX banner ignores the builder, collapsibleType and the test-id flag.
                MaxBannerAds(activity, container, adsId, "Max$tagAds")
            }
            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                Log.d(TAG, "$tagAds onLoadFailed: $message")
                callback.onLoadFailed(message)
                return null
            }
        }
        // Loading starts before the shimmer is placed in the container, and the shimmer uses the
        // given layout and the two color resources.
        ads.load(callback)
        ads.enableShimmer(container, layoutShimmer, shimmerBaseColor, shimmerHighlightColor)
        return ads
    }

    // Native
    fun resetStyleNativeList() {
        // Clearing first means any style added through addStyleNative is dropped. Afterwards only
        // the fixed presets remain: 1 to 12, 21 and 22, 41 to 44, and 51.
        styleNativeAdsStorage.clear()
        styleNativeAdsStorage[1] = R.layout.ads_native_big_1
        styleNativeAdsStorage[2] = R.layout.ads_native_big_2
        styleNativeAdsStorage[3] = R.layout.ads_native_big_3
        styleNativeAdsStorage[4] = R.layout.ads_native_big_4
        styleNativeAdsStorage[5] = R.layout.ads_native_big_5
        styleNativeAdsStorage[6] = R.layout.ads_native_big_6
        styleNativeAdsStorage[7] = R.layout.ads_native_big_7
        styleNativeAdsStorage[8] = R.layout.ads_native_big_8
        styleNativeAdsStorage[9] = R.layout.ads_native_big_9
        styleNativeAdsStorage[10] = R.layout.ads_native_big_10
        styleNativeAdsStorage[11] = R.layout.ads_native_big_11
        styleNativeAdsStorage[12] = R.layout.ads_native_big_12
        styleNativeAdsStorage[21] = R.layout.ads_native_medium_21
        styleNativeAdsStorage[22] = R.layout.ads_native_medium_22
        styleNativeAdsStorage[41] = R.layout.ads_native_small_41
        styleNativeAdsStorage[42] = R.layout.ads_native_small_42
        styleNativeAdsStorage[43] = R.layout.ads_native_small_43
        styleNativeAdsStorage[44] = R.layout.ads_native_small_44
        styleNativeAdsStorage[51] = R.layout.ads_native_fullscreen_1
    }

    /**
     * Returns false and changes nothing for style -4096, or when the style already has a layout
     * and override is false. Otherwise it stores the layout and returns true. For example,
     * addStyleNative(1, layout) returns false because style 1 is a preset, while addStyleNative(1,
     * layout, true) replaces it.
     */
    fun addStyleNative(style: Int, layoutAdId: Int, override: Boolean = false): Boolean {
        if (style == -4096) {
            return false
        }
        // Nếu style đã tồn tại
        if (!override && styleNativeAdsStorage[style] != null) {
            return false
        }
        styleNativeAdsStorage[style] = layoutAdId
        return true
    }

    /**
     * Returns null for a style that has no layout, which is the same condition that makes
     * loadNativeAds fail.
     */
    fun getLayoutNative(style: Int): Int? {
        return styleNativeAdsStorage[style]
    }

    /**
     * The style is resolved to a layout before the ads type is checked, so an unknown style fails
     * even when the type is set. No option builder reaches the AdMob native instance on this path.
     */
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout,
        adsId: String,
        style: Int,
        callback: LoadAdsCallback,
        tagAds: String = "Native"
    ): NativeAds<*>? {
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        // Lookup by the caller's style number against the table kept by resetStyleNativeList and
        // addStyleNative.
        val layout = styleNativeAdsStorage[style]
        if (layout == null) {
            val message = activity.getString(R.string._style_native_ads_storage_is_null)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        val ads = when (isAdsType) {
            // When isAdsIdTestDebug is true, a fixed native test unit id replaces adsId, and only
            // on the AdMob path.
            ADS_ADMOB -> AdmobNativeAds(activity, container, layout, if (isAdsIdTestDebug == true)"ca-app-pub-3940256099942544/1044960115" else adsId, "Admob$tagAds")
            ADS_MAX -> MaxNativeAds(activity, container, layout, adsId, "Max$tagAds")
            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                Log.d(TAG, "$tagAds onLoadFailed: $message")
                callback.onLoadFailed(message)
                return null
            }
        }
        // As with banners, the instance is returned and not stored in adsStorage.
        ads.load(callback)
        ads.enableShimmer()
        return ads
    }

    /**
     * Takes the style, the per-network ids and the fullscreen flag from a Native record instead of
     * separate arguments.
     */
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout,
        ad: Native,
        callback: LoadAdsCallback,
        builder: AdOptionBuilder,
        tagAds: String = "Native"
    ): NativeAds<*>? {
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased()) {
            val message = activity.getString(R.string._item_is_already_purchased)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        if (isDisableAdsDebug == true) {
            val message = activity.getString(R.string._is_disable_ads_debug_is_true)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        // Uses ad.style, so a Native record whose style has no layout fails before any id is read.
        val layout = styleNativeAdsStorage[ad.style]
        if (layout == null) {
            val message = activity.getString(R.string._style_native_ads_storage_is_null)
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            callback.onLoadFailed(message)
            return null
        }

        val ads = when (isAdsType) {
            // Unless isAdsIdTestDebug is true, ad.idAds.idAdmob must be non-null on the AdMob
            // path, or the !! throws a NullPointerException.
            ADS_ADMOB -> AdmobNativeAds(activity, container, layout, if (isAdsIdTestDebug == true)"ca-app-pub-3940256099942544/1044960115" else ad.idAds.idAdmob!!, "Admob$tagAds").apply {
                setAdsOptionBuilder(builder)
                // Only a fullscreen record combined with an AdmobNativeLoadBuilder gets the extra
                // plugin. The plugin is attached to the builder the caller passed in, which
                // setAdsOptionBuilder received just before.
                if (ad.fullscreen && builder is AdmobNativeLoadBuilder) {
                    builder.addLoadPlugin {
                        // Builds NativeAdOptions with a media aspect ratio value of 1 and hands it
                        // to the native load through withNativeAdOptions.
                        val nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder()
                            .setMediaAspectRatio(1)
                            .build()
                        withNativeAdOptions(nativeAdOptions)
                    }
                }
            }
            // On the MAX path ad.idAds.idMax must be non-null, or the !! throws. The builder is
            // not used on this path.
            ADS_MAX -> MaxNativeAds(activity, container, layout, ad.idAds.idMax!!, "Max$tagAds")
            else -> {
                val message = activity.getString(R.string._ads_type_unknown)
                Log.d(TAG, "$tagAds onLoadFailed: $message")
                callback.onLoadFailed(message)
                return null
            }
        }
        // The shimmer is enabled after the load call, as in the other overload.
        ads.load(callback)
        ads.enableShimmer()
        return ads
    }

    /**
     * Must run before any MAX load, since the later instances rely on an initialized SDK.
     * setAdsType calls it when the type is "max".
     */
    fun initMax(context: Context) {
        // Remove Ads Cache
        removeCacheMaxAds(context)

        // Multi-Process
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A null process name, meaning no running process matched this pid, leaves the WebView
            // data directory unchanged.
            val processName = getProcessName(context)
            val packageName: String = context.packageName
            if (processName != null && packageName != processName) {
                // Only processes other than the main one get a suffix. Android P and later require
                // each process that uses WebView to have its own data directory, and the suffix
                // must be set before any WebView exists in that process.
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Max Ad Mob
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
        // The privacy flags are fixed values and are not taken from any user choice in this class.
        AppLovinPrivacySettings.setHasUserConsent(true, context)
        AppLovinPrivacySettings.setDoNotSell(false, context)
        AdSettings.setDataProcessingOptions(arrayOf())
        // Sets the mediation provider before initializeSdk. The completion lambda is empty, so
        // nothing here waits for initialization to finish.
        AppLovinSdk.getInstance(context).mediationProvider = "max"
        AppLovinSdk.getInstance(context).initializeSdk {
        }
    }

    /**
     * Also clears the "al" cache directory and applies the same per-process WebView suffix as
     * initMax before starting the Mobile Ads SDK.
     */
    fun initAdmob(context: Context, listTestDeviceId: List<String> = emptyList()) {
        // Remove Ads Cache
        removeCacheMaxAds(context)

        // Multi-Process
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(context)
            val packageName: String = context.packageName
            if (processName != null && packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Admob
        MobileAds.initialize(context) { initializationStatus: InitializationStatus ->
            val statusMap: Map<String?, AdapterStatus> = initializationStatus.adapterStatusMap
            // Runs inside the initialization callback and only logs each adapter's description and
            // latency; it changes no state.
            for (adapterClass: String? in statusMap.keys) {
                val status: AdapterStatus? = statusMap[adapterClass]
                val format: String = java.lang.String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status!!.description, status.latency
                )
                Log.d("initads", format)
            }
        }
        // Test Device
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(listTestDeviceId)
            .build()
        // The test device list is set after initialize is called, and the configuration applies to
        // requests made after this point. An empty list sets no test devices.
        MobileAds.setRequestConfiguration(configuration)
    }

    fun showMaxMediationDebug(context: Context) {
        // Opens the MAX mediation debugger screen. It needs an initialized AppLovin SDK for the
        // same context.
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }

    fun showAdInspectorDebug(context: Context) {
        // Opens the Google Mobile Ads ad inspector. The completion listener is empty, so errors
        // from opening it are ignored.
        MobileAds.openAdInspector(
            context
        ) {

        }
    }

    /**
     * Logs one AdMob paid event and adds it to a running total kept in SharedPreferences file
     * "prox". The currency is written as the fixed string USD.
     */
    fun logAdmobPaidEvent(context: Context, adValue: AdValue) {
        val bundle = Bundle()
        // valueMicros is in millionths of a unit. For example, 2500 micros becomes 0.0025.
        val revenue: Double = (adValue.valueMicros.toDouble() / 1000000)
        bundle.putDouble("value", revenue)
        bundle.putString("currency", "USD")
        bundle.putString("precisionType", adValue.precisionType.toString())

        Firebase.analytics.logEvent("Ad_Impression_Revenue", bundle)
        val prefs = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        // The total is stored as a Float. For example, a stored 0.008 plus 0.0025 gives 0.0105,
        // which is at least 0.01, so 0.0105 is logged and the stored total is reset to 0. A stored
        // 0.004 plus 0.0025 gives 0.0065, which is only saved.
        revenue.let {
            var cacheRevenue = prefs.getFloat("TaichiTroasCache", 0f)
            cacheRevenue = (cacheRevenue.plus(it)).toFloat()
            if (cacheRevenue >= 0.01) {
                logTaichiTroasFirebaseAdRevenueEvent(cacheRevenue)
                cacheRevenue = 0.0f
                prefs.edit().putFloat("TaichiTroasCache", cacheRevenue).apply()
            } else {
                prefs.edit().putFloat("TaichiTroasCache", cacheRevenue).apply()
            }
        }
    }

    /**
     * Same accumulation as logAdmobPaidEvent, under the same preference key, so AdMob and MAX
     * revenue add to one total. ad.revenue is used as is, without a micros conversion.
     */
    fun logMaxPaidEvent(context: Context, ad: MaxAd) {
        val bundle = Bundle()
        bundle.putDouble("value", ad.revenue)
        bundle.putString("currency", "USD")
        bundle.putString("adNetwork", ad.networkName)
        bundle.putString("adFormat", ad.format.toString())

        Firebase.analytics.logEvent("Ad_Impression_Revenue", bundle)
        val prefs = context.getSharedPreferences("prox", Context.MODE_PRIVATE)
        var cacheRevenue = prefs.getFloat("TaichiTroasCache", 0f)
        // The Double revenue is added to the Float from preferences and narrowed back to Float for
        // storage.
        cacheRevenue = (cacheRevenue.plus(ad.revenue)).toFloat()
        if (cacheRevenue >= 0.01) {
            logTaichiTroasFirebaseAdRevenueEvent(cacheRevenue)
            cacheRevenue = 0.0f
            prefs.edit().putFloat("TaichiTroasCache", cacheRevenue).apply()
        } else {
            prefs.edit().putFloat("TaichiTroasCache", cacheRevenue).apply()
        }
    }

    /**
     * Receives the accumulated total that has just crossed 0.01 and logs it as a separate event
     * from the per-impression one.
     */
    private fun logTaichiTroasFirebaseAdRevenueEvent(taichiTroasCache: Float) {
        val bundle = Bundle()
        bundle.putDouble("value", taichiTroasCache.toDouble())
        bundle.putString("currency", "USD")
        Firebase.analytics.logEvent("Total_Ads_Revenue_001", bundle)
    }

    /**
     * Scans the running app processes for the entry whose pid matches this process. It returns
     * null when none matches.
     */
    private fun getProcessName(context: Context): String? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (procInfo in activityManager.runningAppProcesses) {
            if (procInfo.pid == Process.myPid()) {
                return procInfo.processName
            }
        }
        return null
    }

    /**
     * Deletes only the direct children of filesDir/al, keeping .nomedia and
     * persistent_postback_cache.json. File.delete returns false instead of throwing when it fails,
     * for example on a non-empty subdirectory, and that result is ignored.
     */
    private fun removeCacheMaxAds(context: Context) {
        val cacheDirectory = File(context.filesDir.path, "al")
        if (cacheDirectory.exists() && cacheDirectory.listFiles() != null) {
            for (file in cacheDirectory.listFiles()!!) {
                if (file.name != ".nomedia" && file.name != "persistent_postback_cache.json") {
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Shows a non-cancellable spinner, waits 700 ms on the main thread, then dismisses it and
     * shows the ad. If the activity is finishing or destroyed by then, the ad is not shown and the
     * callback receives nothing from here. The HUD is dismissed only when the activity is not yet
     * destroyed.
     */
    private fun showAdsWithDialogLoading(activity: Activity, ads: BaseAds<*>, callback: ShowAdsCallback) {
        val hud = createKHub(activity, true)
        hud.show()
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity.isDestroyed || activity.isFinishing) {
                if (!activity.isDestroyed) {
                    hud.dismiss()
                }
                return@postDelayed
            }
            hud.dismiss()
            ads.show(callback)
        }, 700)
    }

    companion object {
        private const val TAG = "proxads"
        private const val ADS_ADMOB = "admob"
        private const val ADS_MAX = "max"
        /**
         * Holds the lazily created singleton, shared by every caller in the process.
         */
        private var instance: ProxAds? = null

        /**
         * Checks twice around a lock on the class, so concurrent first calls create one instance.
         * Only that first creation runs resetStyleNativeList.
         */
        @JvmStatic
        fun getInstance(): ProxAds {
            if (instance == null) {
                synchronized(ProxAds::class.java) {
                    if (instance == null) {
                        instance = ProxAds()
                        instance!!.resetStyleNativeList()
                    }
                }
            }
            return instance!!
        }

        /**
         * Decides between loading then showing, and showing an already stored instance. Either way
         * it removes the instance from adsStorage after a successful show, so the next splash call
         * builds a fresh one.
         */
        private fun showSplashAdsImpl(
            proxAds: ProxAds,
            adsId: String,
            timeout: Int,
            type: String,
            activity: Activity,
            maxRetryAttempt: Int,
            tagAds: String,
            builder: AdOptionBuilder,
            callback: ShowAdsCallback,
            dialogLoading: Boolean,
        ) {
            // Reset for this run. A late callback from an earlier run arriving after this point is
            // no longer blocked by the latch.
            proxAds.splashDone = false

            // Run the timeout check
            val timeoutRunnable = Runnable {
                if (proxAds.splashDone) return@Runnable
                proxAds.splashDone = true
                if (activity.isDestroyed || activity.isFinishing) {
                    return@Runnable
                }
                val message = activity.getString(R.string._ads_request_timed_out)
                Log.d(TAG, "$tagAds onLoadFailed: $message")
                callback.onShowFailed(message)
            }

            var isShowAdSuccess = false
            if (!proxAds.isAdsStorageExists(adsId)) {
                // The timeout starts before the load call, so the polling wait for an unknown ads
                // type counts against it. With the default 10000 ms, a one-second wait leaves
                // about nine seconds for the request.
                proxAds.handlerSplashAds.postDelayed(timeoutRunnable, timeout.toLong())

                val loadAdsCallback: LoadAdsCallback = object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        if (proxAds.splashDone) return
                        proxAds.splashDone = true
                        // Cancels the pending timeout so it cannot also report a failure for this
                        // run.
                        proxAds.handlerSplashAds.removeCallbacksAndMessages(null)
                        if (activity.isDestroyed || activity.isFinishing) {
                            return
                        }
                        // Ads Loaded then Continue to Show Ads
                        if (type == "open") {
                            proxAds.showAppOpenAds(activity, adsId, callback, false, maxRetryAttempt, dialogLoading, "${tagAds}AppOpen")
                        } else if (type == "inter") {
                            proxAds.showInterstitialAds(activity, adsId, callback, false, builder, maxRetryAttempt, dialogLoading, "${tagAds}Interstitial")
                        }
                        // Removed whether or not the show succeeded. A later splash call therefore
                        // always reloads.
                        proxAds.adsStorage.remove(adsId)
                    }

                    override fun onLoadFailed(message: String) {
                        super.onLoadFailed(message)
                        if (proxAds.splashDone) return
                        proxAds.splashDone = true
                        // Cancels the timeout, then reports the load's own message through
                        // onShowFailed and drops the stored instance.
                        proxAds.handlerSplashAds.removeCallbacksAndMessages(null)
                        if (activity.isDestroyed || activity.isFinishing) {
                            return
                        }
                        Log.d(TAG, "$tagAds onLoadFailed: $message")
                        callback.onShowFailed(message)
                        proxAds.adsStorage.remove(adsId)
                    }
                }

                // For any type other than "open" or "inter", nothing is loaded, and only the
                // timeout ends the run.
                if (type == "open") {
                    proxAds.loadAppOpenAds(activity, adsId, loadAdsCallback, maxRetryAttempt, "${tagAds}AppOpen")
                } else if (type == "inter") {
                    proxAds.loadInterstitialAds(activity, adsId, loadAdsCallback, builder, maxRetryAttempt, "${tagAds}Interstitial")
                }
            } else {
                // Already has Ads
                if (proxAds.splashDone) return
                // This branch posts no timeout of its own.
                proxAds.splashDone = true
                // Clears any timeout still pending from an earlier run.
                proxAds.handlerSplashAds.removeCallbacksAndMessages(null)
                // A stored instance that is still loading is not awaited here. The show method
                // reports _ads_are_being_loading at once and returns false.
                if (type == "open") {
                    isShowAdSuccess = proxAds.showAppOpenAds(activity, adsId, callback, false, maxRetryAttempt, dialogLoading, "${tagAds}AppOpen")
                } else if (type == "inter") {
                    isShowAdSuccess = proxAds.showInterstitialAds(activity, adsId, callback, false, builder, maxRetryAttempt, dialogLoading, "${tagAds}Interstitial")
                }
                // Remove the stored ads once it has been shown
                if (isShowAdSuccess) {
                    proxAds.adsStorage.remove(adsId)
                }
            }
        }

        /**
         * A stored instance keeps the activity, retry count and tag of the call that created it,
         * so later calls with different values only call load on it again.
         */
        private fun loadInterstitialAdsImpl(
            proxAds: ProxAds,
            adsId: String,
            callback: LoadAdsCallback?,
            activity: Activity,
            maxRetryAttempt: Int,
            tagAds: String,
            builder: AdOptionBuilder,
        ) {
            if (proxAds.isAdsStorageExists(adsId)) {
                // Reloads through the stored object with the new callback.
                proxAds.adsStorage[adsId]!!.load(callback)
                return
            }
            val ads = when (proxAds.isAdsType) {
                ADS_ADMOB -> {
                    // When isAdsIdTestDebug is true, a fixed test unit id replaces adsId on the
                    // AdMob path. The builder's options are set before load runs.
                    AdmobInterstitialAds(activity, if (proxAds.isAdsIdTestDebug == true) "ca-app-pub-3940256099942544/8691691433" else adsId, maxRetryAttempt, "Admob$tagAds").apply {
                        setAdsOptionBuilder(builder)
                    }
                }
                ADS_MAX -> {
                    MaxInterstitialAds(activity, adsId, maxRetryAttempt, "Max$tagAds")
                }
                else -> {
                    val message = activity.getString(R.string._ads_type_unknown)
                    Log.d(TAG, "$tagAds onLoadFailed: $message")
                    callback?.onLoadFailed(message)
                    return
                }
            }
            // Stored before load starts, so a show call made while the request is in flight finds
            // the instance and reports it as loading instead of starting a second load.
            proxAds.adsStorage[adsId] = ads
            ads.load(callback)
        }

        /**
         * Same store-or-reload sequence as the interstitial helper, without any option builder.
         */
        private fun loadAppOpenAdsImpl(proxAds: ProxAds, adsId: String, callback: LoadAdsCallback?, activity: Activity, maxRetryAttempt: Int, tagAds: String) {
            if (proxAds.isAdsStorageExists(adsId)) {
                proxAds.adsStorage[adsId]!!.load(callback)
                return
            }
            val ads = when (proxAds.isAdsType) {
                ADS_ADMOB -> AdmobAppOpenAds(activity, if (proxAds.isAdsIdTestDebug == true) "ca-app-pub-3940256099942544/3419835294" else adsId, maxRetryAttempt, "Admob$tagAds")
                ADS_MAX -> MaxAppOpenAds(activity, adsId, maxRetryAttempt, "Max$tagAds")
                else -> {
                    val message = activity.getString(R.string._ads_type_unknown)
                    Log.d(TAG, "$tagAds onLoadFailed: $message")
                    callback?.onLoadFailed(message)
                    return
                }
            }
            // As with interstitials, the instance is stored first so concurrent show calls see it
            // as loading.
            proxAds.adsStorage[adsId] = ads
            ads.load(callback)
        }

        /**
         * Same store-or-reload sequence, with the builder applied only to a newly created AdMob
         * reward instance.
         */
        private fun loadRewardAdsImpl(
            proxAds: ProxAds,
            adsId: String,
            callback: LoadAdsCallback?,
            activity: Activity,
            maxRetryAttempt: Int,
            tagAds: String,
            builder: AdOptionBuilder,
        ) {
            if (proxAds.isAdsStorageExists(adsId)) {
                proxAds.adsStorage[adsId]!!.load(callback)
                return
            }
            val ads = when (proxAds.isAdsType) {
                ADS_ADMOB -> {
                    AdmobRewardAds(activity, if (proxAds.isAdsIdTestDebug == true) "ca-app-pub-3940256099942544/5224354917" else adsId, maxRetryAttempt, "Admob$tagAds").apply {
                        setAdsOptionBuilder(builder)
                    }
                }
                ADS_MAX -> {
                    MaxRewardAds(activity, adsId, maxRetryAttempt, "Max$tagAds")
                }
                else -> {
                    val message = activity.getString(R.string._ads_type_unknown)
                    Log.d(TAG, "$tagAds onLoadFailed: $message")
                    callback?.onLoadFailed(message)
                    return
                }
            }
            // Stored before loading, so a show during the request finds the instance and reports
            // it as loading.
            proxAds.adsStorage[adsId] = ads
            ads.load(callback)
        }

        /**
         * Builds but does not show the HUD. It is non-cancellable, so the user cannot dismiss it,
         * and it dims the screen by half. The label text is added only when isShowLabel is true.
         */
        @JvmStatic
        fun createKHub(activity: Activity, isShowLabel: Boolean = true): KProgressHUD {
            val hud = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setAutoDismiss(true)
                .setDimAmount(0.5f)
            if (isShowLabel) {
                hud.setLabel(activity.getString(R.string._loading_ads))
            }
            return hud
        }
    }
}

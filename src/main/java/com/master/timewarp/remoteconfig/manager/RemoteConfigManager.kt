/*
 * Loads Firebase Remote Config once and copies each fetched value into mutable static fields that
 * the rest of the app reads, with hard-coded or stored values used until a fetch succeeds. init
 * applies the bundled defaults and fetch settings, then calls fetchAndActivate. On success it
 * reads booleans and strings, parses JSON lists and objects with Gson, and saves a few results to
 * SharePreferenceExt. Code that needs the fetched values registers a Runnable through
 * addOnFetchSuccessListener. Before the fetch completes, that Runnable waits in a concurrent
 * queue, which is drained on an IO coroutine after a successful fetch or on failure.
 */
package com.master.timewarp.remoteconfig.manager

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.master.timewarp.R
import com.master.timewarp.remoteconfig.params.CameraRemoteConfigParams
import com.master.timewarp.remoteconfig.params.CmpParams
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.toRateConfigList
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RemoteConfigManager {
    @JvmStatic
    var freeScanCount = 0
    /**
     * Set on any completion, successful or not, so listeners added afterwards run at once even
     * when the fetch failed and defaults are still in place.
     */
    private var isFetchDone = false
    @JvmStatic
    var isCameraFirst = false
    /**
     * A concurrent queue, because listeners may be added from any thread while the IO coroutine
     * polls them.
     */
    private val pendingOnSuccessTask = ConcurrentLinkedQueue<Runnable>()

    @JvmStatic
    fun init() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_default)
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(30)
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        Log.d("configRatings", "initRemoteConfig: ongoing")

        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                isFetchDone = true
                if (task.isSuccessful) {
                    freeScanCount = mFirebaseRemoteConfig.getLong("config_free_scan_count").toInt()
                    SharePreferenceExt.defaultFreeScanCount = freeScanCount

                    chooseLevelAds = mFirebaseRemoteConfig.getString("config_ads_choose_level")

                    val cameraConfigJson = mFirebaseRemoteConfig.getString("camera_config")
                    // A blank camera_config keeps the current params, which were loaded from
                    // preferences; either way the value is written back to preferences on the next
                    // line.
                    if (!cameraConfigJson.isNullOrBlank()) {
                        cameraRemoteConfigParams = Gson().fromJson(
                            cameraConfigJson,
                            CameraRemoteConfigParams::class.java
                        )
                    }
                    SharePreferenceExt.cameraRemoteConfigParams = cameraRemoteConfigParams

                    val listRatingJsonString = mFirebaseRemoteConfig.getString("config_rating")
                    // A blank config_rating yields an empty list, and that empty list replaces the
                    // stored rating list rather than keeping the old one.
                    val listRating = if (listRatingJsonString.isBlank()) {
                        emptyList()
                    } else {
                        listRatingJsonString.toRateConfigList()
                    }
                    SharePreferenceExt.configRating = listRating
                    Log.d("configRatings", "initRemoteConfig: $listRatingJsonString")

                    isCameraFirst = mFirebaseRemoteConfig.getBoolean("is_camera_first")

                    showChooseLevel = mFirebaseRemoteConfig.getBoolean("turn_on_choose_level_config")

                    val listUrlContentMappingJsonString =
                        mFirebaseRemoteConfig.getString("config_url_content_mapping")

                    // Only an empty string keeps the built-in URL list; any other text is parsed
                    // by Gson as a list of strings.
                    urlContentMapping = if (listUrlContentMappingJsonString.isEmpty()) {
                        urlContentMapping
                    } else {
                        Gson().fromJson(
                            listUrlContentMappingJsonString,
                            object : TypeToken<List<String>>() {}.type
                        )
                    }
                    holdScreenNativeAds = mFirebaseRemoteConfig.getBoolean("hold_screen_native_ads")

                    adInBottomChooseFrameAndChoosePack =
                        mFirebaseRemoteConfig.getString("ad_in_bottom_choose_pack_choose_frame")

                    isShowChooseFilterScreen =
                        mFirebaseRemoteConfig.getBoolean("is_show_choose_filter_screen")

                    val listJsonOnBoardingScreenOrder =
                        mFirebaseRemoteConfig.getString("config_onboarding_order")

                    // Same pattern as the URL mapping: an empty string keeps the default order,
                    // otherwise the JSON array is parsed as integers.
                    onBoardingScreenOrder = if (listJsonOnBoardingScreenOrder.isEmpty()) {
                        onBoardingScreenOrder
                    } else {
                        Gson().fromJson(
                            listJsonOnBoardingScreenOrder,
                            object : TypeToken<List<Int>>() {}.type
                        )
                    }

                    val listJsonOnBoardingScreenOrder2 =
                        mFirebaseRemoteConfig.getString("config_onboarding_order_2")

                    onBoardingScreenOrder2 = if (listJsonOnBoardingScreenOrder2.isEmpty()) {
                        onBoardingScreenOrder2
                    } else {
                        Gson().fromJson(
                            listJsonOnBoardingScreenOrder2,
                            object : TypeToken<List<String>>() {}.type
                        )
                    }

                    // ifEmpty keeps the previous value, "native" by default, when the key returns
                    // an empty string.
                    adInDetailScreen = mFirebaseRemoteConfig.getString("config_ads_detail_screen")
                        .ifEmpty { adInDetailScreen }

                    isShowRequestPermissionScreen =
                        mFirebaseRemoteConfig.getBoolean("config_show_request_permission_screen")

                    val cmpParamsJson =
                        mFirebaseRemoteConfig.getString("cmp")
                    // An empty cmp string keeps the default CmpParams() instance; otherwise the
                    // JSON is mapped onto CmpParams.
                    cmpParams = if (cmpParamsJson.isEmpty()) {
                        cmpParams
                    } else {
                        Gson().fromJson(
                            cmpParamsJson,
                            CmpParams::class.java
                        )
                    }

                    showSplashInterAfterLanguageScreen =
                        mFirebaseRemoteConfig.getBoolean("show_splash_inter_after_language_screen")

                    // Run the listeners that were queued before the fetch finished
                    CoroutineScope(Dispatchers.IO).launch {
                        // Polls until the queue is empty, so all listeners run one after another
                        // on a single IO coroutine, never on the main thread.
                        while (pendingOnSuccessTask.isNotEmpty()) {
                            pendingOnSuccessTask.poll()?.run()
                        }
                    }
                }
            }.addOnFailureListener {
                Log.d("configRatings", "initRemoteConfig: false")
                // Queued listeners are also released on failure, so callers waiting on the fetch
                // still run, using whatever values the fields already hold.
                CoroutineScope(Dispatchers.IO).launch {
                    while (pendingOnSuccessTask.isNotEmpty()) {
                        pendingOnSuccessTask.poll()?.run()
                    }
                }
                it.printStackTrace()
            }
    }

    @JvmStatic
    var chooseLevelAds = "none"

    /**
     * Starts from the value saved in preferences, so the last fetched camera config is used after
     * a restart until a new fetch replaces it.
     */
    @JvmStatic
    var cameraRemoteConfigParams: CameraRemoteConfigParams =
        SharePreferenceExt.cameraRemoteConfigParams

    @JvmStatic
    var showChooseLevel = true

    /**
     * Runs the listener on an IO coroutine right away when the fetch has finished; otherwise it
     * queues the listener to be run by init's completion or failure handler.
     */
    fun addOnFetchSuccessListener(listener: Runnable) {
        if (isFetchDone) {
            CoroutineScope(Dispatchers.IO).launch {
                listener.run()
            }
        } else {
            pendingOnSuccessTask.add(listener)
        }
    }

    @JvmStatic
    var holdScreenNativeAds = true

    @JvmStatic
    var urlContentMapping = listOf(
        "https://www.tiktok.com/@sample_creator_1/video/1000000000000000001",
        "https://www.tiktok.com/@sample_creator_2/video/1000000000000000002",
        "https://www.tiktok.com/@sample_creator_3/video/1000000000000000003",
        "https://www.tiktok.com/@sample_creator_4/video/1000000000000000004"
    )
    @JvmStatic
    var adInBottomChooseFrameAndChoosePack = "native"
    @JvmStatic
    var adInDetailScreen = "native"

    @JvmStatic
    var isShowChooseFilterScreen = true

    /**
     * Default onboarding order, kept when config_onboarding_order comes back empty.
     */
    @JvmStatic
    var onBoardingScreenOrder = listOf(1, 2, 3, 1000)

    @JvmStatic
    var onBoardingScreenOrder2 = listOf(
        "onboarding",
        "language"
    )

    @JvmStatic
    var isShowRequestPermissionScreen = true

    @JvmStatic
    var cmpParams: CmpParams = CmpParams()

    var showSplashInterAfterLanguageScreen = false
}

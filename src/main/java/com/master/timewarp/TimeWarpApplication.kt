/*
 * Sets up the app's services once per process in onCreate, in a fixed order. instance is set first
 * so that later steps can reach the application. The ad network type is set before AdsUtils.init
 * runs.
 */
package com.master.timewarp

import android.app.Application
import android.content.res.Configuration
import com.brinedor.ads.AdsUtils
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.type.AdsType
import com.google.firebase.FirebaseApp
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.cache.ExoDataSourceManager
import com.master.timewarp.database.FrameRepository
import com.master.timewarp.database.RoomDatabase
import com.master.timewarp.database.SoundRepository
import com.master.timewarp.downloader.FetchManager
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.ProxPreferences
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.SharePreferenceExt
import java.util.Locale

class TimeWarpApplication : Application() {
    /**
     * The database is opened only when first read, so onCreate does not open it.
     */
    val roomDatabase: RoomDatabase by lazy { RoomDatabase.getDatabase(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        ProxPreferences.init(this)
        applyLanguage()
        // Each process start counts as one app open.
        SharePreferenceExt.openAppCount += 1
        RemoteConfigManager.init()
        PurchaseHelper.init()
        ProxAds.getInstance().setAdsType(this, AdsType.ADMOB)
        AdsUtils.init(this)
        FetchManager.init(this)
        SoundRepository.init(this)
        FrameRepository.init(this)
        ExoDataSourceManager.init(this)
    }

    /** The language chosen on the language screen, applied to the app's resources. */
    private fun applyLanguage() {
        // With no saved code, the language step is skipped and the system locale stays.
        val code = SharePrefUtil.getInstance().currentCode.ifEmpty { return }
        Locale.setDefault(Locale(code))
        // A copy of the current configuration with the chosen locale; for example, code "fr" sets
        // Locale("fr") both as the default and on the resources.
        val config = Configuration(resources.configuration).apply { setLocale(Locale(code)) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws.
         */
        lateinit var instance: TimeWarpApplication
            private set
    }
}

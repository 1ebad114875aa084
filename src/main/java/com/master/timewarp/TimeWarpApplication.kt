package com.master.timewarp

import android.app.Application
import com.google.firebase.FirebaseApp
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.cache.ExoDataSourceManager
import com.master.timewarp.database.FrameRepository
import com.master.timewarp.database.RoomDatabase
import com.master.timewarp.database.SoundRepository
import com.master.timewarp.downloader.FetchManager
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.ProxPreferences
import com.master.timewarp.utils.SharePreferenceExt

class TimeWarpApplication : Application() {
    val roomDatabase: RoomDatabase by lazy { RoomDatabase.getDatabase(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        ProxPreferences.init(this)
        SharePreferenceExt.openAppCount += 1
        RemoteConfigManager.init()
        PurchaseHelper.init()
        FetchManager.init(this)
        SoundRepository.init(this)
        FrameRepository.init(this)
        ExoDataSourceManager.init(this)
    }

    companion object {
        lateinit var instance: TimeWarpApplication
            private set
    }
}

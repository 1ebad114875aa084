package com.master.timewarp

import android.os.Looper
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.SharePreferenceExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @Test
    fun applicationSetUpCountsTheOpenAndStartsTheRemoteConfigFetch() {
        assertSame(RuntimeEnvironment.getApplication(), TimeWarpApplication.instance)
        assertEquals(1, SharePreferenceExt.openAppCount)
        // The splash waits on this listener: it runs only once the fetch begun at start has ended.
        val fetched = CountDownLatch(1)
        RemoteConfigManager.addOnFetchSuccessListener { fetched.countDown() }
        // The fetch answers on the main looper, so it is run while waiting.
        val end = System.currentTimeMillis() + 30_000
        while (fetched.count > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            fetched.await(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(0, fetched.count)
    }
}

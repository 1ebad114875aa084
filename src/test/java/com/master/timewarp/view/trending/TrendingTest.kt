package com.master.timewarp.view.trending

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.master.timewarp.R
import com.master.timewarp.view.fragment.NoConnectionFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Trending videos by category, the vertical pager with its full-screen native ads, and the camera's sheet. */
@RunWith(RobolectricTestRunner::class)
class TrendingTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun backOnTheNoConnectionScreenClosesJustThatScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = NoConnectionFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.requireView().findViewById<View>(R.id.bt_back).performClick()
        idle()
        assertFalse(screen.isAdded)
        assertFalse(host.isFinishing)
    }
}

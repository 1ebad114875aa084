// A plain stand-in: the maker's in-app update prompt asks Google Play whether a newer version of the
// app is out, and no store is reachable here, so the check always finds none and shows nothing.
package com.brinedor.proxads.pushupdate

import android.app.Activity
import android.util.Log
import androidx.annotation.DrawableRes

class PushUpdateConfig(@DrawableRes private val iconRes: Int, private val appName: String) {
    /** Checks for an update; with none, no dialog shows and onNoUpdate runs. */
    fun show(activity: Activity, gravity: Int, cancelable: Boolean, onNoUpdate: (() -> Unit)?) {
        Log.d("PushUpdateConfig", "no store to check $appName for an update")
        onNoUpdate?.invoke()
    }
}

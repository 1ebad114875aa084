/*
 * Decides whether to offer the rating prompt for a named screen position, and otherwise hands
 * control straight back through the caller's onLater callback. The fragment and activity overloads
 * send the Setting position to rateAlways and every other position to rateIfNeed. The
 * FragmentManager overload shows a RateDialog only for Setting or while
 * SharePreferenceExt.isRating is false. When the object is first used, it loads a stored count for
 * each rating config from preferences, and reloads those counts whenever a remote config fetch
 * succeeds.
 */
package com.master.timewarp.rate

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.ProxPreferences
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.rate.RateDialog
import com.master.timewarp.view.rate.rateAlways
import com.master.timewarp.view.rate.rateIfNeed

object RateUtil {

    /**
     * Keyed by data-class equality over all four RateConfig fields, so two configs that differ in
     * any field get separate entries; missing preference values read as 0.
     */
    private val configSharePrefMap = hashMapOf<RateConfig, Int>()

    init {
        SharePreferenceExt.configRating.forEach {
            configSharePrefMap[it] = ProxPreferences.preferences.getInt(it.keyInProxSharePref, 0)
        }

        // The map is never cleared, so entries for configs dropped after a fetch stay while new
        // ones are added.
        RemoteConfigManager.addOnFetchSuccessListener {
            SharePreferenceExt.configRating.forEach {
                configSharePrefMap[it] = ProxPreferences.preferences.getInt(it.keyInProxSharePref, 0)
            }
        }
    }

    @JvmStatic
    fun showRate(fragment: androidx.fragment.app.Fragment, position: String, onLater: () -> Unit = {}) {
        // Rating is only offered when the version name contains "cmp"
        if ("1.5.0".contains("cmp")){
            Log.d("HomeFragment", "show push rate: ")
            if (position == Position.ID_Setting) {
                Log.d("HomeFragment", "show push rate always: ")
                fragment.rateAlways { onLater() }
            } else {
                Log.d("HomeFragment", "show push rate if need: " + SharePreferenceExt.isRating)
                fragment.rateIfNeed { onLater() }
            }
        }else{
            // Runs the continuation even when no prompt is offered, so callers can always rely on
            // it.
            onLater()
        }

    }

    @JvmStatic
    fun showRate(activity: AppCompatActivity, position: String, onLater: ( () -> Unit) = {}) {
        if ("1.5.0".contains("cmp")){
            if (position == Position.ID_Setting) activity.rateAlways { onLater() } else activity.rateIfNeed(onLater)
        }else onLater()
    }

    /**
     * These Java-facing overloads pass a no-op callback.
     */
    @JvmStatic
    fun showRate(activity: AppCompatActivity, position: String) = showRate(activity, position) {}

    @JvmStatic
    fun showRate(fragment: androidx.fragment.app.Fragment, position: String) = showRate(fragment, position) { }

    /** Set when leaving the gallery preview should offer rating; the home screen clears it. */
    @JvmStatic
    var requestShowWhenExitPreviewGallery = false

    /** As showRate(activity, position, onLater), with the dialog shown on fragmentManager. */
    @JvmStatic
    fun showRate(activity: AppCompatActivity, fragmentManager: FragmentManager, position: String, onLater: () -> Unit) {
        // For example, position "ID_Save" with isRating true skips the dialog and calls onLater at
        // once.
        if ("1.5.0".contains("cmp") && (position == Position.ID_Setting || !SharePreferenceExt.isRating)) {
            // The continuation is handed to the dialog as onRated instead of being run here.
            RateDialog().also { it.onRated = onLater }.show(fragmentManager, null)
        } else onLater()
    }

    /**
     * The showRate methods compare positions by string equality against these ids.
     */
    class Position {

        companion object {
            @JvmStatic
            val ID_Camera_Scan = "ID_Camera_Scan"
            @JvmStatic
            val ID_Save = "ID_Save"
            @JvmStatic
            val ID_Open_App = "ID_Open_App"
            @JvmStatic
            val ID_Exit = "ID_Exit"
            @JvmStatic
            val ID_Setting = "ID_Setting"
        }
    }
}

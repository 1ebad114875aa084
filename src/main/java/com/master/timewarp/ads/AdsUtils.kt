/*
 * Wraps the ad library's AdsUtils calls in top-level functions that first check shouldShowAds;
 * when it is false, they run the caller's close path at once, so no screen flow waits on an ad.
 * The reward functions turn the library's ShowAdsCallback events into one of two outcomes by
 * remembering whether onGetReward fired before onAdClosed. The native and collapsible banner
 * functions load into a FrameLayout, show the ad on load success, and collect
 * PurchaseHelper.isPremium() while the activity is started, so a purchase hides the container. The
 * Activity extension forms at the end forward to the same functions.
 */
package com.master.timewarp.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.master.timewarp.BuildConfig
import com.master.timewarp.utils.NetworkUtil
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.repeatOnLifecycleStartState
import com.master.timewarp.view.ads.DialogPreRewardInter
import com.brinedor.ads.AdsUtils
import com.ntduc.kprogresshud.KProgressHUD
import java.lang.ref.SoftReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

private const val TAG = "MaxUtils"

private var noFillCount = 0

/**
 * A cached pool creates threads on demand and reuses idle ones; in this code it only runs the task
 * that clears showInterAds' callback reference.
 */
private val adsExecutor: ExecutorService = Executors.newCachedThreadPool()


/**
 * The getter is recomputed on every read, so a purchase made while the app runs affects the next
 * show call. Ads need both the build flag and an unpurchased state.
 */
val shouldShowAds: Boolean
    get() = BuildConfig.shouldShowAds && PurchaseHelper.isNotPurchased()

@JvmOverloads
fun showRewardAds(
    activity: Activity,
    position: String,
    onClose: () -> Unit,
    onCloseWithoutReward: () -> Unit,
    onError: (String) -> Unit = {}
) {
    // When ads are off, onClose (the rewarded path) runs directly, so purchasers and ad-free
    // builds get the reward without watching anything.
    if (shouldShowAds) {
        AdsUtils.showRewardAds(
            activity as AppCompatActivity,
            position,
            object : ShowAdsCallback() {
                // This flag is per show. Example: onGetReward then onAdClosed gives onClose, while
                // onAdClosed alone gives onCloseWithoutReward.
                var rewardEarned = false

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (!rewardEarned) {
                        onCloseWithoutReward()
                    } else {
                        onClose()
                    }
                    Log.d(TAG, "onClosed: reward")
                }

                override fun onGetReward(amount: Int, type: String) {
                    super.onGetReward(amount, type)
                    rewardEarned = true
                    Log.d(TAG, "getReward: ")
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    // A null message is only logged, and this handler then calls none of the
                    // caller's callbacks.
                    if (message != null) {
                        onError(message)
                    }
                    Log.d(TAG, "onError: $message")
                }
            }
        )
    } else {
        onClose()
    }
}

@JvmOverloads
fun showRewardInterAds(
    activity: Activity,
    position: String,
    timeOut: Long,
    onClose: () -> Unit,
    onCloseWithoutReward: () -> Unit,
    onError: (String) -> Unit = {}
) {
    if (shouldShowAds) {
        // timeOut is passed unchanged to the library; the close and reward handling matches
        // showRewardAds.
        AdsUtils.showRewardInterstitialAds(
            activity as AppCompatActivity,
            position,
            timeOut,
            object : ShowAdsCallback() {
                var rewardEarned = false

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (!rewardEarned) {
                        onCloseWithoutReward()
                    } else {
                        onClose()
                    }
                    Log.d(TAG, "onClosed: reward")
                }

                override fun onGetReward(amount: Int, type: String) {
                    super.onGetReward(amount, type)
                    rewardEarned = true
                    Log.d(TAG, "getReward: ")
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    if (message != null) {
                        onError(message)
                    }
                    Log.d(TAG, "onError: $message")
                }
            }
        )
    } else {
        onClose()
    }
}

fun showRewardInterAdsWithDialog(
    activity: Activity,
    position: String,
    timeOut: Long,
    onClose: () -> Unit,
    onCloseWithoutReward: () -> Unit,
    onError: (String) -> Unit = {}
) {
    // The dialog receives only the two close callbacks. It is shown with a null tag on the support
    // FragmentManager, which requires activity to be an AppCompatActivity.
    DialogPreRewardInter(onClose, onCloseWithoutReward).show(
        (activity as AppCompatActivity).supportFragmentManager, null
    )
}

/**
 * The default onError hides the container and sets its height to 0, so no blank space remains. A
 * later default may read an earlier parameter, which is how it reaches container.
 */
@JvmOverloads
fun showNativeAds(
    activity: Activity,
    container: FrameLayout,
    position: String,
    onClose: () -> Unit = {},
    onError: () -> Unit = {
        container.gone()
        container.layoutParams = container.layoutParams.apply { height = 0 }
    }
) {
    // Native ads also need a connection; if either check fails, the container is left untouched,
    // unlike the banner function, which hides it.
    if (shouldShowAds && NetworkUtil.hasConnect()) {
        // Clears views left by an earlier call before the new load fills the container.
        container.removeAllViews()
        // Declared before assignment so the callback can reach the object that loadNativeAds
        // returns. The ?. call at 183 shows nothing while it is still null.
        var nativeAds: NativeAds<*>? = null
        nativeAds = AdsUtils.loadNativeAds(
            activity as AppCompatActivity,
            container,
            position,
            object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d(TAG, "onLoadFailed: $message")
                    onError()
                    container.removeAllViews()
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    container.removeAllViews()
                    nativeAds?.showAds(container)
                }
            }
        )
        // The collection restarts each time the activity reaches STARTED; a true value hides the
        // container but does not destroy the ad.
        activity.repeatOnLifecycleStartState {
            launch {
                PurchaseHelper.isPremium().collect {
                    if (it) {
                        container.gone()
                    }
                }
            }
        }
    }
}

fun showInterAds(activity: Activity, position: String, onClose: () -> Unit) {
    if (shouldShowAds) {
        // The HUD exists only after a successful show; close and failure dismiss it if it was
        // created.
        var hud: KProgressHUD? = null
        var removeShowAdsCallbackTask: Runnable? = null
        val showAdsCallback = object : ShowAdsCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                onClose()
                Log.d(TAG, "close inter: $position")
                hud?.dismiss()
                // Each of the three outcomes queues the clearing task on adsExecutor after
                // notifying the caller.
                adsExecutor.execute(removeShowAdsCallbackTask!!)
            }

            override fun onShowSuccess() {
                super.onShowSuccess()
                Log.d(TAG, "show inter: $position")
                // A non-cancellable spinner with 0.5 dim is shown over the screen once the
                // interstitial appears.
                hud = KProgressHUD.create(activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setAutoDismiss(true)
                    .setDimAmount(0.5f)
                hud?.show()
                adsExecutor.execute(removeShowAdsCallbackTask!!)
            }

            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                Log.d(TAG, "onLoadFailed: $message")
                hud?.dismiss()
                onClose()
                adsExecutor.execute(removeShowAdsCallbackTask!!)
            }
        }
        // The library receives the callback through this soft reference.
        val softReference = SoftReference(showAdsCallback)
        // This is assigned before the show call below, so the !! reads in the callbacks find it
        // set.
        removeShowAdsCallbackTask = Runnable {
            softReference.clear()
        }
        // If get() already returns null, no ad is requested and onClose runs instead.
        softReference.get()?.let {
            AdsUtils.showInterstitialAds(
                activity as AppCompatActivity,
                position,
                it
            )
        } ?: onClose()
    } else {
        onClose()
    }
}

/**
 * The default onError only empties the container; when ads are off or there is no connection, the
 * else branch at 311 hides it instead.
 */
@JvmOverloads
fun showCollapsibleBannerAds(
    activity: Activity,
    container: FrameLayout,
    position: String,
    onShow: () -> Unit = {},
    onError: () -> Unit = {
        container.removeAllViews()
    },
) {
    if (shouldShowAds && NetworkUtil.hasConnect()) {
        var banner: BannerAds<*>? = null
        banner = AdsUtils.loadBannerAds(
            activity as AppCompatActivity, container, position,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d(TAG, "Banner2 onLoadSuccess: ")
                    onShow()
                    // Records the position and wall-clock time of the last shown banner as a
                    // Crashlytics key; position p at 14:03:27 gives "p 14:03:27".
                    Firebase.crashlytics.setCustomKeys { key("collap_just_show", "$position ${currentTimeInString()}") }
                    banner?.showAds(container)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    onError()
                    Log.d(TAG, "Banner2 onLoadFailed: $message")
                }
            }
        )
        // On premium, the banner is destroyed before the container is hidden, so it stops loading
        // as well as being invisible.
        activity.repeatOnLifecycleStartState {
            launch {
                PurchaseHelper.isPremium().collect {
                    if (it) {
                        banner?.destroyAds()
                        container.gone()
                    }
                }
            }
        }
        // Forwards resume and pause to the banner, so the library can pause and resume it with the
        // activity.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                banner?.resumeAds()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                banner?.pauseAds()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Pairs with collap_just_show, so the last show and destroy times can be compared.
                Firebase.crashlytics.setCustomKeys { key("collap_just_destroy", "$position ${currentTimeInString()}") }
                // Any exception from removeAllViews during destroy is printed and does not
                // propagate.
                try {
                    container.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    } else {
        container.visibility = View.GONE
    }
}

// The same calls with the activity as receiver, the form several screens use.
@JvmName("showRewardAdsOn")
fun Activity.showRewardAds(position: String, onClose: () -> Unit, onCloseWithoutReward: () -> Unit, onError: (String) -> Unit = {}) =
    showRewardAds(this, position, onClose, onCloseWithoutReward, onError)

@JvmName("showRewardInterAdsOn")
fun Activity.showRewardInterAds(position: String, timeOut: Long, onClose: () -> Unit, onCloseWithoutReward: () -> Unit, onError: (String) -> Unit = {}) =
    showRewardInterAds(this, position, timeOut, onClose, onCloseWithoutReward, onError)

@JvmName("showRewardInterAdsWithDialogOn")
fun Activity.showRewardInterAdsWithDialog(position: String, timeOut: Long, onClose: () -> Unit, onCloseWithoutReward: () -> Unit, onError: (String) -> Unit = {}) =
    showRewardInterAdsWithDialog(this, position, timeOut, onClose, onCloseWithoutReward, onError)

/**
 * Uses the default callbacks, so a load failure collapses the container to zero height.
 */
@JvmName("showNativeAdsOn")
fun Activity.showNativeAds(container: FrameLayout, position: String) = showNativeAds(this, container, position)

@JvmName("showInterAdsOn")
fun Activity.showInterAds(position: String, onClose: () -> Unit) = showInterAds(this, position, onClose)

/**
 * Uses the default callbacks, so a load failure only empties the container.
 */
@JvmName("showCollapsibleBannerAdsOn")
fun Activity.showCollapsibleBannerAds(container: FrameLayout, position: String) = showCollapsibleBannerAds(this, container, position)

/**
 * Get device id
 * @param context Context
 * @return String
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String {
    // Reads the Settings.Secure ANDROID_ID value for this device and user.
    val androidId: String = Settings.Secure.getString(context.contentResolver, "android_id")
    // Gives 32 uppercase hex characters from the MD5 digest.
    return md5(androidId).uppercase(Locale.getDefault())
}

/**
 * Get md5
 * @param content String
 * @return String
 */
private fun md5(content: String): String {
    try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(content.toByteArray(Charsets.UTF_8))
        val digestBytes: ByteArray = digest.digest()
        val buf = StringBuilder()
        for (element in digestBytes) {
            // The mask maps the signed byte to 0..255, so byte -1 becomes "ff". Byte 10 becomes
            // "a", which the padding turns into "0a", keeping two characters per byte.
            var hex = Integer.toHexString(element.toInt() and 0xFF)
            if (hex.length < 2) {
                hex = "0" + hex
            }
            buf.append(hex)
        }
        return buf.toString()
    } catch (ignored: NoSuchAlgorithmException) {
    }
    // Reached only when MessageDigest has no MD5 implementation.
    return ""
}

fun currentTimeInString(): String {
    // Gives a 24-hour time without a date, e.g. 14:03:27, and builds a new formatter on each call.
    return SimpleDateFormat("HH:mm:ss").format(Date())
}

/*
 * Keeps a queue of preloaded native ads per position, so show() can hand one out at once and then
 * top the queue back up. preLoad() requests only the shortfall up to preloadNumber, and each ad
 * joins the queue when its load succeeds. A failed load sets a per-position flag, which a
 * coroutine on Dispatchers.Default clears after 40 seconds.
 */
package com.master.timewarp.ads

import android.app.Activity
import android.widget.FrameLayout
import com.master.timewarp.utils.delay
import com.brinedor.proxads.ads.base.NativeAds
import com.brinedor.proxads.ads.cache.ProxAdsCache
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PreloadNativeAdsManage: CoroutineScope {
    /**
     * The context holds no Job, so coroutines launched here are not cancelled as a group.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default
    /**
     * A plain HashMap, while the queues inside are concurrent because load callbacks add to them.
     */
    private val nativeAdsMap = HashMap<String, ConcurrentLinkedQueue<NativeAds<*>>>()
    private val loadFailureMap = HashMap<String, Boolean>()

    @JvmOverloads
    @JvmStatic
    fun preLoad(activity: Activity, position: String, preloadNumber: Int = 2) {
        var natives = nativeAdsMap[position]
        if (natives == null) {
            natives = ConcurrentLinkedQueue()
            nativeAdsMap[position] = natives
        }
        // Counts only ads that have finished loading, so requests still in flight are not
        // subtracted. Example: with preloadNumber 2 and one ad queued, one request is made. A need
        // of zero or less makes repeat do nothing.
        val needNumber = preloadNumber - natives.size
        repeat(needNumber) {
            var native: NativeAds<*>? = null
            native = ProxAdsCache.instance.loadNativeAds(
                activity, null, position,
                ContentMappingAdRequest.INSTANCE, object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        natives.add(native!!)
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        loadFailureMap[position] = true
                        // Clear the failure flag after 40 seconds
                        launch {
                            // Flags from several failures for the same position each schedule
                            // their own reset.
                            delay(40 * 1000L) {
                                loadFailureMap[position] = false
                            }
                        }
                    }
                }
            )
        }
    }

    fun show(activity: Activity, container: FrameLayout, position: String) {
        val queue = nativeAdsMap[position]
        if (loadFailureMap[position] == true && queue != null) {
            queue.peek()
        }
        if (queue != null) {
            // poll removes the head, so each preloaded ad is shown at most once. An empty queue
            // leaves the container untouched.
            queue.poll()?.showAds(container)
        }
        // Refills toward the default of 2 after every call, even when no ad was shown.
        preLoad(activity, position)
    }

    fun hasPreload(position: String): Boolean {
        // Returns true once preLoad has run for the position, even if its queue is empty.
        return nativeAdsMap[position] != null
    }

    /**
     * getDeclaredField searches only the runtime class itself and throws NoSuchFieldException when
     * the field is not declared there.
     */
    private fun getLayoutIdOfNative(ads: NativeAds<*>): Int {
        val field = ads::class.java.getDeclaredField("layoutAdId")
        field.isAccessible = true
        return field.get(ads) as Int
    }
}

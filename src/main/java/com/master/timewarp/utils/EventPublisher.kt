/*
 * Process-wide topic bus that keeps the last value published on each topic. pub stores the value
 * and calls every subscriber of that topic. sub registers a callback and replays any stored value
 * to it at once, returning whether it did.
 */
package com.master.timewarp.utils

import java.util.concurrent.ConcurrentHashMap

object EventPublisher {
    private val events = ConcurrentHashMap<String, Any>()
    private val subscriber = HashMap<String,ArrayList<(Any)->Unit>>()

    @JvmStatic
    val OPEN_APP_FROM_FCM = "open_from_fcm"
    @JvmStatic
    val CACHED_VIDEO = "cache_video"
    @JvmStatic
    fun pub(topic: String, data: Any){
        // Callbacks are copied while holding the lock and then called outside it, so a callback
        // can subscribe without changing the list being walked.
        val callbacks = synchronized(this){
            events[topic] = data
            subscriber[topic]?.toList()
        }
        callbacks?.forEach {
            it(data)
        }
    }

    @JvmStatic
    fun sub(topic: String, callback: (Any) -> Unit = {}):Boolean{
        synchronized(this){
            subscriber.getOrPut(topic) { ArrayList() }.add(callback)
            val data = events[topic]
            if (data != null) callback(data)
            return data != null
        }
    }

    fun unsub(topic: String, callback: (Any) -> Unit){
    }


}

/*
 * Topic-keyed message bus built on LiveData, shared by both maps below. publish creates a topic's
 * LiveData the first time the topic is used. subscribe observes that LiveData directly if it
 * exists, and otherwise queues the callback until the first publish. That first publish attaches
 * the queued callbacks on the main thread. Because LiveData replays its current value, a
 * subscriber arriving after a publish still receives the latest value.
 */
package com.master.timewarp.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

/**
 * LiveDataEventBus.
 * <p>
 * purpose：跨组件通信：FM <---> AC，组件内通信：FM <---> FM
 */

object LiveDataEventBus {

    /**
     * Holds one LiveData per topic; only publish creates entries, and nothing removes them.
     */
    private val topicLiveData: ConcurrentHashMap<String, MutableLiveData<Any>> = ConcurrentHashMap<String, MutableLiveData<Any>>()
    /**
     * Holds callbacks waiting for a topic that has not been published yet.
     */
    private val pendingSubscriber = ConcurrentHashMap<String, ArrayList<Pair<LifecycleOwner, ((Any) -> Unit)>>>()

    const val CAMERA_ID_TOPIC = "camera_id"
    /**
     * Holds the same string as CAMERA_ID_TOPIC, so both names address one topic.
     */
    const val SOUND = "camera_id"

    /**
     * 发布某个主题的名称和消息。
     *
     * @param topic 主题名称
     * @param data  更新数据

     */
    @JvmStatic
    fun <T> publish(topic: String, data: T) {
        var topicData = topicLiveData[topic]
        if (topicData == null) {
            val newData = MutableLiveData<Any>()
            topicData = newData
            topicLiveData[topic] = newData

            val subscribers = pendingSubscriber[topic]
            // observe must run on the main thread, hence the post; the list was read before the
            // remove below.
            Handler(Looper.getMainLooper()).post {
                subscribers?.forEach { subscriber ->
                    newData.observe(subscriber.first) {
                        //就在这里实现订阅
                        subscriber.second.invoke(it)
                    }
                }
            }
            pendingSubscriber.remove(topic)
        }
        // postValue is asynchronous: if several posts arrive before dispatch, only the last is
        // delivered.
        topicData.postValue(data)
    }

    /**
     * 订阅主题的对应名称和数据。
     */
    @JvmStatic
    fun <T> subscribe(topic: String, viewLifecycleOwner: LifecycleOwner, onChanged: (T) -> Unit) {
        val liveData = topicLiveData[topic]
        if (liveData != null) {
            liveData.observe(viewLifecycleOwner) {
                // The cast is unchecked; a mismatched T fails inside the callback.
                onChanged(it as T)
            }
        } else {
            pendingSubscriber.getOrPut(topic, {
                ArrayList()
            }).add(viewLifecycleOwner to (onChanged as (Any) -> Unit))
        }

        // On destroy, drops this owner's queued entry; direct observers are removed by LiveData
        // itself at DESTROYED.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Only the first matching pair is removed; if none matches, remove(null) changes
                // nothing.
                val pair = pendingSubscriber[topic]?.find { it.first == viewLifecycleOwner }
                pendingSubscriber[topic]?.remove(pair)
            }
        })
    }

    /**
     * Returns null for an unpublished topic, and also before a postValue has been dispatched.
     */
    fun <T> get(topic: String): T? {
        val liveData = topicLiveData[topic]
        if (liveData != null) {
            return liveData.value as T
        }
        return null
    }

    /**
     * Removes every observer of this owner on the topic, but queued pending callbacks stay.
     */
    fun unSubscribe(topic: String, viewLifecycleOwner: LifecycleOwner) {
        val liveData = topicLiveData[topic]
        if (liveData != null) {
            liveData.removeObservers(viewLifecycleOwner)
        }
    }
}

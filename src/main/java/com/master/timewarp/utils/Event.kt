/*
 * Wraps a value so each consumer receives it at most once. Consumers are remembered through weak
 * references, and later calls from the same consumer get nothing.
 */
package com.master.timewarp.utils

import java.lang.ref.WeakReference

class Event <out T>(val value:T){
    private val consumers: MutableList<WeakReference<Any?>> = mutableListOf()
    /**
     * Matching uses equality, so a null consumer also counts once. A consumer whose reference has
     * been cleared then reads as null.
     */
    private fun getValueIfNotHandle(consumer: Any? = null) = if (consumers.any { it.get() == consumer }) {
        null
    } else {
        this.consumers.add(WeakReference(consumer))
        value
    }

    fun getValueIfNotHandle(consumer: Any? = null, resultNotNull: (T) -> Unit) {
        getValueIfNotHandle(consumer)?.let(resultNotNull)
    }

}

fun <T> eventOf(value: T): Event<T> = Event(value)

@JvmName("eventOfReceiver")
fun <T> T.eventOf(): Event<T> = Event(this)

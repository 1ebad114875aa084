/*
 * Sealed result with three states: loading, success or failure. Success carries optional message
 * and data, Failure carries a message and error but null data, and Loading carries neither. The
 * when helpers run their callback only for the matching state and return the same state, so they
 * can be chained.
 */
package com.master.timewarp.utils

sealed class DataState<out T> private constructor(val message: String?, val data: T?) {

    class Success<T>(message: String? = null, data: T? = null) : DataState<T>(message, data)
    class Failure(message: String? = null, val error: Throwable? = null) : DataState<Nothing>(message, null)
    object Loading : DataState<Nothing>(null, null)

    fun whenLoading(callback: (Loading.() -> Unit)): DataState<T> {
        if (this is Loading) callback.invoke(this)
        return this
    }

    fun whenFailure(callback: (Failure.() -> Unit)): DataState<T> {
        if (this is Failure) callback.invoke(this)
        return this
    }

    fun whenSuccess(callback: (Success<out T>.() -> Unit)): DataState<T> {
        // The generic type is erased at runtime, so the state is matched as Success of star and
        // cast back to T for the callback.
        if (this is Success<*>) callback.invoke(this as Success<T>)
        return this
    }

}

package com.master.timewarp.utils

import androidx.lifecycle.MutableLiveData

/**
 * The argument form of MutableLiveData.postValue { }: mutates the current value in place and
 * posts the same instance; does nothing while the value is null.
 */
inline fun <T> postValue(liveData: MutableLiveData<T>, block: (T & Any) -> Unit) {
    liveData.value?.let {
        block(it)
        liveData.postValue(it)
    }
}

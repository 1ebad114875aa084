package com.master.timewarp.view.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf

class MainViewModel: ViewModel() {
    private var request: RequestShowCameraEvent? = null
    /**
     * The initial event wraps null, so observers must treat a null request as "nothing to show".
     */
    val requestShowCameraEvent: MutableLiveData<Event<RequestShowCameraEvent?>> = mutableLiveDataOf(eventOf(request))

    fun showCamera(
        fromWhere: String? = null,
        hasTrending: Boolean = false,
        remoteVideo: RemoteVideo? = null
    ) {
        request = RequestShowCameraEvent(fromWhere, hasTrending, remoteVideo)
        // postValue may be called from any thread. Values posted close together can merge, leaving
        // only the last one.
        requestShowCameraEvent.postValue(eventOf(request))
    }

    fun onHandledShowCameraRequest() {
        request = null
        // Posting a null event clears the request, so a re-attached observer does not open the
        // camera again.
        requestShowCameraEvent.postValue(eventOf(null))
    }

    data class RequestShowCameraEvent(
        val fromWhere: String? = null,
        val hasTrending: Boolean = false,
        val remoteVideo: RemoteVideo? = null
    )
}

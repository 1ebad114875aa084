/*
 * Holds the main screen's navigation requests as one-shot Event values in LiveData. These cover
 * which screen to show, a request to open the camera, and a convert-filter pop-up request that
 * arrives over EventBus. The instance registers with the default EventBus on creation and
 * unregisters in onCleared, so it only receives bus events while the ViewModel lives. Every update
 * uses postValue, so callers may be on any thread.
 */
package com.master.timewarp.view.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.view.event.ShowConvertFilterPopUp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainViewModel: ViewModel() {
    /** The screen MainActivity shows over home: trending, the gallery, or home itself. */
    val showScreenEvent: MutableLiveData<Event<Screen>> = MutableLiveData()

    /** Posted when a screen asks for the convert-filter pop-up through EventBus. */
    val showConvertFilterEvent: MutableLiveData<Event<Unit>?> = MutableLiveData()

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onShowConvertFilterPopUp(event: ShowConvertFilterPopUp) {
        // With no thread mode given, EventBus calls this on the posting thread, which postValue
        // tolerates.
        showConvertFilterEvent.postValue(eventOf(Unit))
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun showTrending() = showScreenEvent.postValue(eventOf(Screen.TRENDING))

    fun showGallery() = showScreenEvent.postValue(eventOf(Screen.GALLERY))

    fun showMain() = showScreenEvent.postValue(eventOf(Screen.MAIN))

    enum class Screen { MAIN, TRENDING, GALLERY }

    private var request: RequestShowCameraEvent? = null
    /**
     * Starts out holding an Event that wraps null, since request is still null here; observers
     * must treat a null payload as no request.
     */
    val requestShowCameraEvent: MutableLiveData<Event<RequestShowCameraEvent?>> = mutableLiveDataOf(eventOf(request))

    fun showCamera(
        fromWhere: String? = null,
        hasTrending: Boolean = false,
        remoteVideo: RemoteVideo? = null
    ) {
        request = RequestShowCameraEvent(fromWhere, hasTrending, remoteVideo)
        requestShowCameraEvent.postValue(eventOf(request))
    }

    fun onHandledShowCameraRequest() {
        request = null
        // Posting an Event with a null payload replaces the last request, so the latest value no
        // longer carries it.
        requestShowCameraEvent.postValue(eventOf(null))
    }

    data class RequestShowCameraEvent(
        val fromWhere: String? = null,
        val hasTrending: Boolean = false,
        val remoteVideo: RemoteVideo? = null
    )
}

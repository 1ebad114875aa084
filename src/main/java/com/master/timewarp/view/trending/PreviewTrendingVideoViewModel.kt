/*
 * Holds the trending-video list for a swipeable preview, with null slots added where native
 * fullscreen ads go, and finds the starting position of the video passed in saved state. Scroll
 * positions can post a one-shot event asking the screen to show a push-to-camera popup, and
 * onShowedPushPopup resets it. The view model registers with the default EventBus when it is built
 * and unregisters in onCleared. In between it relays ad impression and stop-hold events to the
 * screen as NativeFullscreenUiEffect LiveData values.
 */
package com.master.timewarp.view.trending

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.master.timewarp.model.MediaItem
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.view.main.native_fullscreen.NativeFullscreenUiEffect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PreviewTrendingVideoViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) :
    AndroidViewModel(application) {

    var currentIndex = 0

    interface OnVideoChanged {
        fun onChange(items: List<MediaItem>, position: Int)
    }

    var onVideoChanged: OnVideoChanged? = null
    var trendingVideos: MutableList<RemoteVideo?> =
        savedStateHandle.get<Collection<RemoteVideo?>>("list_media")!!.toMutableList()
    var onNativeFullscreenUiEffect = MutableLiveData(eventOf<NativeFullscreenUiEffect?>(null))

    val showPushToCameraEvent: MutableLiveData<Event<Boolean>> = mutableLiveDataOf(eventOf(false))

    init {
        val media = savedStateHandle.get<RemoteVideo>("media")!!
        // A null page, shown as a native fullscreen ad, after every ADS_INTERVAL videos
        var i = ADS_INTERVAL
        // The step is ADS_INTERVAL + 1 because each added null shifts later items by one. For 10
        // videos, nulls go in at 4 and then at 9, which makes 12 items, and the next index, 14,
        // stops the loop.
        while (i < trendingVideos.size) {
            trendingVideos.add(i, null)
            i += ADS_INTERVAL + 1
        }
        // This runs after the nulls are added, so the start index matches the padded list.
        setStartWatchVideo(media)
        EventBus.getDefault().register(this)
    }

    private fun setStartWatchVideo(startVideo: RemoteVideo) {
        // indexOf matches by equals and gives -1 when the video is not in the list.
        currentIndex = trendingVideos.indexOf(startVideo)
    }

    private var scrollTrendingVideoCount = -1

    fun onScrollTo(position: Int) {
        // Fires on every fourth position (3, 7, 11, …), counting from 0, until the user picks
        // "don't show again" in the popup.
        if (position % 4 == 3 && SharePreferenceExt.showPopupPushToCameraFromTrending) {
            showPushToCameraEvent.postValue(eventOf(true))
        }
    }

    fun onClickTryNow() {

    }

    fun onShowedPushPopup() {
        // Posting false clears the pending request, so an observer that sees the value again does
        // not reopen the popup.
        showPushToCameraEvent.postValue(eventOf(false))
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onNativeFullscreenImpression(event: NativeFullscreenUiEffect.AdImpression) {
        // Every impression maps to HoldScreen, whatever the event holds.
        onNativeFullscreenUiEffect.postValue(eventOf(NativeFullscreenUiEffect.HoldScreen))
    }

    @Subscribe
    fun onStopHoldNativeFullscreen(event: NativeFullscreenUiEffect.StopHoldScreen) {
        onNativeFullscreenUiEffect.postValue(eventOf(event))
    }

    companion object {
        const val ADS_INTERVAL = 4
    }
}

/*
 * Keeps the chosen star rating and turns it into a one-shot side effect for the screen. Each star
 * tap updates the shared state, and a rating of four or more calls rate() straight away. rate()
 * emits ToStore for four or more stars, or else logs an event and emits Thank.
 */
package com.master.timewarp.view.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.asLiveData
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.utils.postValue

class RatingViewModel : ViewModel() {
    private val _uiState = mutableLiveDataOf(RatingUiState())
    val uiState: LiveData<RatingUiState> = _uiState.asLiveData()
    private val _sideEffect = mutableLiveDataOf<Event<RatingSideEffect>>()
    val sideEffect: LiveData<Event<RatingSideEffect>> = _sideEffect.asLiveData()

    fun onClickStar(star: Int) {
        _uiState.postValue {
            // Tapping the star that is already selected changes nothing, so that tap does not call
            // rate() again.
            if (star != this.star) {
                this.star = star
                // A high rating is submitted right away
                if (star >= 4) {
                    rate()
                }
            }
        }
    }

    fun rate() {
        // The threshold matches onClickStar: 4 or 5 goes to the store, while 3, for example, logs
        // "Rate_3stars" and shows thanks.
        if (_uiState.value!!.star >= 4) {
            _sideEffect.postValue(RatingSideEffect.ToStore.eventOf())
        } else {
            logFirebaseEvent("Rate_" + _uiState.value!!.star + "stars")
            _sideEffect.postValue(RatingSideEffect.Thank.eventOf())
        }
        // This runs after either branch, so a low rating also counts as rated.
        SharePreferenceExt.isRating = true
    }
}

/*
 * Holds the overlay chosen on the filter picker screen and keeps it in step with the stored
 * preference. At construction an optional "filter" entry from the saved state overrides and saves
 * the preference, and the list is then rebuilt so the matching item is marked selected. Each
 * selection method changes _currentFilter, calls updateUiState to rebuild the flags and post the
 * list, name and position, then posts currentFilter and writes the preference. Every LiveData
 * update goes through postValue, so observers get the values later on the main thread.
 */
package com.master.timewarp.view.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.master.timewarp.R
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.logd
import com.master.timewarp.utils.postValue

class ChooseFilterViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The order must match listFilterState, because updateUiState uses indexOf on this list as the
     * selected position; for example CIRCLE gives 1.
     */
    private var listFilter: List<OverlayType> =
        listOf(OverlayType.TALK, OverlayType.CIRCLE, OverlayType.WORD)

    /**
     * These flags come from the stored preference; init recomputes them after it may have applied
     * the "filter" argument.
     */
    private var listFilterState: List<FilterState> = listOf(
        FilterState(
            type = OverlayType.TALK,
            title = "Emoji Talk",
            thumbnail = ImageResource.Resource(R.drawable.ic_filter_thumb_3),
            isSelected = SharePreferenceExt.overlayType == OverlayType.TALK
        ),
        FilterState(
            type = OverlayType.CIRCLE,
            title = "Fun Circle",
            thumbnail = ImageResource.Resource(R.drawable.ic_filter_thumb_2),
            isSelected = SharePreferenceExt.overlayType == OverlayType.CIRCLE
        ),
        FilterState(
            type = OverlayType.WORD,
            title = "Fun Word",
            thumbnail = ImageResource.Resource(R.drawable.ic_filter_thumb_1),
            isSelected = SharePreferenceExt.overlayType == OverlayType.WORD
        )
    )

    /**
     * The only record of the selection that the methods read; currentFilter only mirrors it
     * through posted values.
     */
    private var _currentFilter: OverlayType = SharePreferenceExt.overlayType

    val currentFilter = MutableLiveData(_currentFilter)

    val listFilterStateLiveData: MutableLiveData<List<FilterState>> = MutableLiveData(listFilterState)
    val chooseFilterUiState: MutableLiveData<ChooseFilterUiState> =
        MutableLiveData(ChooseFilterUiState())

    init {
        // If the key is absent this yields null, and the stored preference is kept unchanged.
        val checkFilterIntent = savedStateHandle.get<OverlayType?>("filter")
        logd("checkFilter. income = $checkFilterIntent")
        if (checkFilterIntent != null) {
            SharePreferenceExt.overlayType = checkFilterIntent
            _currentFilter = checkFilterIntent
            currentFilter.postValue(checkFilterIntent)
        }
        // After this map, exactly one item is marked selected: the one whose type equals
        // _currentFilter.
        listFilterState = listFilterState.map {
            logd("checkFilter. Current = $_currentFilter")
            it.copy(isSelected = it.type == _currentFilter)
        }
        updateUiState()
        listFilterStateLiveData.postValue(listFilterState)
    }

    /**
     * This overload has no equality check, so choosing the current type again still reposts and
     * saves.
     */
    fun onOverlaySelected(type: OverlayType) {
        _currentFilter = type
        updateUiState()
        currentFilter.postValue(_currentFilter)
        saveSelectedOverlay()
    }

    fun onOverlaySelected(index: Int) {
        // An index out of range throws IndexOutOfBoundsException; picking the item that is already
        // current changes nothing.
        val newFilter = listFilterState[index].type
        if (_currentFilter != newFilter) {
            _currentFilter = newFilter
            updateUiState()
            currentFilter.postValue(_currentFilter)
            saveSelectedOverlay()
        }
    }

    fun onOverlaySelectedAndSave(index: Int) {
        // An index out of range returns here without throwing and without changing any state.
        val newFilter = listFilterState.getOrNull(index)?.type ?: return
        if (_currentFilter != newFilter) {
            _currentFilter = newFilter
            updateUiState()
            currentFilter.postValue(_currentFilter)
            saveSelectedOverlay()
        }
    }

    /**
     * Later property initializers read this preference, so a new instance starts from the last
     * saved selection.
     */
    fun saveSelectedOverlay() {
        SharePreferenceExt.overlayType = _currentFilter
        logd("checkFilter. Current = $_currentFilter")
    }

    private fun updateUiState() {
        // copy makes new FilterState objects, so observers receive a new list rather than the same
        // objects changed in place.
        listFilterState = listFilterState.map { it.copy(isSelected = it.type == _currentFilter) }
        listFilterStateLiveData.postValue(listFilterState)
        chooseFilterUiState.postValue {
            // This when has no else branch, so OverlayType has only these three cases; the names
            // match the titles in listFilterState.
            currentFilterName = when (_currentFilter) {
                OverlayType.CIRCLE -> "Fun Circle"
                OverlayType.TALK -> "Emoji Talk"
                OverlayType.WORD -> "Fun Word"
            }
            // All three cases are in listFilter, so this is never -1.
            currentSelectedPosition = listFilter.indexOf(_currentFilter)
        }
    }
}

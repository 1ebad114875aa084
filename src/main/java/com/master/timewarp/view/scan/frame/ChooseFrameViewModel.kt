/*
 * Holds the state of the frame-choosing screen: a list of downloaded frames, each flagged as
 * chosen or not, plus a working choice kept apart from the frame saved in preferences. Choosing a
 * frame updates the working choice and rebuilds the list, and it signals whether that choice
 * differs from the saved one. Saving writes the choice to preferences, posts an EventBus event and
 * republishes the saved frame. Resetting goes back to the saved frame.
 */
package com.master.timewarp.view.scan.frame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.master.timewarp.R
import com.master.timewarp.database.FrameRepository
import com.master.timewarp.model.DataFile
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.view.scan.event.CameraSideEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ChooseFrameViewModel : ViewModel() {

    val image = listOf(
        R.drawable.img_dummy_background_capture,
        R.drawable.img_dummy_background_capture_2
    )

    /**
     * Working selection. It starts as the saved frame, and only saveFrameChosen writes it back to
     * preferences.
     */
    private var chosenFrame: DataFile? = SharePreferenceExt.frameSelected

    private val _frameStates: MutableLiveData<DataState<List<ChooseFrameAdapter.FrameState>>> =
        mutableLiveDataOf(DataState.Success(data = createDefaultFrameState()))

    val frameStates: LiveData<DataState<List<ChooseFrameAdapter.FrameState>>> get() = _frameStates

    val chosenFrameState = MutableLiveData<ChooseFrameAdapter.FrameState?>()

    // True while the chosen frame differs from the one saved in preferences
    val isFrameChosenChanged = MutableLiveData(eventOf(chosenFrame != SharePreferenceExt.frameSelected))

    init {
        viewModelScope.launch(Dispatchers.Main) {
            FrameRepository.getFrame { dataState ->
                if (dataState is DataState.Success<*>)
                    // The returned data is not read; on success the list is rebuilt from the
                    // downloaded frames in preferences.
                    _frameStates.postValue(DataState.Success(data = createDefaultFrameState()))

                val frame = SharePreferenceExt.frameSelected
                chosenFrameState.postValue(frame?.let { ChooseFrameAdapter.FrameState(frame, true) })
            }
        }
    }

    fun onFrameChosen(frameState: ChooseFrameAdapter.FrameState) {
        // Replaces the choice only when the id differs, so picking the current frame again keeps
        // the existing object.
        if (chosenFrame == null || frameState.dataFile.id != chosenFrame?.id)
            chosenFrame = frameState.dataFile

        // Compares by id, so picking frame 3 while frame 3 is saved gives false even if another
        // frame was picked in between.
        val isChanged = !(frameState.dataFile.id == SharePreferenceExt.frameSelected?.id)

        isFrameChosenChanged.postValue(eventOf(isChanged))

        _frameStates.postValue(DataState.Success(data = createDefaultFrameState()))
    }

    fun resetChosenFrame() {
        chosenFrame = SharePreferenceExt.frameSelected
        _frameStates.postValue(DataState.Success(data = createDefaultFrameState()))
        // False, because the working choice now equals the saved frame.
        isFrameChosenChanged.postValue(eventOf(false))
    }

    fun saveFrameChosen() {
        SharePreferenceExt.frameSelected = chosenFrame

        // With no choice, the preference is cleared and no event is posted.
        chosenFrame?.let {
            EventBus.getDefault().post(CameraSideEffect.OnFrameSaved(it))
        }

        chosenFrameState.postValue(chosenFrame?.let { ChooseFrameAdapter.FrameState(it, true) })
    }

    private fun createDefaultFrameState() =
        SharePreferenceExt.frameDownload.map {
            // A frame is flagged chosen only when its id matches the working choice; with no
            // choice, every flag is false.
            ChooseFrameAdapter.FrameState(
                it,
                chosenFrame != null && it.id == chosenFrame?.id
            )
        }
}

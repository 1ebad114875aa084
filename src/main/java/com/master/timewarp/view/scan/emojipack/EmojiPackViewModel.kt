/*
 * Holds the emoji pack list and the chosen pack for the picker screen. A forever-observer on the
 * repository LiveData fills listPack. Every change, a new fetch result or a new pick, republishes
 * the whole list as EmojiPackUiState, with the chosen pack flagged. onSaveSelectedEmojiPack
 * persists the current pick and announces it on EventBus.
 */
package com.master.timewarp.view.scan.emojipack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.master.timewarp.database.EmojiPackRepository
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.scan.event.CameraSideEffect

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus

class EmojiPackViewModel : ViewModel() {
    private val listPack = ArrayList<EmojiPack>()

    var emojiPackLiveData = MutableLiveData<DataState<List<EmojiPackUiState>>>()

    /**
     * Starts from the pack stored in preferences, so the saved pick is flagged in the first list
     * posted.
     */
    var currentEmojiPack = MutableLiveData<EmojiPack>(SharePreferenceExt.selectedEmojiPack)

    init {
        // fetchEmojiPack is not suspending. It only subscribes, so the data arrives later through
        // the observer.
        runBlocking {
            fetchEmojiPack()
        }
    }

    private fun fetchEmojiPack() {
        val dataStateLiveData = EmojiPackRepository.fetch()
        // Only Success states are handled. Each one replaces listPack, and a null data value
        // leaves it empty.
        dataStateLiveData.observeForever { dataState ->
            if (dataState is DataState.Success) {
                listPack.clear()
                dataState.data?.let { data -> listPack.addAll(data) }
                emojiPackLiveData.postValue(DataState.Success(data = createDefaultEmojiPackUiState()))
            }
        }
    }

    fun onSelectedEmojiPack(pack: EmojiPack) {
        // Setting LiveData.value needs the main thread, so the pick is applied there before the
        // list is rebuilt.
        viewModelScope.launch(Dispatchers.Main) {
            currentEmojiPack.value = pack
            emojiPackLiveData.postValue(DataState.Success(data = createDefaultEmojiPackUiState()))
        }
    }

    fun onSaveSelectedEmojiPack() {
        // Does nothing when no pack has been chosen.
        currentEmojiPack.value?.let { pack ->
            EmojiPackRepository.setSelectedEmoji(pack)
            EventBus.getDefault().post(CameraSideEffect.OnEmojiPackSaved(pack))
        }
    }

    private fun createDefaultEmojiPackUiState(): List<EmojiPackUiState> {
        // Rows are matched by name: if the current pack is "A" and the list is [A, B], the flags
        // are [true, false].
        return listPack.map { EmojiPackUiState(it, it.packName == currentEmojiPack.value?.packName) }
    }
}

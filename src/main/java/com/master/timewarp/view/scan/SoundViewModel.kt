/*
 * Builds the list of sounds the user can pick for the camera from device audio found through
 * MediaStore and downloaded sounds kept in SharePreferenceExt, and tracks which one is chosen.
 * Construction scans local audio when READ_MEDIA_AUDIO is granted, then asks SoundRepository for
 * remote sounds. Each rebuild of allSound is followed by posting a fresh item list to soundState.
 * A pick becomes persistent only through saveChosenSound or clearChosenSound, which store the id
 * and broadcast the sound over EventBus and LiveDataEventBus under "camera_id". Playback and save
 * outcomes go out as one-shot events on soundSideEffect.
 */
package com.master.timewarp.view.scan

import android.app.Application
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import com.hjq.permissions.XXPermissions
import com.master.timewarp.database.SoundRepository
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.LiveDataEventBus
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import com.master.timewarp.view.scan.event.CameraSideEffect
import com.master.timewarp.view.scan.sound.ChooseSoundSideEffect
import com.master.timewarp.view.scan.sound.SoundItemUiState
import org.greenrobot.eventbus.EventBus

class SoundViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Filled only by getSoundFromExternalStorage and cleared before each scan.
     */
    private val localSound = mutableListOf<Sound>()
    private val allSound = mutableListOf<Sound>()
    /**
     * Selection held in memory, which onChosenSound changes without storing it.
     */
    private var chosenSound: Sound? = null
    val soundState = mutableLiveDataOf<DataState<List<SoundItemUiState>>>()
    val soundSideEffect = mutableLiveDataOf<Event<ChooseSoundSideEffect>>()
    val fetchRemoteSoundState = mutableLiveDataOf<DataState<*>>()
    val localSoundState = mutableLiveDataOf<DataState<List<SoundItemUiState>>>()
    val localSoundSideEffect = mutableLiveDataOf<Event<ChooseSoundSideEffect>>()

    /**
     * The local scan runs before the remote fetch is started.
     */
    init {
        if (XXPermissions.isGranted(application, "android.permission.READ_MEDIA_AUDIO")) {
            refreshExternalStorageSound(application)
        }
        getSound()
    }


    /**
     * States other than Success are only forwarded to fetchRemoteSoundState. On Success, allSound
     * is rebuilt from the downloaded sounds alone, and the chosen id is resolved before the list
     * is posted.
     */
    fun getSound() {
        SoundRepository.getSound { state ->
            fetchRemoteSoundState.postValue(state)
            if (state is DataState.Success) {
                var chosenSoundId = SharePreferenceExt.chosenSoundId
                chosenSoundId = chosenSoundId.ifEmpty {
                    "dummy"
                }
                // The preference is checked again here because chosenSoundId already holds
                // "dummy". Example: no stored id and downloads [dummy, locked A, B] gives B; with
                // no downloads the id stays "dummy".
                if (SharePreferenceExt.chosenSoundId.isEmpty() && hasRemoteSound) {
                    chosenSoundId =
                        SharePreferenceExt.soundDownload.firstOrNull { !it.isDummy() && !it.isLock() }?.id ?: chosenSoundId
                }
                allSound.clear()
                allSound.addAll(SharePreferenceExt.soundDownload)
                // If no sound has that id, chosenSound is null and null is broadcast.
                chosenSound =
                    allSound.firstOrNull { it.id == chosenSoundId }
                EventBus.getDefault().post(CameraSideEffect.OnNewSoundSaved(chosenSound))
                LiveDataEventBus.publish("camera_id", chosenSound)
                soundState.postValue(DataState.Success(data = soundDefault))
            }
        }
    }

    /**
     * Device audio is added ahead of downloaded sounds, so it comes first in the posted list.
     */
    fun refreshExternalStorageSound(context: Context) {
        localSound.clear()
        getSoundFromExternalStorage(context)
        allSound.clear()
        allSound.addAll(localSound)
        allSound.addAll(SharePreferenceExt.soundDownload)
        soundState.postValue(DataState.Success(data = soundDefault))
    }

    val hasRemoteSound: Boolean
        get() = SharePreferenceExt.soundDownload.isNotEmpty()

    fun onPauseTrack(soundItemUiState: SoundItemUiState) {
        soundSideEffect.postValue(eventOf(ChooseSoundSideEffect.PauseTrack(soundItemUiState)))
    }

    fun onPlayTrack(soundItemUiState: SoundItemUiState) {
        soundSideEffect.postValue(eventOf(ChooseSoundSideEffect.PlayTrack(soundItemUiState)))
    }

    /**
     * Only the in-memory choice changes. Reposting the list updates the isChosen flags, and
     * storing the choice waits for saveChosenSound.
     */
    fun onChosenSound(soundItemUiState: SoundItemUiState) {
        if (this.chosenSound?.id != soundItemUiState.sound.id) {
            chosenSound = soundItemUiState.sound
        }
        soundState.postValue(DataState.Success(data = soundDefault))
    }

    fun onSoundStateChanged(soundItemUiState: SoundItemUiState) {
        // This requires chosenSound to be set, or the !! throws. The list gets copies, as from
        // soundDefault, so a later unlockSound is a change its diff sees.
        val soundItems = allSound.map { sound ->
            if (sound.id == soundItemUiState.sound.id) {
                soundItemUiState.copy(isChosen = sound.id == chosenSound!!.id)
            } else {
                SoundItemUiState(sound.copy(), isChosen = sound.id == chosenSound!!.id)
            }
        }
        soundState.postValue(DataState.Success(data = soundItems))
    }

    /**
     * Does nothing when no sound is chosen.
     */
    fun saveChosenSound() {
        chosenSound?.let {
            SharePreferenceExt.chosenSoundId = it.id
            EventBus.getDefault().post(CameraSideEffect.OnNewSoundSaved(chosenSound))
            LiveDataEventBus.publish("camera_id", it)
            soundSideEffect.postValue(eventOf(ChooseSoundSideEffect.SavedSound))
        }
    }

    fun clearChosenSound() {

        // Requires allSound to hold a dummy sound, since the id is read with !! below.
        chosenSound = allSound.firstOrNull { it.isDummy() }
        //Set dummy song id
        SharePreferenceExt.chosenSoundId = chosenSound!!.id
        EventBus.getDefault().post(CameraSideEffect.OnNewSoundSaved(chosenSound))
        LiveDataEventBus.publish("camera_id", chosenSound)
        soundSideEffect.postValue(eventOf(ChooseSoundSideEffect.SavedSound))
    }

    /**
     * Mutates the matching instance in allSound, then writes back only non-local sounds, so device
     * audio never enters the stored download list.
     */
    fun unlockSound(sound: Sound) {
        allSound.firstOrNull { it.id == sound.id }?.lock = false
        SharePreferenceExt.soundDownload = allSound.filter { !it.isLocalSong() }
        // Re-resolves the choice by id against allSound. This needs chosenSound to be non-null.
        chosenSound = allSound.firstOrNull { it.id == chosenSound!!.id }
        soundState.postValue(DataState.Success(data = soundDefault))

    }

    /**
     * isChosen compares ids, so when chosenSound is null no item is marked.
     */
    private val soundDefault: List<SoundItemUiState>
        get() =  allSound.map {
            SoundItemUiState(
                sound = it.copy(),
                isChosen = it.id == chosenSound?.id
            )
        }

    /**
     * Unlike soundDefault, the Sound objects are wrapped without copying.
     */
    private fun getSoundItemUiStateFrom(sounds:List<Sound>): List<SoundItemUiState>{
        return    sounds.map {
            SoundItemUiState(
                sound = it,
                isChosen = it.id == chosenSound?.id
            )
        }
    }

    /**
     * The query has no selection, so every external audio row is read, ordered by display name
     * ascending. A null cursor adds nothing.
     */
    private fun getSoundFromExternalStorage(context: Context) {
        val collection =
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.ARTIST,
            MediaStore.Audio.Media.DATA
        )


        context.applicationContext.contentResolver.query(
            collection,
            projection,
            null,
            null,
            MediaStore.Audio.Media.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // A missing display name becomes "Unknown".
                val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)) ?: "Unknown"
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                val sound = Sound(sound = path, name = name)
                sound.localId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                // The MediaStore _ID as a string becomes the id, so local and downloaded sounds
                // are matched through the same field.
                sound.id = sound.localId.toString()
                sound.artistName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST))
                sound.lock = false
                localSound.add(sound)
            }
        }
        // An empty scan posts nothing, so localSoundState keeps its previous value.
        if (localSound.isNotEmpty()){
            localSoundState.postValue(DataState.Success(data = getSoundItemUiStateFrom(localSound)))
        }
    }

    override fun onCleared() {
        super.onCleared()

    }
}

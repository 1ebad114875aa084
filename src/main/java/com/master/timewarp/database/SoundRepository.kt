/*
 * Keeps a list of sounds in shared preferences, merges it with the server's list and downloads
 * each sound's audio and thumbnail into app storage. init must run first, because downloadSound
 * builds file paths from the lateinit folders that init sets. getSound answers from the stored
 * list when there is one, retries entries that still hold http urls, and then refreshes from the
 * server. When nothing is stored, the server result drives the caller's callback. The server merge
 * and every finished download each replace SharePreferenceExt.soundDownload with a whole new list,
 * and that list is the only state these methods share.
 */
package com.master.timewarp.database

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.master.timewarp.api.RetrofitService
import com.master.timewarp.downloader.FetchManager
import com.master.timewarp.dto.SoundResponse
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.logd
import java.io.File
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

object SoundRepository {
    /**
     * Folder for audio files, each named by its sound id. It is set only by init.
     */
    private lateinit var soundDir: File
    private lateinit var thumbDir: File

    @JvmStatic
    fun init(context: Context) {
        // mkdir creates only the last folder, which is enough here because filesDir already
        // exists.
        soundDir = File(context.filesDir, "sound_file")
        if (!soundDir.exists()) {
            soundDir.mkdir()
        }
        thumbDir = File(context.filesDir, "thumb_file")
        if (!thumbDir.exists()) {
            thumbDir.mkdir()
        }
    }

    /**
     * When the stored list is not empty, the caller gets Success at once and never sees Loading.
     * The server refresh that follows uses an empty callback, so the caller sees its changes only
     * on a later call.
     */
    fun getSound(onChangeState: (state: DataState<List<Sound>>) -> Unit) {
        if (SharePreferenceExt.soundDownload.isNotEmpty()) {
            onChangeState(DataState.Success(data = SharePreferenceExt.soundDownload))
            Firebase.crashlytics.setCustomKeys {
                key(
                    "sound_data_local",
                    Gson().toJson(SharePreferenceExt.soundDownload.map { it.shorten() })
                        .also { logd(it) })
            }
            // Retry sounds whose audio or thumbnail still points to a remote url
            SharePreferenceExt.soundDownload.filter {
                (it.sound?.startsWith("http") == true) || (it.thumb?.startsWith("http") == true)
            }.apply {
                // Entries whose downloads finished were stored with local file paths, so only
                // unfinished ones match. A thumb starting with https also matches, because it
                // starts with http.
                downloadSound(this)
            }
            getSoundFromServer {

            }
        } else {
            getSoundFromServer(onChangeState)
        }
    }

    private fun getSoundFromServer(onChangeState: (state: DataState<List<Sound>>) -> Unit) {
        // Loading is sent before the request is queued, and one Success or Failure follows from
        // onResponse or onFailure.
        onChangeState(DataState.Loading)
        RetrofitService.getApi().getSounds("v2").enqueue(object : Callback<SoundResponse> {
            override fun onResponse(response: Response<SoundResponse>, retrofit: Retrofit) {
                if (response.isSuccess) {
                    val soundResponse = response.body()
                    val soundData = soundResponse?.data
                    // When data is null, the Failure is sent and the also block returns from
                    // onResponse, so the lines below work with a non-null list.
                    soundData
                        ?: onChangeState(DataState.Failure("Unknown error occurred"))
                            .also { return }
                    soundData.forEach { Log.d("downloadsound", it.toString()) }
                    val soundFromServerTemp = soundData.toMutableList()
                    // Removes every server entry whose id is already stored, leaving only the new
                    // ones. Example: stored ids 1 and 2 with server ids 2 and 3 leave only id 3.
                    SharePreferenceExt.soundDownload.forEach { sound ->
                        soundFromServerTemp.removeIf {
                            it.id == sound.id
                        }
                    }

                    // sounds from the server that are not stored locally yet
                    if (soundFromServerTemp.isNotEmpty()) {
                        logd("have some different from server $soundFromServerTemp")
                        // New entries are appended after the stored ones, so the example becomes
                        // 1, 2, 3. Stored entries that the server no longer lists are kept.
                        val newListFromServer =
                            mutableListOf<Sound>().apply { addAll(SharePreferenceExt.soundDownload) }
                                .apply { addAll(soundFromServerTemp) }
                        SharePreferenceExt.soundDownload = newListFromServer
                    }

                    // Entries without an audio url are dropped from storage and the rest are
                    // sorted by name. Only the new entries go to downloadSound, since older
                    // unfinished ones are retried by getSound.
                    val newListDownload =
                        mutableListOf<Sound>().apply { addAll(SharePreferenceExt.soundDownload) }
                            .apply {
                                removeIf {
                                    it.sound == null
                                }
                                sortBy {
                                    it.name
                                }
                                downloadSound(soundFromServerTemp)
                            }

                    SharePreferenceExt.soundDownload = newListDownload
                    onChangeState(DataState.Success(data = SharePreferenceExt.soundDownload))
                } else {
                    // A non-success HTTP status gives the same empty-message Failure as a
                    // transport error.
                    onChangeState(DataState.Failure(""))
                }
            }

            override fun onFailure(t: Throwable?) {
                t?.printStackTrace()
                onChangeState(DataState.Failure(""))
            }
        })
    }

    /**
     * Audio and thumbnail download independently, and a sound is written back with local paths
     * only when both have succeeded (a missing thumbnail counts as done), by whichever callback
     * finishes second.
     */
    fun downloadSound(soundData: List<Sound>) {
        // Each sound gets its own pair of flags, captured by both callbacks. A sound with no thumb
        // starts with its thumb flag already set.
        soundData.forEach { sound ->
            var isSoundSuccess = false
            var isThumbSuccess = sound.thumb == null
            val soundPath = File(soundDir, "${sound.id}").absolutePath
            // The same key is set on every pass, so the crash report keeps only the last sound
            // started.
            Firebase.crashlytics.setCustomKeys {
                key(
                    "sound_start_download",
                    Gson().toJson(sound)
                )
            }
            // With no audio url nothing is downloaded and the audio flag stays false, so the thumb
            // callback never writes that sound back.
            sound.sound?.also { url ->
                FetchManager.download(
                    soundPath,
                    url,
                    onSuccess = {
                        Log.d("downloadsound", "downloadSound: song name: ${sound.name} sound success")
                        isSoundSuccess = true
                        sound.sound = soundPath
                        if (isThumbSuccess) {
                            Log.d("downloadsound", "downloadSound: song name: ${sound.name} added to successful List")
                            // Replaces the stored entry that has the same id with this sound,
                            // which now holds local paths. It goes to the end of the list, so the
                            // name order set by getSoundFromServer is lost.
                            val newData = mutableListOf<Sound>().apply {
                                addAll(SharePreferenceExt.soundDownload)
                            }.apply {
                                removeIf {
                                    it.id == sound.id
                                }
                                add(sound)
                            }
                            SharePreferenceExt.soundDownload = newData
                        }
                    })
            }

            val thumbPath = File(thumbDir, "${sound.id}").absolutePath
            sound.thumb?.also { thumb ->
                FetchManager.download(
                    thumbPath,
                    thumb,
                    onSuccess = {
                        Log.d("downloadsound", "downloadSound: song name: ${sound.name} thumb success")
                        isThumbSuccess = true
                        sound.thumb = thumbPath
                        if (isSoundSuccess) {
                            // Same write-back as in the audio callback, taken when the audio
                            // finished first.
                            Log.d("downloadsound", "downloadSound: song name: ${sound.name} added to successful List")
                            val newData = mutableListOf<Sound>().apply {
                                addAll(SharePreferenceExt.soundDownload)
                            }.apply {
                                removeIf {
                                    it.id == sound.id
                                }
                                add(sound)
                            }
                            SharePreferenceExt.soundDownload = newData
                        }
                    })
            }

        }
    }

    /**
     * Keeps only the audio and thumb values, so the crash key in getSound holds just those two for
     * each stored sound.
     */
    fun Sound.shorten(): SoundShorten {
        return SoundShorten(
            sound = sound,
            thumb = thumb
        )
    }

    public data class SoundShorten(
        val sound: String?,
        val thumb: String?,
    )

}

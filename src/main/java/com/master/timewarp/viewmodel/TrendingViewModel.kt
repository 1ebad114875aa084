/*
 * Loads trending videos and emoji data in the background as soon as the view model is created, and
 * exposes the video results through LiveData. getEmojiTrendingVideo posts Loading, forwards the
 * repository result, and splits any returned videos into four category lists by their level.
 * getDataEmoji stores the emoji list in a plain field, and the one-argument overload looks up a
 * single emoji through the repository.
 */
package com.master.timewarp.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.master.timewarp.database.DataEmojiRepository
import com.master.timewarp.database.RemoteVideoRepository
import com.master.timewarp.model.DataEmoji
import com.master.timewarp.model.RemoteVideo
import com.master.timewarp.utils.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrendingViewModel(application: Application) : AndroidViewModel(application) {
    val listRemoteVideoTrending = MutableLiveData<DataState<List<RemoteVideo>>>()
    val listEmojiVideoTrending: MutableLiveData<DataState<List<RemoteVideo>>> =
        MutableLiveData<DataState<List<RemoteVideo>>>()
    private val dataEmojiRepository = DataEmojiRepository()
    var listDataEmoji: List<DataEmoji> = listOf()
    var isDataLoaded = false
    val listVideoFunny = MutableLiveData<DataState<List<RemoteVideo>>>()
    val listVideoTrending = MutableLiveData<DataState<List<RemoteVideo>>>()
    val listGreatChallengers = MutableLiveData<DataState<List<RemoteVideo>>>()
    val listVideoTopCountries = MutableLiveData<DataState<List<RemoteVideo>>>()


    fun getEmojiTrendingVideo() {
        // Loading is posted before the coroutine starts, so observers see it at once.
        listEmojiVideoTrending.postValue(DataState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            RemoteVideoRepository.getEmojiVideo(){
                listEmojiVideoTrending.postValue(it)
                Log.d("checktrending", "getEmojiTrendingVideo: ${it.data}")
                // isDataLoaded is only ever set to true here and is never reset.
                if (it is DataState.Success) {
                    isDataLoaded = true
                }
                // Split the loaded videos into one list per level
                it.data?.let { data ->
                    listVideoFunny.postValue(DataState.Success(data = data.filter { video ->
                        video.level == "Funniest"
                    }))
                    // Levels are matched by exact string. A video whose level matches none of the
                    // four names lands in no category list. The category lists are posted as
                    // Success whenever data is non-null, even if the overall result was not a
                    // Success.
                    listVideoTrending.postValue(DataState.Success(data = data.filter { video ->
                        video.level == "Top Trending"
                    }))
                    listGreatChallengers.postValue(DataState.Success(data = data.filter { video ->
                        video.level == "Great_Challengers"
                    }))
                    listVideoTopCountries.postValue(DataState.Success(data = data.filter { video ->
                        video.level == "Top countries"
                    }))

                }
            }
        }
    }

    fun getDataEmoji() {
        viewModelScope.launch(Dispatchers.IO) {
            dataEmojiRepository.getDataEmojis {
                // Any result that is not a Success replaces the stored list with an empty one.
                listDataEmoji = if (it is DataState.Success) {
                    it.data!!
                } else {
                    emptyList()
                }

            }
        }
    }

    /**
     * Both loads start at construction and run at the same time on the IO dispatcher, with no
     * ordering between them.
     */
    init {

        getEmojiTrendingVideo()
        getDataEmoji()


    }

    /**
     * This overload calls the repository directly on the caller's thread and does not read
     * listDataEmoji.
     */
    fun getDataEmoji(importId: String): DataEmoji {
        return dataEmojiRepository.getDataEmoji(importId)
    }


}

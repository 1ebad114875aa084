package com.master.timewarp.database

import com.master.timewarp.api.RetrofitService
import com.master.timewarp.model.DataEmoji
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.SharePreferenceExt
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

/**
 * The word-emoji challenges of the trending videos, kept in SharePreferenceExt.dataEmoji. Like the
 * other repositories: with a stored list the caller gets it at once and the server refreshes the
 * store quietly; without one the caller gets the server's outcome.
 */
class DataEmojiRepository {

    fun getDataEmojis(onStateChanged: (state: DataState<List<DataEmoji>>) -> Unit) {
        val local = SharePreferenceExt.dataEmoji.orEmpty()
        if (local.isNotEmpty()) {
            onStateChanged(DataState.Success(data = local))
            fetchFromServer { }
        } else {
            fetchFromServer(onStateChanged)
        }
    }

    /** The challenge of a video by its importId, or an empty one when none is stored. */
    fun getDataEmoji(importId: String): DataEmoji {
        return SharePreferenceExt.dataEmoji?.firstOrNull { it.importId == importId } ?: DataEmoji()
    }

    private fun fetchFromServer(onStateChanged: (state: DataState<List<DataEmoji>>) -> Unit) {
        RetrofitService.api.dataEmojis.enqueue(object : Callback<List<DataEmoji>> {
            override fun onResponse(response: Response<List<DataEmoji>>, retrofit: Retrofit?) {
                val data = response.body()
                if (response.isSuccess && !data.isNullOrEmpty()) {
                    SharePreferenceExt.dataEmoji = data
                    onStateChanged(DataState.Success(data = data))
                } else {
                    onStateChanged(DataState.Failure("Request fail, code = ${response.code()}"))
                }
            }

            override fun onFailure(t: Throwable?) {
                t?.printStackTrace()
                onStateChanged(DataState.Failure(t?.message))
            }
        })
    }
}

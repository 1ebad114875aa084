/*
 * Gives callers the list of emoji talk entries through a callback, serving the copy stored in
 * SharePreferenceExt when there is one and otherwise the server's answer. A server response with
 * data is diffed against the stored list, and any reported insert, change or removal replaces the
 * stored list with the remote one. getData therefore always triggers a network refresh, but
 * forwards its outcome only on a first load with nothing stored.
 */
package com.master.timewarp.database

import androidx.recyclerview.widget.DiffUtil
import com.master.timewarp.api.RetrofitService
import com.master.timewarp.dto.EmojiTalkDataResponse
import com.master.timewarp.model.EmojiTalkData
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.DefaultListUpdateCallback
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.createDiffUtilCallback
import com.master.timewarp.utils.logd
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

object EmojiTalkDataRepository {

    fun getData(onStateChanged: (state: DataState<List<EmojiTalkData>>) -> Unit) {
        if (SharePreferenceExt.listEmojiTalkData.isNotEmpty()) {
            onStateChanged(DataState.Success(data = SharePreferenceExt.listEmojiTalkData))
            // The refresh still updates preferences through calculateDiff, but its result is
            // dropped because the caller already got the stored list.
            fetchFromServer {
                Unit
            }
        } else {
            fetchFromServer(onStateChanged = onStateChanged)
        }
    }

    private fun fetchFromServer(onStateChanged: (state: DataState<List<EmojiTalkData>>) -> Unit) {
        RetrofitService.api.emojiTalkData.enqueue(object : Callback<EmojiTalkDataResponse> {
            override fun onResponse(response: Response<EmojiTalkDataResponse>, retrofit: Retrofit?) {
                if (response.isSuccess) {
                    logd(response.body())
                    // A null body, null data or empty list all count as failure here.
                    if (response.body()?.data?.isNotEmpty() == true) {
                        calculateDiff(response.body().data)
                        // Reads back from preferences, so the caller gets whatever calculateDiff
                        // left stored.
                        onStateChanged(DataState.Success(data = SharePreferenceExt.listEmojiTalkData))
                    } else {
                        // With a null body this message becomes the text "null".
                        onStateChanged(DataState.Failure(response.body()?.code.toString()))
                    }
                } else {
                    onStateChanged(DataState.Failure(response.message()))
                }
            }

            override fun onFailure(t: Throwable) {
                t.printStackTrace()
                onStateChanged(DataState.Failure(t.message))
            }
        })
    }

    /**
     * Entries are matched by id and counted as changed when == reports them unequal. When DiffUtil
     * finds no updates, the stored list is left as it is.
     */
    fun calculateDiff(remoteData: List<EmojiTalkData>) {
        val diff = DiffUtil.calculateDiff(
        createDiffUtilCallback(
                oldList = SharePreferenceExt.listEmojiTalkData,
                newList = remoteData,
                areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
                areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
            )
        )

        diff.dispatchUpdatesTo(object : DefaultListUpdateCallback() {
            override fun onInserted(position: Int, count: Int) {
                super.onInserted(position, count)
                SharePreferenceExt.listEmojiTalkData = remoteData
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                SharePreferenceExt.listEmojiTalkData = remoteData
                super.onChanged(position, count, payload)
            }

            override fun onRemoved(position: Int, count: Int) {
                super.onRemoved(position, count)
                SharePreferenceExt.listEmojiTalkData = remoteData
            }
        })
    }

}

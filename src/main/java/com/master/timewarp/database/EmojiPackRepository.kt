/*
 * Supplies the list of emoji packs to callers as a LiveData of DataState, using a copy kept in
 * SharePreferenceExt and refreshed from the server. fetch publishes the stored list or a loading
 * state at once, then starts a network request whose filtered result goes through calculateDiff.
 * calculateDiff writes the remote list back to preferences whenever DiffUtil reports any insert,
 * change or removal, and preloads images for inserted packs. The selected pack is kept in the same
 * preferences, and is set to the first stored pack when none is selected yet.
 */
package com.master.timewarp.database

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.api.RetrofitService
import com.master.timewarp.dto.EmojiPackResponse
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.DefaultListUpdateCallback
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.createDiffUtilCallback
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.logd
import com.master.timewarp.utils.mutableLiveDataOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit
import kotlin.coroutines.CoroutineContext

object EmojiPackRepository: CoroutineScope {
    /**
     * Work launched in this scope runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @JvmStatic
    fun fetch(): MutableLiveData<DataState<List<EmojiPack>>> {
        val data = mutableLiveDataOf<DataState<List<EmojiPack>>>()
        var hasLocalData = false
        if (SharePreferenceExt.localEmojiPackJson.isNotEmpty() ) {
            hasLocalData = true
            data.postValue(DataState.Success(data = SharePreferenceExt.localEmojiPackJson))
        } else {
            data.postValue(DataState.Loading)
        }
        fetchFromServer {
            if (!hasLocalData) {
                data.postValue(it)
            }
        }
        return data
    }

    /**
     * Packs are matched by packName and counted as changed when their imageLink lists differ. If
     * DiffUtil reports no updates, no callback runs and preferences are not written.
     */
    fun calculateDiff(remoteData: List<EmojiPack>) {
        val diff = DiffUtil.calculateDiff(
            createDiffUtilCallback(
                oldList = SharePreferenceExt.localEmojiPackJson,
                newList = remoteData,
                areItemsTheSame = { oldItem, newItem ->  oldItem.packName == newItem.packName },
                areContentsTheSame = { oldItem, newItem -> oldItem.imageLink == newItem.imageLink }
            )
        )

        diff.dispatchUpdatesTo(object : DefaultListUpdateCallback() {
            override fun onInserted(position: Int, count: Int) {
                super.onInserted(position, count)
                // Each callback saves the whole remote list, so one dispatch with several updates
                // may write the same list more than once.
                SharePreferenceExt.localEmojiPackJson = remoteData
                // preload emoji images after they are saved locally; stop at the first failure
                try {
                    // Only the inserted range is preloaded. For example, old [A, B] and new [A, B,
                    // C] give onInserted(2, 1), so only C's images are cached at 48dp.
                    repeat(count) {
                        val imgs = remoteData[position + it].imageLink
                        for (img in imgs) {
                            Glide.with(TimeWarpApplication.instance).load(img)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .preload(48.dp, 48.dp)
                        }
                    }
                } catch(e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                SharePreferenceExt.localEmojiPackJson = remoteData
                super.onChanged(position, count, payload)
            }

            override fun onRemoved(position: Int, count: Int) {
                super.onRemoved(position, count)
                SharePreferenceExt.localEmojiPackJson = remoteData
            }
        })
    }

    private fun fetchFromServer(onChange: (state: DataState<List<EmojiPack>>) -> Unit) {
        RetrofitService.api.emojiPack.enqueue(object : Callback<EmojiPackResponse> {
            override fun onResponse(response: Response<EmojiPackResponse>, retrofit: Retrofit?) {
                if (response.isSuccess) {
                    if (response.body() != null) {
                        logd(response.body().data)
                        val ls = response.body().data.toMutableList()
                        // Drops entries that have an empty packName or no image links. For
                        // example, five packs with one lacking images leave four.
                        ls.removeIf { it.packName.isEmpty() || it.imageLink.isEmpty() }
                        calculateDiff(ls)
                        if (SharePreferenceExt.selectedEmojiPack == null) {
                            // Runs after calculateDiff so the default comes from the just-saved
                            // list. getOrNull gives null when that list is empty.
                            SharePreferenceExt.selectedEmojiPack = SharePreferenceExt.localEmojiPackJson.getOrNull(0)
                        }
                        // Reports the filtered server list, not the list read back from
                        // preferences.
                        onChange(DataState.Success(data = ls))
                    } else {
                        onChange(DataState.Failure("Response have null body"))
                    }
                } else {
                    onChange(DataState.Failure("Request fail, code = ${response.code()}"))
                }
            }

            override fun onFailure(t: Throwable?) {
                t?.printStackTrace()
                onChange(DataState.Failure(t?.message))
            }

        })
    }

    fun setSelectedEmoji(selected: EmojiPack) {
        SharePreferenceExt.selectedEmojiPack = selected
    }

    fun getSelectedEmojiPack() : EmojiPack? {
        return SharePreferenceExt.selectedEmojiPack
    }

}

/*
 * Keeps a list of frame data files, stored through SharePreferenceExt, in step with a server list,
 * and downloads newly seen entries into app storage. getFrame returns the stored list at once when
 * it has entries and refreshes in the background; otherwise it waits for the server result.
 * fetchFromServer merges server entries into the stored list by id, sorts it by name, sets a
 * default selection and passes only the new entries to downloadDataFile. Each finished download
 * rewrites that entry's url to its local path, both in the stored list and in the selection. init
 * must be called before any download.
 */
package com.master.timewarp.database

import android.content.Context
import com.master.timewarp.api.RetrofitService
import com.master.timewarp.downloader.FetchManager
import com.master.timewarp.dto.DataFileResponse
import com.master.timewarp.model.DataFile
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.logd
import java.io.File
import retrofit.Callback
import retrofit.Response
import retrofit.Retrofit

object FrameRepository {

    private lateinit var frameDir: File

    /**
     * Must run before any download, since downloadDataFile reads frameDir and an uninitialized
     * lateinit throws.
     */
    @JvmStatic
    fun init(context: Context) {
        // All downloaded frames live in a "frame_file" folder inside the app's private files
        // directory.
        frameDir = File(context.filesDir, "frame_file")
        if (!frameDir.exists()) {
            frameDir.mkdir()
        }
    }

    /**
     * With stored frames, the caller's callback fires only once, with the stored list, and the
     * server refresh reports to a no-op callback.
     */
    fun getFrame(callback: (state: DataState<List<DataFile>>) -> Unit) {
        if (SharePreferenceExt.getFrameDownload().isNotEmpty()) {
            callback(DataState.Success(data = SharePreferenceExt.getFrameDownload()))
            // Serve the cached frames first, then refresh from the server in the background
            fetchFromServer { }
        } else {
            fetchFromServer(callback)
        }
    }

    private fun fetchFromServer(callback: (state: DataState<List<DataFile>>) -> Unit) {
        val apiService = RetrofitService.getApi(RetrofitService.BASE_FILE_URL)
        apiService.getDataFile("Emoji_Frame").enqueue(object : Callback<DataFileResponse> {
            override fun onResponse(
                response: Response<DataFileResponse>,
                retrofit: Retrofit?,
            ) {
                if (response.isSuccess) {
                    val dataFileResponse = response.body()
                    // A null body or null data list ends the call with a Failure that carries the
                    // HTTP message.
                    val dataListResp: List<DataFile> = dataFileResponse?.data
                        ?: return callback(DataState.Failure(message = response.message()))
                    // When the server list is empty, no callback fires and nothing stored changes.
                    if (dataListResp.isNotEmpty()) {
                        logd(dataListResp)
                        val dataListNetwork: MutableList<DataFile> =
                            dataListResp.toMutableList()
                        for (df1 in SharePreferenceExt.getFrameDownload()) {
                            // Server entries whose id is already stored are dropped, so stored
                            // entries and their local urls win. For example, stored ids {1,2} and
                            // server ids {2,3} leave only {3} as new.
                            dataListNetwork.removeIf { df -> df.id == df1.id }
                        }
                        if (dataListNetwork.isNotEmpty()) {
                            logd("have some different from server $dataListNetwork")
                            val dataFilesShare: MutableList<DataFile> =
                                SharePreferenceExt.getFrameDownload().toMutableList()
                            dataFilesShare.addAll(dataListNetwork)
                            SharePreferenceExt.setFrameDownload(dataFilesShare)
                        }
                        val dataFileShare: MutableList<DataFile> =
                            SharePreferenceExt.getFrameDownload().toMutableList()
                        // The stored list is re-read after the merge, so with the example above it
                        // holds {1,2,3}, which is then ordered by name.
                        dataFileShare.sortBy { it.name }
                        // Only the entries that were new in this response are downloaded.
                        downloadDataFile(dataListNetwork)
                        SharePreferenceExt.setFrameDownload(dataFileShare)
                        if (SharePreferenceExt.getFrameSelected() == null) {
                            logd("frame selected null")
                        }
                        if (SharePreferenceExt.getFrameSelected() == null) {
                            // The merged list cannot be empty here, because the server list was
                            // not empty, so index 0 exists.
                            SharePreferenceExt.setFrameSelected(
                                SharePreferenceExt.getFrameDownload().get(0)
                            )
                        }
                        callback(DataState.Success(data = SharePreferenceExt.getFrameDownload()))
                    }
                } else {
                    callback(DataState.Failure(message = response.message()))
                }
            }

            override fun onFailure(t: Throwable?) {
                logd("Loi roi feng oi")
                callback(DataState.Failure(message = ""))
                t?.printStackTrace()
            }
        })
    }

    internal fun downloadDataFile(dataFilesStore: List<DataFile>) {
        dataFilesStore.forEach { dataFile ->
            val localFrameFile = File(frameDir, "${dataFile.id}")
            // The lambda passed to FetchManager.download runs after that download finishes.
            FetchManager.download(localFrameFile.absolutePath, dataFile.url, {
                dataFile.url = localFrameFile.absolutePath
                val dataFileShare: MutableList<DataFile> =
                    SharePreferenceExt.getFrameDownload().toMutableList()
                // The entry is removed and added again, so it moves to the end of the stored list
                // rather than keeping its name order.
                dataFileShare.removeIf { df -> df.id == dataFile.id }
                dataFileShare.add(dataFile)
                SharePreferenceExt.setFrameDownload(dataFileShare)
                SharePreferenceExt.getFrameSelected()?.let {
                    // The selection is updated as well when it matches this id, so it also points
                    // at the local file.
                    if (it.id == dataFile.id) {
                        SharePreferenceExt.setFrameSelected(dataFile)
                    }
                }
            })
        }
    }
}

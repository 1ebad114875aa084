/*
 * Exposes the database's gallery list as live data, keeping only items whose files still exist on
 * disk, and hands deletions and additions to the database on the IO dispatcher.
 */
package com.master.timewarp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.database.dao.GalleryDao
import com.master.timewarp.model.MediaItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocalMediaItemViewModel : ViewModel() {

    var dao: GalleryDao = TimeWarpApplication.instance.roomDatabase.galleryDao()

    lateinit var mediaLocal: LiveData<List<MediaItem>>

    init {
        viewModelScope.launch {
            // Skip items whose files no longer exist on disk
            mediaLocal = dao.list.map { list ->
                list.filter {
                    // The check runs again for each item every time the database list emits, so
                    // files removed outside the app drop out on the next emission.
                    File(it.path).exists()
                }
            }
        }
    }

    fun delete(mediaItem: MediaItem) {
        // Database writes run on the IO dispatcher, away from the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(mediaItem.path)
        }
    }

    fun add(mediaItem: MediaItem) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(mediaItem)
        }
    }
}

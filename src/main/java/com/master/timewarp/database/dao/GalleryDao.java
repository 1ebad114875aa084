/*
 * Room queries for the gallery table: a live list with newest first, insert-or-replace, and delete
 * by file path.
 */
package com.master.timewarp.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.master.timewarp.model.MediaItem;

import java.util.List;

@Dao
public interface GalleryDao {
    /** Every saved item, newest first. */
    @Query("SELECT * FROM media_item ORDER BY id DESC")
    LiveData<List<MediaItem>> getList();

    /**
     * A row whose key clashes with a stored one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(MediaItem item);

    /**
     * Removes every row with this path, or none if no row has it.
     */
    @Query("DELETE FROM media_item WHERE path = :path")
    void delete(String path);
}

/*
 * Room database with the one MediaItem table, reached through galleryDao and built once per
 * process by getDatabase.
 */
package com.master.timewarp.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import com.master.timewarp.database.dao.GalleryDao;
import com.master.timewarp.model.MediaItem;

/**
 * The app's database: the gallery of saved photos and videos.
 */
@Database(entities = {MediaItem.class}, version = 1, exportSchema = false)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    private static volatile RoomDatabase instance;

    public abstract GalleryDao galleryDao();

    public static RoomDatabase getDatabase(Context context) {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // database is built, and the inner check stops two threads from building it twice.
        if (instance == null) {
            synchronized (RoomDatabase.class) {
                if (instance == null) {
                    // The application context keeps the database from holding an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, "timewarp.db").build();
                }
            }
        }
        return instance;
    }
}

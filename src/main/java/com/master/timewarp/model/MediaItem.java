/*
 * Room entity for the media_item table holding a file path and a media type. Room builds rows
 * through the no-argument constructor. The @Ignore constructor creates new rows in code and leaves
 * id 0, so Room generates the id on insert.
 */
package com.master.timewarp.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A saved photo (type 0) or video (type 1) in the gallery table.
 */
@Entity(tableName = "media_item")
public class MediaItem implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @NonNull
    private String path = "";
    private int type;

    public MediaItem() {
    }

    @Ignore
    public MediaItem(@NonNull String path, int type) {
        this.path = path;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    public void setPath(@NonNull String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only type 0 counts as a photo; any other value is treated as not a photo.
     */
    public boolean isPhoto() {
        return type == 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "MediaItem(id=" + id + ", path=" + path + ", type=" + type + ")";
    }
}

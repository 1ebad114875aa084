/*
 * Declares the content server's GET endpoints for Retrofit. Each method returns a Call that the
 * caller runs to get the parsed response. The paths are relative, so they resolve against the base
 * URL the service was built with.
 */
package com.master.timewarp.api;

import com.master.timewarp.dto.DataFileResponse;
import com.master.timewarp.dto.EmojiPackResponse;
import com.master.timewarp.dto.EmojiTalkDataResponse;
import com.master.timewarp.dto.ScanVideoResponse;
import com.master.timewarp.dto.SoundResponse;
import com.master.timewarp.model.DataEmoji;

import java.util.List;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * The content server's endpoints. Java, so that Kotlin reads the getters as properties too
 * (api.emojiPack, api.emojiTalkData).
 */
public interface ApiService {
    @GET("video/emoji")
    Call<ScanVideoResponse> getEmojiVideo();

    @GET("video/scan")
    Call<ScanVideoResponse> getScanVideo();

    @GET("emoji/talk")
    Call<EmojiTalkDataResponse> getEmojiTalkData();

    @GET("emoji/pack")
    Call<EmojiPackResponse> getEmojiPack();

    @GET("emoji/data")
    Call<List<DataEmoji>> getDataEmojis();

    /**
     * version fills the path segment; for example, getSounds("2") requests sound/2 under the base
     * URL.
     */
    @GET("sound/{version}")
    Call<SoundResponse> getSounds(@Path("version") String version);

    /** Served from BASE_FILE_URL. */
    @GET("file/{group}")
    Call<DataFileResponse> getDataFile(@Path("group") String group);
}

/*
 * Typed accessors over one shared preferences store. Each property reads its own string key on
 * every get and writes it through androidx `edit {}`, so nothing is cached in the object. Lists,
 * config objects, an enum and selected items are stored as Gson JSON strings and parsed again on
 * each read. A missing or blank string becomes a fixed default such as an empty list, `null`, a
 * new `CameraRemoteConfigParams` or `OverlayType.WORD`. A list or object returned by a getter is
 * stored again only when it is assigned back to the property.
 */
package com.master.timewarp.utils

import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.model.DataEmoji
import com.master.timewarp.model.DataFile
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.model.EmojiTalkData
import com.master.timewarp.model.Sound
import com.master.timewarp.rate.RateConfig
import com.master.timewarp.remoteconfig.params.CameraRemoteConfigParams

object SharePreferenceExt {
  @JvmStatic
  var scanCount: Int
    get() {
      // An unwritten `scan_count` falls back to `defaultFreeScanCount`, which is read from its own
      // key at call time. With neither key stored this returns 10; if only `free_scan_count` holds
      // 5, it returns 5.
      return ProxPreferences.preferences.getInt("scan_count", defaultFreeScanCount)
    }
    set(value) {
      // Without a `commit` argument, `edit {}` applies the change asynchronously. A read right
      // after the set still sees the new value in memory.
      ProxPreferences.preferences.edit {
        putInt("scan_count", value)
      }
    }

  var dataEmoji: List<DataEmoji>?
    get() {
      // A missing key reaches `toListDataEmoji` as the empty string.
      val json = ProxPreferences.preferences.getString("data_emoji", "") as String
      return toListDataEmoji(json)
    }
    set(value) {
      // Gson turns a `null` assignment into the JSON text `null`, which is stored rather than
      // removing the key.
      val json = Gson().toJson(value)
      ProxPreferences.preferences.edit {
        putString("data_emoji", json)
      }
    }

  @JvmStatic
  var showPopupPushToCameraFromTrending: Boolean
    get() {
      return ProxPreferences.preferences.getBoolean("show_push_to_camera_from_trending", true)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putBoolean("show_push_to_camera_from_trending", value)
      }
    }

  @JvmStatic
  var isFirstTrendingShow: Boolean
    get() {
      return ProxPreferences.preferences.getBoolean("is_first_trending_show", true)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putBoolean("is_first_trending_show", value)
      }
    }

  var chosenSoundId: String
    get() {
      return ProxPreferences.preferences.getString("chosen_sound_id", "") as String
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("chosen_sound_id", value)
      }
    }

  var soundDownload: List<Sound>
    get() {
      val json = ProxPreferences.preferences.getString("sound_download", "") as String
      // Blank or missing text yields an empty list without calling Gson.
      return if (json.isNotBlank()) {
        // An anonymous `TypeToken` subclass keeps the `Sound` element type. A plain `List` class
        // token would lose it to erasure.
        val type = object : TypeToken<List<Sound>>() {}.type
        Gson().fromJson(json, type)
      } else {
        emptyList()
      }
    }
    set(value) {
      val json = Gson().toJson(value)
      ProxPreferences.preferences.edit {
        putString("sound_download", json)
      }
    }

  var lastRefreshFreeScan: Long
    get() {
      // -1 is returned when the key has never been written.
      return ProxPreferences.preferences.getLong("last_refresh_free_scan_day", -1)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putLong("last_refresh_free_scan_day", value)
      }
    }

  @JvmStatic
  var defaultFreeScanCount: Int
    get() {
      // 10 is the fallback when no free scan count has been stored. `scanCount` inherits it
      // through its own getter.
      return ProxPreferences.preferences.getInt("free_scan_count", 10)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putInt("free_scan_count", value)
      }
    }

  @JvmStatic
  var lastOpenAppFromFcm: Long
    get() {
      // -1 is returned until a time is first stored.
      return ProxPreferences.preferences.getLong("last_open_app_from_fcm", -1)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putLong("last_open_app_from_fcm", value)
      }
    }

  @JvmStatic
  var clickCameraCount: Long
    get() {
      return ProxPreferences.preferences.getLong("click_camera_count", 0)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putLong("click_camera_count", value)
      }
    }

  @JvmStatic
  var level: String
    get() {
      // "EASY" is returned until some level is written.
      return ProxPreferences.preferences.getString("level", "EASY") as String
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("level", value)
      }
    }

  @JvmStatic
  var configRating: List<RateConfig>
    get() {
      // `!!` does not throw here, because the `""` default makes the returned string non-null.
      val json = ProxPreferences.preferences.getString("config_rating", "")!!
      return if (json.isBlank()) {
        emptyList()
      } else {
        Gson().fromJson(json, object : TypeToken<List<RateConfig>>() {}.type)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("config_rating", Gson().toJson(value))
      }
    }

  @JvmStatic
  var cameraRemoteConfigParams: CameraRemoteConfigParams
    get() {
      val json = ProxPreferences.preferences.getString("config_remote_config_params", "")!!
      return if (json.isBlank()) {
        // A freshly constructed default is returned when nothing is stored. Callers get a new
        // instance on every read in both branches.
        CameraRemoteConfigParams()
      } else {
        Gson().fromJson(json, CameraRemoteConfigParams::class.java)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("config_remote_config_params", Gson().toJson(value))
      }
    }

  @JvmStatic
  var overlayType: OverlayType
    get() {
      val json = ProxPreferences.preferences.getString("overlay_type", "")!!
      return if (json.isBlank()) {
        // Gson writes an enum as its quoted constant name, so a stored `OverlayType.WORD` reads
        // back as `"WORD"` text. An absent key also gives `WORD`.
        OverlayType.WORD
      } else {
        Gson().fromJson(json, OverlayType::class.java)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("overlay_type", Gson().toJson(value))
      }
    }

  @JvmStatic
  var isPassOnBoarding: Boolean
    get() {
      return ProxPreferences.preferences.getBoolean("pass_on_boarding", false)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putBoolean("pass_on_boarding", value)
      }
    }

  @JvmStatic
  var selectedEmojiPack: EmojiPack?
    get() {
      val json = ProxPreferences.preferences.getString("selected_pack", "")!!
      // Assigning `null` stores the text `null`, which is not blank. Gson parses it back to
      // `null`, so a cleared selection still reads as `null`.
      return if (json.isBlank()) {
        null
      } else {
        Gson().fromJson(json, EmojiPack::class.java)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("selected_pack", Gson().toJson(value))
      }
    }

  @JvmStatic
  var localEmojiPackJson: List<EmojiPack>
    get() {
      val json = ProxPreferences.preferences.getString("local_emoji_pack_json", "") as String
      // Only a truly empty string short-circuits here. Any other text, including whitespace, is
      // handed to Gson.
      return if (json.isEmpty()) {
        emptyList()
      } else {
        val type = object : TypeToken<List<EmojiPack>>() {}.type
        Gson().fromJson(json, type)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("local_emoji_pack_json", Gson().toJson(value))
      }
    }

  /**
   * These explicit functions hold the JVM names `getFrameSelected`/`setFrameSelected`. The
   * property's own accessors are therefore renamed below to avoid a signature clash.
   */
  fun getFrameSelected() = frameSelected
  fun setFrameSelected(value: DataFile?) { frameSelected = value }

  @JvmStatic
  @get:JvmName("frameSelectedValue") @set:JvmName("frameSelectedValue")
  var frameSelected: DataFile?
    get() {
      // A `null` assignment round-trips through the text `null` back to `null`, the same as a
      // missing key.
      val json = ProxPreferences.preferences.getString("frame_selected", "")!!
      return if (json.isBlank()) {
        null
      } else {
        Gson().fromJson(json, DataFile::class.java)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("frame_selected", Gson().toJson(value))
      }
    }

  /**
   * These are Java-visible wrappers delegating to `frameDownload`, which is renamed for the same
   * reason as `frameSelected`.
   */
  fun getFrameDownload() = frameDownload
  fun setFrameDownload(value: List<DataFile>) { frameDownload = value }

  @JvmStatic
  @get:JvmName("frameDownloadValue") @set:JvmName("frameDownloadValue")
  var frameDownload: List<DataFile>
    get() {
      val json = ProxPreferences.preferences.getString("frame_download", "") as String
      // An empty stored string gives an empty list; otherwise Gson builds new `DataFile` objects
      // from the JSON.
      return if (json.isEmpty()) {
        emptyList()
      } else {
        val type = object : TypeToken<List<DataFile>>() {}.type
        Gson().fromJson(json, type)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("frame_download", Gson().toJson(value))
      }
    }

  @JvmStatic
  var listEmojiTalkData: List<EmojiTalkData>
    get() {
      val json = ProxPreferences.preferences.getString("list_emoji_talk_data", "") as String
      return if (json.isEmpty()) {
        emptyList()
      } else {
        // A new list is parsed on each get, so adding to the result changes nothing until it is
        // assigned back.
        val type = object : TypeToken<List<EmojiTalkData>>() {}.type
        Gson().fromJson(json, type)
      }
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putString("list_emoji_talk_data", Gson().toJson(value))
      }
    }

  @JvmStatic
  var isRating: Boolean
    get() {
      // This defaults to false until a rating flag is stored.
      return ProxPreferences.preferences.getBoolean("is_rate", false)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putBoolean("is_rate", value)
      }
    }

  @JvmStatic
  var firstShowCMP: Boolean
    get() {
      // This flag reads true until it is explicitly set to false.
      return ProxPreferences.preferences.getBoolean("is_show_cmp", true)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putBoolean("is_show_cmp", value)
      }
    }

  @JvmStatic
  var openAppCount: Int
    get() {
      // The count starts at 0. Incrementing needs a read followed by a write of the new value.
      return ProxPreferences.preferences.getInt("open_app_count", 0)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putInt("open_app_count", value)
      }
    }

  var toCameraFirst: Boolean
    get() {
      // This defaults to true when the key has never been written.
      return ProxPreferences.preferences.getBoolean("to_camera_first", true)
    }
    set(value) {
      ProxPreferences.preferences.edit {
        putBoolean("to_camera_first", value)
      }
    }
}

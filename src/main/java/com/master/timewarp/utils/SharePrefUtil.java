/*
 * A single shared instance reads and writes camera and language settings in the preferences that
 * ProxPreferences opens. Each setting has its own key and a default when unset. Every setter saves
 * with apply, which writes to disk in the background.
 */
package com.master.timewarp.utils;

import android.content.SharedPreferences;

/**
 * Camera and language settings, kept in ProxPreferences.
 */
public class SharePrefUtil {
    private static final SharePrefUtil INSTANCE = new SharePrefUtil();

    public static SharePrefUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        // preferences is lateinit, so reading it before ProxPreferences.init throws
        // UninitializedPropertyAccessException.
        return ProxPreferences.INSTANCE.getPreferences();
    }

    /** The chosen language code; empty until one is chosen. */
    public String getCurrentCode() {
        return preferences().getString("current_code", "");
    }

    public void setCurrentCode(String code) {
        preferences().edit().putString("current_code", code).apply();
    }

    public int getScanSpeed() {
        // Defaults to 1 when no speed was saved.
        return preferences().getInt("scan_speed", 1);
    }

    public void setScanSpeed(int speed) {
        preferences().edit().putInt("scan_speed", speed).apply();
    }

    public int getLensFacing() {
        return preferences().getInt("lens_facing", 0);
    }

    public void setLensFacing(int lensFacing) {
        preferences().edit().putInt("lens_facing", lensFacing).apply();
    }

    public int getTimeDelay() {
        return preferences().getInt("time_delay", 0);
    }

    public void setTimeDelay(int seconds) {
        preferences().edit().putInt("time_delay", seconds).apply();
    }

    /**
     * No method here writes the orient key, so this returns 0 unless other code stores it.
     */
    public int getOrient() {
        return preferences().getInt("orient", 0);
    }

    /**
     * Writes capture_mode; this class has no getter for it.
     */
    public void setCaptureMode(int mode) {
        preferences().edit().putInt("capture_mode", mode).apply();
    }
}

package com.master.timewarp;

/**
 * Build settings (Gradle's generated BuildConfig in a Gradle build).
 */
public final class BuildConfig {
    /** Whether this build shows ads at all. */
    public static final boolean shouldShowAds = true;
    /** The app's content server (stubs/server on this machine); -Dtimewarp.server=URL overrides it. */
    public static final String SERVER_URL = "http://127.0.0.1:8765/";
}

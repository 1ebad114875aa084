package com.master.timewarp;

/**
 * Build settings (Gradle's generated BuildConfig in a Gradle build).
 */
public final class BuildConfig {
    /** Whether this build shows ads at all. */
    public static final boolean shouldShowAds = true;
}

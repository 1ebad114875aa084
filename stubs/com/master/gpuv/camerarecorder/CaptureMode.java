// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv): photo or video capture.
package com.master.gpuv.camerarecorder;

public enum CaptureMode {
    PHOTO(0),
    VIDEO(1);

    private final int mode;

    CaptureMode(int mode) {
        this.mode = mode;
    }

    /** The stored form (SharePrefUtil.setCaptureMode). */
    public int getMode() {
        return mode;
    }
}

// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv): which camera to open.
package com.master.gpuv.camerarecorder;

public enum LensFacing {
    FRONT(0),
    BACK(1);

    private final int facing;

    LensFacing(int facing) {
        this.facing = facing;
    }

    /** The stored form (SharePrefUtil.lensFacing). */
    public int getFacing() {
        return facing;
    }
}

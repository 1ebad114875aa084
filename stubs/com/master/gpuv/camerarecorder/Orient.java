// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv): recording orientation.
package com.master.gpuv.camerarecorder;

public enum Orient {
    VERTICAL(0),
    HORIZONTAL(1);

    private final int orient;

    Orient(int orient) {
        this.orient = orient;
    }

    /** The stored form (SharePrefUtil.orient, 0 by default). */
    public int getOrient() {
        return orient;
    }
}

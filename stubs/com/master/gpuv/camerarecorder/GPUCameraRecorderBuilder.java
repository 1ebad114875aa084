// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv.camerarecorder):
// builds a GPUCameraRecorder (itself a stand-in) showing into the given view.
package com.master.gpuv.camerarecorder;

import android.app.Activity;
import android.opengl.GLSurfaceView;

public class GPUCameraRecorderBuilder {
    private final GLSurfaceView glView;
    private CameraRecordListener listener;
    private LensFacing lensFacing = LensFacing.FRONT;

    public GPUCameraRecorderBuilder(Activity activity, GLSurfaceView glView) {
        this.glView = glView;
    }

    public GPUCameraRecorderBuilder cameraRecordListener(CameraRecordListener listener) {
        this.listener = listener;
        return this;
    }

    public GPUCameraRecorderBuilder lensFacing(LensFacing lensFacing) {
        this.lensFacing = lensFacing;
        return this;
    }

    public GPUCameraRecorder build() {
        return new GPUCameraRecorder(glView, listener, lensFacing);
    }
}

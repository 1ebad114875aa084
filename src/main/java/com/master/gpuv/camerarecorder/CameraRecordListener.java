/*
 * Callback contract through which a camera recorder reports flash support, recording and preview
 * lifecycle, lens facing id and errors.
 */
package com.master.gpuv.camerarecorder;

import android.util.Size;

public interface CameraRecordListener {
    void onGetFlashSupport(boolean flashSupport);


    void onRecordStart();

    void onRecordComplete();

    void onVideoFileReady();

    void onCameraThreadFinish();

    void onCameraPreviewStart(Size size);

    void onLenFacingTaken(String id);

    void onError(Exception exception);
}

package com.master.gpuv.camerarecorder;

/**
 * Callbacks the camera recorder reports its state changes through.
 */
public interface CameraRecordListener {
    void onGetFlashSupport(boolean flashSupport);


    void onRecordStart();

    void onRecordComplete();

    void onVideoFileReady();

    void onCameraThreadFinish();

    void onCameraPreviewStart();

    void onError(Exception exception);
}

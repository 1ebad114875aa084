// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv.camerarecorder).
// There is no camera and no GL here. The preview "starts" at once with a fixed preview size and
// hands out blank preview frames; a recording draws the video filter's overlay on black and encodes
// each frame (H.264, small and at a low rate so it stays quick) with the served pure-Java jcodec, so
// stop() leaves an MP4 at the path. There is no microphone here, so it has no audio track.
package com.master.gpuv.camerarecorder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ImageReader;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;

import com.master.gpuv.egl.filter.GlFilter;
import com.master.gpuv.egl.filter.GlOverlayFilter;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;

public class GPUCameraRecorder {
    /** Receives one preview frame; see getBitmapFromPreview. */
    public interface BitmapReadyCallbacks {
        void onBitmapReady(Bitmap bitmap);
    }

    private static final int FPS = 8;
    /** The longest side of the encoded frames; the requested video size is scaled down to it. */
    private static final int MAX_SIDE = 320;
    /** A common landscape camera preview size; the app swaps it for rotated sensors. */
    static final Size PREVIEW_SIZE = new Size(1280, 720);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final GLSurfaceView glView;
    private final CameraRecordListener listener;
    private final HandlerThread thread = new HandlerThread("gpu_camera_recorder");
    private final Handler worker;

    private GlFilter filter = new GlFilter();
    private GlFilter videoFilter = new GlFilter();
    private int videoWidth = 720;
    private int videoHeight = 1280;
    private boolean released;
    private volatile boolean recording;
    private boolean frameFailed;
    private SequenceEncoder encoder;
    private Bitmap frame;
    private int[] pixels;
    private Picture picture;
    private ImageReader.OnImageAvailableListener imageListener;

    GPUCameraRecorder(GLSurfaceView glView, CameraRecordListener listener, LensFacing lensFacing) {
        this.glView = glView;
        this.listener = listener;
        thread.start();
        worker = new Handler(thread.getLooper());
        main.post(() -> {
            if (released || listener == null) return;
            listener.onLenFacingTaken(lensFacing == LensFacing.BACK ? "0" : "1");
            listener.onCameraPreviewStart(PREVIEW_SIZE);
        });
    }

    public void setFilter(GlFilter filter) {
        this.filter = filter == null ? new GlFilter() : filter;
    }

    /** The filter whose overlay goes into the recorded frames. */
    public void setVideoFilter(GlFilter filter) {
        this.videoFilter = filter == null ? new GlFilter() : filter;
    }

    public void videoSize(int width, int height) {
        videoWidth = Math.max(2, width);
        videoHeight = Math.max(2, height);
    }

    /** No microphone here: no recording has an audio track, muted or not. */
    public void setMute(boolean mute) {
    }

    /** Camera frames for analysis; this stand-in has no camera, so none arrive. */
    public void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener) {
        imageListener = listener;
    }

    public void changeAutoFocus() {
    }

    /**
     * While a callback is set, it receives a preview frame (blank here, at the view's size); the
     * caller clears it with null.
     */
    public void getBitmapFromPreview(BitmapReadyCallbacks callback) {
        if (callback == null) return;
        int w = glView != null && glView.getWidth() > 0 ? glView.getWidth() : PREVIEW_SIZE.getHeight();
        int h = glView != null && glView.getHeight() > 0 ? glView.getHeight() : PREVIEW_SIZE.getWidth();
        worker.post(() -> {
            Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
            callback.onBitmapReady(frame);
        });
    }

    public void start(String filePath) {
        if (recording || released) return;
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(videoWidth, videoHeight));
        int width = Math.max(2, (int) (videoWidth * scale) / 2 * 2);
        int height = Math.max(2, (int) (videoHeight * scale) / 2 * 2);
        try {
            encoder = SequenceEncoder.createSequenceEncoder(new File(filePath), FPS);
        } catch (Exception e) {
            error(e);
            return;
        }
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels = new int[width * height];
        picture = Picture.create(width, height, ColorSpace.RGB);
        recording = true;
        frameFailed = false;
        main.post(() -> {
            if (listener != null) listener.onRecordStart();
        });
        worker.post(this::drawFrame);
    }

    private void drawFrame() {
        if (!recording) return;
        long next = System.currentTimeMillis() + 1000 / FPS;
        try {
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.BLACK);
            if (videoFilter instanceof GlOverlayFilter) {
                Bitmap overlay = ((GlOverlayFilter) videoFilter).getBitmap(videoWidth, videoHeight);
                if (overlay != null) {
                    canvas.drawBitmap(overlay, null, new Rect(0, 0, frame.getWidth(), frame.getHeight()), null);
                }
            }
            // jcodec's RGB pictures hold each 8-bit channel less 128.
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            byte[] rgb = picture.getPlaneData(0);
            for (int i = 0; i < pixels.length; i++) {
                rgb[3 * i] = (byte) (Color.red(pixels[i]) - 128);
                rgb[3 * i + 1] = (byte) (Color.green(pixels[i]) - 128);
                rgb[3 * i + 2] = (byte) (Color.blue(pixels[i]) - 128);
            }
            encoder.encodeNativeFrame(picture);
        } catch (Exception e) {
            // A frame that cannot be drawn is skipped; the recording goes on. Only the first such
            // failure of a recording is printed.
            if (!frameFailed) e.printStackTrace();
            frameFailed = true;
        }
        worker.postAtTime(this::drawFrame, android.os.SystemClock.uptimeMillis()
                + Math.max(0, next - System.currentTimeMillis()));
    }

    /** Ends a running recording; the file is then complete and onVideoFileReady follows. */
    public void stop() {
        if (!recording) return;
        recording = false;
        SequenceEncoder finishingEncoder = encoder;
        // Frames are drawn on the worker, so the file is finished there after the last one.
        worker.post(() -> {
            boolean ok = true;
            try {
                finishingEncoder.finish();
            } catch (Exception failure) {
                ok = false;
                error(failure);
            }
            boolean done = ok;
            main.post(() -> {
                if (listener == null) return;
                listener.onRecordComplete();
                if (done) listener.onVideoFileReady();
            });
        });
    }

    public void release() {
        if (released) return;
        stop();
        released = true;
        worker.post(() -> {
            thread.quitSafely();
            main.post(() -> {
                if (listener != null) listener.onCameraThreadFinish();
            });
        });
    }

    private void error(Exception e) {
        main.post(() -> {
            if (listener != null) listener.onError(e);
        });
    }
}

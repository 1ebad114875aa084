// Stand-in for ML Kit face detection (not served). Finds faces with Android's own
// android.media.FaceDetector on the image's luma plane, turned upright; each face's box is
// derived from its eye midpoint and eye distance. Runs on a worker thread.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FaceDetector {
    private static final int MAX_FACES = 4;
    private final Executor executor = Executors.newSingleThreadExecutor();

    FaceDetector(FaceDetectorOptions options) {
    }

    /** Detects faces in a YUV image; the luma plane is read at once, before the image is closed. */
    public Task<List<Face>> process(Image image, int rotationDegrees) {
        Bitmap gray = luma(image);
        return Tasks.call(executor, () -> detect(gray, rotationDegrees));
    }

    private static Bitmap luma(Image image) {
        int width = image.getWidth() & ~1;
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int l = buffer.get(y * rowStride + x * pixelStride) & 0xFF;
                pixels[y * width + x] = 0xFF000000 | (l << 16) | (l << 8) | l;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static List<Face> detect(Bitmap gray, int rotationDegrees) {
        Matrix rotate = new Matrix();
        rotate.postRotate(rotationDegrees);
        Bitmap upright = Bitmap.createBitmap(gray, 0, 0, gray.getWidth(), gray.getHeight(), rotate, false);
        // android.media.FaceDetector wants RGB_565 and an even width.
        Bitmap input = Bitmap.createBitmap(upright.getWidth() & ~1, upright.getHeight(), Bitmap.Config.RGB_565);
        new android.graphics.Canvas(input).drawBitmap(upright, 0, 0, null);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(input.getWidth(), input.getHeight(), MAX_FACES)
                .findFaces(input, found);
        List<Face> faces = new ArrayList<>();
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            found[i].getMidPoint(mid);
            float eyes = found[i].eyesDistance();
            // A face spans about 2.5 eye distances across; the mouth lies further below the eyes
            // than the forehead above them.
            faces.add(new Face(new Rect(
                    Math.round(mid.x - eyes * 1.25f), Math.round(mid.y - eyes * 1.25f),
                    Math.round(mid.x + eyes * 1.25f), Math.round(mid.y + eyes * 1.75f))));
        }
        return faces;
    }
}

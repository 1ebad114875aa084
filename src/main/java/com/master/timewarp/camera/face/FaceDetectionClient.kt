/*
 * Wraps an ML Kit face detector that finds landmarks but no contours or classifications, and picks
 * the largest face in a camera frame. init must run once before getMaxSizeFace, which waits on its
 * thread until detection finishes.
 */
package com.master.timewarp.camera.face

import android.media.Image
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

object FaceDetectionClient {
    lateinit var faceDetection: FaceDetector
    @JvmStatic
    fun init(){
        val options = FaceDetectorOptions.Builder()
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .build()
        faceDetection = FaceDetection.getClient(options)
    }

    /**
     * Waits with Tasks.await, so it must not run on the main thread; returns null when no face is
     * found.
     */
    fun getMaxSizeFace(image: Image, rotationDegrees: Int): Face? {
        val process = faceDetection.process(image, rotationDegrees)
        return Tasks.await(process).run {
            if (isNullOrEmpty()) null
            else if (size == 1) first()
            else {
                // Keep the face with the largest bounding box area
                fold(first() to first().boundingBox.area) { acc, face ->
                    val nextArea = face.boundingBox.area
                    // Strict less-than keeps the earlier face on ties: areas 100, 300, 300 select
                    // the second face.
                    if (acc.second < nextArea) face to nextArea
                    else acc
                }.first
            }
        }

    }
}

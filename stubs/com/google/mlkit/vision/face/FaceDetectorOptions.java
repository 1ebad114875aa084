// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): detector
// options. The stand-in detector finds face boxes only, whatever the modes.
package com.google.mlkit.vision.face;

/**
 * The builder offers only the three mode setters; ML Kit's also sets performance mode, minimum
 * face size and tracking.
 */
public class FaceDetectorOptions {
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;

    final int classificationMode;
    final int contourMode;
    final int landmarkMode;

    private FaceDetectorOptions(Builder builder) {
        classificationMode = builder.classificationMode;
        contourMode = builder.contourMode;
        landmarkMode = builder.landmarkMode;
    }

    public static class Builder {
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private int contourMode = CONTOUR_MODE_NONE;
        private int landmarkMode = 1;

        public Builder setClassificationMode(int mode) {
            classificationMode = mode;
            return this;
        }

        public Builder setContourMode(int mode) {
            contourMode = mode;
            return this;
        }

        public Builder setLandmarkMode(int mode) {
            landmarkMode = mode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}

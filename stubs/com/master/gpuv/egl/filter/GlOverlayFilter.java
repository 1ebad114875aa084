// Stand-in for the maker's unpublished GL camera recorder (com.master.gpuv): a filter that lays a
// bitmap over each frame. The recorder asks for the overlay of every recorded frame.
package com.master.gpuv.egl.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class GlOverlayFilter extends GlFilter {
    /** The overlay for a frame of width x height, drawn upright. */
    public abstract Bitmap getBitmap(int width, int height);

    /** The overlay drawn through the given canvas (flipped for GL's bottom-up rows). */
    public abstract Bitmap getBitmap(Canvas canvas);
}

/*
 * Free-function wrappers around MapRectUtil. The vararg forms chain mappings through a list of
 * rects, carrying the running value from each rect into the next one. Each single step builds a
 * new MapRectUtil, so the scale is worked out again on every call.
 */
package com.master.timewarp.view.scan

import android.graphics.RectF

fun scale(imagePixel: Float, srcRectF: RectF, dstRectF: RectF): Float {
    return MapRectUtil(srcRectF, dstRectF).scale(imagePixel)
}

fun scale(imagePixel: Float, vararg rectF: RectF): Float {
    var iter = 0
    var s = imagePixel
    for (rect in rectF) {
        // The first rect only acts as a source. With rects a, b, c, the value is mapped a to b,
        // then b to c.
        if (iter++ == 0) continue
        // After the post-increment, iter is the current index plus one, so iter - 2 is the
        // previous rect.
        s = scale(s, rectF[iter - 2], rect)
    }
    // With fewer than two rects, the loop maps nothing and the input comes back unchanged.
    return s
}

fun translateX(x: Float, isFrontCamera: Boolean, srcRectF: RectF, dstRectF: RectF): Float {
    return MapRectUtil(srcRectF, dstRectF).translateX(x, isFrontCamera)
}

fun translateX(x: Float, isFrontCamera: Boolean, vararg rectF: RectF): Float {
    var iter = 0
    var result = x
    for (rect in rectF) {
        iter++
        if (iter == 1) continue
        // only the mapping into the last rect is mirrored
        val isLastDst = iter == rectF.size
        // For example, with three rects and a front camera, the a-to-b step passes false and the
        // b-to-c step passes true.
        val mirror = isLastDst && isFrontCamera
        result = translateX(result, mirror, rectF[iter - 2], rect)
    }
    return result
}

fun translateY(y: Float, srcRectF: RectF, dstRectF: RectF): Float {
    return MapRectUtil(srcRectF, dstRectF).translateY(y)
}

fun translateY(y: Float, vararg rectF: RectF): Float {
    var iter = 0
    var result = y
    for (rect in rectF) {
        if (iter++ == 0) continue
        result = translateY(result, rectF[iter - 2], rect)
    }
    return result
}

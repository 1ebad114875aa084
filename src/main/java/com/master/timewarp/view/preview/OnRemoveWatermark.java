/*
 * Callback contract for a click that asks to remove a watermark.
 */
package com.master.timewarp.view.preview;

public interface OnRemoveWatermark {
    void onClickRemove();
}

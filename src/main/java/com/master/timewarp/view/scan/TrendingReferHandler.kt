/*
 * On true, opens a new trending-refer bottom sheet with no tag, so each true value adds another
 * sheet.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.view.scan.dialog.TrendingReferBottomSheetDialog

internal class TrendingReferHandler(private val fragment: CameraControlFragment) : (Boolean) -> Unit {
    override fun invoke(showRefer: Boolean) {
        if (showRefer) {
            TrendingReferBottomSheetDialog().show(fragment.childFragmentManager, null)
        }
    }
}

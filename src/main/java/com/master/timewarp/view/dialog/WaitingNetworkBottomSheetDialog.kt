package com.master.timewarp.view.dialog

import android.content.DialogInterface
import com.master.timewarp.R
import com.master.timewarp.base.BaseBottomSheetDialogFragment
import com.master.timewarp.databinding.DialogWaitingNetworkBinding

/**
 * Shown while a load the user waits on runs. onCancel runs when the user closes it (back or a
 * swipe down), not when the caller dismisses it.
 */
class WaitingNetworkBottomSheetDialog(private val onCancel: () -> Unit = {}) :
    BaseBottomSheetDialogFragment<DialogWaitingNetworkBinding>(R.layout.dialog_waiting_network) {

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel.invoke()
    }
}

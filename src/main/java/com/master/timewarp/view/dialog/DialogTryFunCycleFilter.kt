/*
 * Popup offering the circle overlay filter. Its try button logs an analytics event, opens the
 * camera with OverlayType.CIRCLE, then dismisses the popup. The close button only dismisses it.
 */
package com.master.timewarp.view.dialog

import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.DialogTryFuncycleFilterBinding
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.view.scan.startCamera

class DialogTryFunCycleFilter : BaseDialog<DialogTryFuncycleFilterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_try_funcycle_filter
    }

    override fun addAction() {
        binding.btPushToCamera.setOnClickListenerWithScaleAnimation {
            // Here the event is logged before the camera starts; the word-filter popup logs after
            // starting it.
            logFirebaseEvent("Popup_Filter_TryNow")
            startCamera(requireContext(), overlayType = OverlayType.CIRCLE)
            dismiss()
        }
        binding.btClose.setOnClickListener {
            dismiss()
        }
    }
}

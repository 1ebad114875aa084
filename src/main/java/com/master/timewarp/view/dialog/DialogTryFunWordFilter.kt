/*
 * Popup offering the word overlay filter. Its try button starts the camera with OverlayType.WORD,
 * logs the same event name as the circle popup, then dismisses; close only dismisses.
 */
package com.master.timewarp.view.dialog

import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.DialogTryFunwordFilterBinding
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.view.scan.startCamera

class DialogTryFunWordFilter : BaseDialog<DialogTryFunwordFilterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_try_funword_filter
    }

    /**
     * Empty: the popup needs no view setup, and all its behaviour lives in the click handlers.
     */
    override fun initView() {

    }

    override fun addAction() {
        binding.btPushToCamera.setOnClickListenerWithScaleAnimation {
            startCamera(requireContext(), overlayType = OverlayType.WORD)
            logFirebaseEvent("Popup_Filter_TryNow")
            dismiss()
        }

        binding.btClose.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Popup that draws the user toward the camera with a button that pulses without end. The try
 * button dismisses and then runs onToCamera. Close and "don't show again" both dismiss and then
 * run onStayIn; the second one first clears the preference flag. The animation handle is kept so
 * onDestroy can stop it.
 */
package com.master.timewarp.view.dialog

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo
import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.DialogPushToCameraFromTrendingBinding
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation

/**
 * JvmOverloads gives Java callers constructors for the no-op default callbacks, including one with
 * no arguments.
 */
class PushToCameraDialog @JvmOverloads constructor(private val onToCamera: () -> Unit = {},private val onStayIn:() -> Unit={}) : BaseDialog<DialogPushToCameraFromTrendingBinding>() {
    private var cameraAnimate: YoYo.YoYoString? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_push_to_camera_from_trending
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinite repeat so the animator does not keep running on a destroyed view.
        cameraAnimate?.stop()
    }
    override fun initView() {
        // Posted so the animation starts on a later UI pass, not during view setup.
        binding.btPushToCamera.post {
            cameraAnimate = YoYo.with(object : BaseViewAnimator() {
                // Pulses the camera button
                override fun prepare(target: View) {
                    animatorAgent.playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.1f, 1f),
                        ObjectAnimator.ofFloat(target, "scaleY", 1f, 1.1f, 1f)
                    )
                }
            })
                .repeat(YoYo.INFINITE)
                .duration(600)
                .playOn(binding.btPushToCamera)
        }
    }

    override fun addAction() {
        binding.apply {
            btPushToCamera.setOnClickListenerWithScaleAnimation {
                logFirebaseEvent("Popup_Click_Camera")
                dismiss()
                onToCamera.invoke()
            }
            ivClose.setOnClickListener {
                dismiss()
                onStayIn.invoke()
            }
            tvDontShowAgain.setOnClickListener {
                SharePreferenceExt.showPopupPushToCameraFromTrending = false
                dismiss()
                onStayIn.invoke()

            }

        }
    }
}

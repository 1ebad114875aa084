/*
 * Asks the user to confirm leaving the app. It records a screen view during setup. The exit button
 * dismisses, runs the caller's onExit action and then logs a click; the back button only
 * dismisses.
 */
package com.master.timewarp.view.dialog

import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.DialogExitAppBinding
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.logFirebaseScreen
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation

/**
 * onExit defaults to a no-op, so without an argument the exit button just closes the dialog and
 * logs.
 */
class ExitAppDialog(private val onExit: () -> Unit = {}) : BaseDialog<DialogExitAppBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_exit_app
    }

    override fun initView() {
        logFirebaseScreen("ScreenExitAppPopup")
    }

    override fun addAction() {
        binding.apply {
            btExit.setOnClickListener {
                dismiss()
                onExit.invoke()
                logFirebaseEvent("App_Click_PopupExit")
            }
            btBackToApp.setOnClickListenerWithScaleAnimation {
                dismiss()
            }
        }
    }
}

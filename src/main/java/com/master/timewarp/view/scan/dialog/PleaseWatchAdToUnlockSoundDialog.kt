/*
 * Confirmation dialog asking the user to watch an ad to unlock sound; accepting hands control to
 * the caller's callback, while declining only logs the choice and closes.
 */
package com.master.timewarp.view.scan.dialog

import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.DialogPleaseWatchAdsToUseSoundBinding
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.R

class PleaseWatchAdToUnlockSoundDialog : BaseDialog<DialogPleaseWatchAdsToUseSoundBinding>() {
    /**
     * Set only through newInstance; it is held on this instance rather than in fragment arguments,
     * and defaults to a no-op.
     */
    private var onAccept : () -> Unit = {}
    override fun getLayoutId(): Int {
        return R.layout.dialog_please_watch_ads_to_use_sound
    }

    override fun initView() {
    }

    override fun addAction() {
        // The dialog is dismissed first, so the caller's action runs after the dialog has started
        // closing.
        binding.btAccept.setOnClickListenerWithScaleAnimation {
            dismiss()
            onAccept()
        }
        binding.btDecline.setOnClickListener {
            logFirebaseEvent("Sound_Click_Decline")
            dismiss()
        }
    }

    companion object{
        fun newInstance(onAccept : () -> Unit = {}): PleaseWatchAdToUnlockSoundDialog{
            return PleaseWatchAdToUnlockSoundDialog().apply {
                this.onAccept = onAccept
            }
        }
    }

}

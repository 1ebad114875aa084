/*
 * Presents a choice for unlocking a sound. Watching ads runs the caller's callback, upgrading
 * opens the premium screen, and close only dismisses. The callback can be set only through
 * newInstance and does nothing by default.
 */
package com.master.timewarp.view.scan.dialog

import android.graphics.Color
import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.DialogFreeToUseSoundBinding
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.drawableBuild
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.view.premium.PremiumActivity

class UnlockSoundDialog : BaseDialog<DialogFreeToUseSoundBinding>() {

    private var onWatchAds: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_free_to_use_sound

    override fun initView() {
        binding.root.background = drawableBuild {
            cornerRadius(16.dp)
            solidColor(Color.WHITE)
        }
    }

    override fun addAction() {
        binding.btWatchAds.setOnClickListenerWithScaleAnimation {
            // Dismisses first, so anything the callback shows appears after this dialog is gone.
            dismiss()
            onWatchAds.invoke()
        }
        binding.btUpgrade.setOnClickListenerWithScaleAnimation {
            // The dialog is not dismissed here, so it stays open behind the premium screen.
            PremiumActivity.start(requireContext())
        }
        binding.btClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(onWatchAds: () -> Unit = {}) = UnlockSoundDialog().also {
            it.onWatchAds = onWatchAds
        }
    }
}

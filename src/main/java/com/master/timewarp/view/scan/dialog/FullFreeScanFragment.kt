/*
 * Shows a rounded white popup that points the user to premium, where upgrade, close, back and
 * tapping the root all dismiss it. initView styles the root, and addAction wires the listeners.
 */
package com.master.timewarp.view.scan.dialog

import android.graphics.Color
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.master.timewarp.R
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.DialogFullFreeScanBinding
import com.master.timewarp.utils.drawableBuild
import com.master.timewarp.utils.getDp
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.scan.GPUViewModel

class FullFreeScanFragment : BaseDialog<DialogFullFreeScanBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_full_free_scan

    private val gpuViewModel: GPUViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        // Replaces the root background with a white fill whose corners are rounded by getDp(16).
        binding.root.background = drawableBuild {
            cornerRadius(getDp(16))
            solidColor(Color.WHITE)
        }
    }

    override fun addAction() {
        logFirebaseEvent("Popup_Click_Watchads")
        binding.btUpgrade.setOnClickListener {
            logFirebaseEvent("Popup_Click_Premium")
            PremiumActivity.start(requireContext())
            dismiss()
        }
        // Clicks on the root outside the buttons also close the popup, but without logging a
        // cancel event.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btClose.setOnClickListener {
            logFirebaseEvent("Popup_Click_Cancel")
            dismiss()
        }
        // Registered against viewLifecycleOwner, so this callback is removed when the dialog's
        // view is destroyed and stops intercepting the activity's back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            logFirebaseEvent("Popup_Click_Cancel")
            dismiss()
        }
    }
}

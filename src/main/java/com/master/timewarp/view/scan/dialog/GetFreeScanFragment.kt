/*
 * Shows a rounded white popup that offers a free scan for watching a rewarded ad, or premium
 * instead. addAction wires the buttons. Only the ad path changes state, through the
 * activity-scoped GPUViewModel, and every other path simply dismisses.
 */
package com.master.timewarp.view.scan.dialog

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.master.timewarp.R
import com.master.timewarp.ads.showRewardInterAdsWithDialog
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.FragmentOnGetFreeScanBinding
import com.master.timewarp.utils.drawableBuild
import com.master.timewarp.utils.getDp
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.scan.GPUViewModel

class GetFreeScanFragment : BaseDialog<FragmentOnGetFreeScanBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_on_get_free_scan

    /**
     * Obtained with activityViewModels, so onGetFreeScan reaches the view model owned by the
     * hosting activity, and its effect outlives this dialog.
     */
    internal val gpuViewModel: GPUViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        binding.root.background = drawableBuild {
            cornerRadius(getDp(16))
            solidColor(android.graphics.Color.WHITE)
        }
    }

    override fun addAction() {
        logFirebaseEvent("Popup_Click_Watchads")
        binding.btWatchAds.setOnClickListener {
            logFirebaseEvent("Popup_Click_Watchads")
            // Passes three callbacks. The first grants the scan before closing, the second is
            // dismiss itself, and the trailing one shows a short toast saying no ad is available.
            showRewardInterAdsWithDialog(requireActivity(), "R_Camera", 4000L,  {
                gpuViewModel.onGetFreeScan()
                dismiss()
            }, ::dismiss) {
                toastShort(getString(R.string.ad_not_avaiable))
            }

        }
        binding.btUpgrade.setOnClickListener {
            logFirebaseEvent("Popup_Click_Premium")
            PremiumActivity.start(requireContext())
            dismiss()
        }
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btClose.setOnClickListener {
            logFirebaseEvent("Popup_Click_Cancel")
            dismiss()
        }
        // Scoped to viewLifecycleOwner, so this back handler goes away with the dialog's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            logFirebaseEvent("Popup_Click_Cancel")
            dismiss()
        }
    }
}

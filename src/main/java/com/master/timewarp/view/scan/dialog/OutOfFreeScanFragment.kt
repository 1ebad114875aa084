/*
 * Dialog shown when the user has no free scans left, offering either a rewarded ad or the premium
 * screen. A reward is granted by calling onGetFreeScan on the activity-scoped GPUViewModel, so the
 * screen that opened the dialog sees the free scan once the dialog closes. The background tap, the
 * close button and the back press all just dismiss the dialog.
 */
package com.master.timewarp.view.scan.dialog

import android.graphics.Color
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.consent.ConsentManager
import com.master.timewarp.R
import com.master.timewarp.ads.showRewardInterAdsWithDialog
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.FragmentOutOfFreeScanBinding
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.drawableBuild
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.scan.GPUViewModel

class OutOfFreeScanFragment
    : BaseDialog<FragmentOutOfFreeScanBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.fragment_out_of_free_scan
    }
    // Scoped to the activity so that the free-scan grant reaches the same view model instance that
    // the host screen observes.
    private val gpuViewModel by activityViewModels<GPUViewModel>()
    private val consentManager: ConsentManager by lazy {
        ConsentManager(requireActivity())
    }

    override fun initView() {
        binding.root.background = drawableBuild {
            cornerRadius(16.dp)
            solidColor(Color.WHITE)
        }
    }
    override fun addAction() {
        logFirebaseEvent("Popup_Click_Watchads")
        binding.btWatchAds.setOnClickListener {
            logFirebaseEvent("Popup_Click_Watchads")
            // When the ad closes with a reward, the dialog is dismissed before the scan is
            // granted. When it closes without a reward, the dialog is only dismissed. When the ad
            // fails, a toast is shown and the dialog stays open so the user can still choose
            // another option.
            showRewardInterAdsWithDialog(
                requireActivity(),
                "R_Camera",
                4000L,
                onClose ={
                    dismiss()
                    gpuViewModel.onGetFreeScan()
                },
                onCloseWithoutReward ={
                    dismiss()
                },
                onError={
                    toastShort(getString(R.string.ad_not_avaiable))
                }
            )
        }
        binding.btUpgrade.setOnClickListener {
            logFirebaseEvent("Popup_Click_Premium")
            dismiss()
            PremiumActivity.start(requireContext())
        }
        // The buttons consume their own clicks, so only taps elsewhere on the root view reach this
        // listener.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.btClose.setOnClickListener {
            logFirebaseEvent("Popup_Click_Cancel")
            dismiss()
        }
        // Tied to viewLifecycleOwner, so this callback takes over the back press only while the
        // dialog's view exists and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            logFirebaseEvent("Popup_Click_Cancel")
            dismiss()
        }
    }
}

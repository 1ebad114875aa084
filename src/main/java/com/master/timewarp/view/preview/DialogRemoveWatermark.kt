package com.master.timewarp.view.preview

import com.brinedor.ads.AdsUtils
import com.master.timewarp.R
import com.master.timewarp.ads.showRewardInterAdsWithDialog
import com.master.timewarp.base.BaseDialog
import com.master.timewarp.databinding.DialogRemoveWatermarkBinding
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.view.premium.PremiumActivity

/**
 * Offers to remove the watermark: a reward ad (through the countdown dialog) or premium.
 */
class DialogRemoveWatermark : BaseDialog<DialogRemoveWatermarkBinding>() {

    /**
     * Runs once the reward is earned. Stays a no-op unless set through newInstance.
     */
    private var onRemove: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_remove_watermark

    override fun initView() {
        // The reward ad shows with no wait, so it starts loading while the offer is read.
        AdsUtils.loadRewardInterstitialAds(requireActivity(), "R_Camera")
    }

    override fun addAction() {
        binding.btRemoveLogo.setOnClickListenerWithScaleAnimation {
            val activity = requireActivity()
            dismiss()
            showRewardInterAdsWithDialog(activity, "R_Camera", 4000L, onRemove, {})
        }
        binding.btUpgrade.setOnClickListenerWithScaleAnimation {
            dismiss()
            PremiumActivity.start(requireContext())
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(onRemove: () -> Unit = {}) = DialogRemoveWatermark().also {
            it.onRemove = onRemove
        }
    }
}

/*
 * Screen for choosing an overlay filter before the camera opens. The circle and word buttons each
 * call startCamera with their own OverlayType, and back closes the screen through an interstitial
 * ad step. Native and collapsible banner ads are set up with the view, and the scan tutorial ads
 * are preloaded only while the toCameraFirst preference is set.
 */
package com.master.timewarp.view.scan.filter

import com.master.timewarp.R
import com.master.timewarp.ads.showCollapsibleBannerAds
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.ads.ScanTutorialNativeAds
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.FragmentChooseFilterBinding
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.view.scan.startCamera

class ChooseFilterActivity: BaseActivity<FragmentChooseFilterBinding>() {

    override fun initView() {
        super.initView()
        showNativeAds(this@ChooseFilterActivity, binding.adContainer, "N_Home")
        showCollapsibleBannerAds(this@ChooseFilterActivity, binding.bannerAdContainer, "C_Filter")
        // The first camera open goes through the scan tutorial, whose four ad slots take these.
        if (SharePreferenceExt.toCameraFirst) ScanTutorialNativeAds.load(this)
    }

    override fun addAction() {
        super.addAction()
        binding.btBack.setOnClickListener {
            // finish is passed as the callback, so the screen closes only when showInterAds
            // invokes it.
            showInterAds(this, "I_Trending_Back") {
                finish()
            }
        }
        binding.btFunCycle.setOnClickListener {
            startCamera(this, overlayType = OverlayType.CIRCLE)
        }
        binding.btFunWord.setOnClickListener {
            startCamera(this, overlayType = OverlayType.WORD)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_filter
    }
}

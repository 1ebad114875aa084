/*
 * Pop-up that offers the user a free scan. On open it plays a short scale pulse, and only then
 * does the pop-up become visible. Each button leads to the camera, to the premium screen, or to
 * plain dismissal, and every path finishes the fragment.
 */
package com.master.timewarp.view.main

import android.animation.ObjectAnimator
import android.view.View
import androidx.activity.addCallback
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentNotiUserWhenGetFreeScanFromFcmBinding
import com.master.timewarp.utils.animTogether
import com.master.timewarp.utils.invisible
import com.master.timewarp.utils.visible
import com.master.timewarp.view.premium.PremiumActivity
import com.master.timewarp.view.scan.startCamera

class NotiUserWhenGetFreeScanFromFcmFragment :
    BaseFragment<FragmentNotiUserWhenGetFreeScanFromFcmBinding>() {
    override fun getLayoutId() = R.layout.fragment_noti_user_when_get_free_scan_from_fcm
    override fun initView() {
        // Hidden until the animation starts, so the pop-up does not flash at full size before the
        // pulse.
        binding.popUp.invisible()

        // Posting defers the animation until after layout, so the view has its real size when
        // scaling begins.
        binding.popUp.post {
            animTogether { view ->
                listOf(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 0.95f, 1f, 1.05f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.95f, 1f, 1.05f, 1f)
                )
            }.duration(360)
                .onStart {
                    binding.popUp.visible()
                }
                .playOn(binding.popUp)
        }
    }

    override fun addAction() {
        binding.btStartScan.setOnClickListener {
            startCamera(requireContext())
            finish()
        }
        binding.btCancel.setOnClickListener {
            // Cancel does more than close: it also opens the premium screen.
            finish()
            PremiumActivity.start(requireContext())
        }
        // Taps on the root outside the pop-up's buttons also dismiss it.
        binding.root.setOnClickListener { finish() }
        binding.btClose.setOnClickListener { finish() }

        // Added with enabled set to false, so it takes no back presses until its enabled flag is
        // turned on.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            finish()
        }
    }
}

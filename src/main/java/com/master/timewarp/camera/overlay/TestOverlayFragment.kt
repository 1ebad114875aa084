/*
 * A fragment that shows fragment_test_overlay, and a tap anywhere on its root view calls preview()
 * on the overlay view in the binding.
 */
package com.master.timewarp.camera.overlay

import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentTestOverlayBinding

class TestOverlayFragment: BaseFragment<FragmentTestOverlayBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_test_overlay
    }

    override fun addAction() {
        super.addAction()
        binding.root.setOnClickListener {
            binding.overlay.preview()
        }
    }
}

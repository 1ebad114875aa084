package com.master.timewarp.view.preview

import android.os.Bundle
import com.master.timewarp.R
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentDiscardResultBinding

class DiscardResultFragment :
    BaseFragment<FragmentDiscardResultBinding>() {
    private var onSave: () -> Unit = {}
    private var onDiscard = {}
    private var onDismiss = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A popup the system recreates has lost its callbacks, so it closes itself.
        if (savedInstanceState != null) finish()
    }

    override fun initView() {
        super.initView()

        requireActivity().showNativeAds(binding.adContainer,"N_Popup")
    }

    override fun addAction() {
        super.addAction()
        binding.popUp.btDiscard.setOnClickListener {
            onDiscard.invoke()

        }
        binding.popUp.btSave.setOnClickListener {
            onSave.invoke()
        }
        // Tapping the root, outside the popup buttons, closes the popup.
        binding.root.setOnClickListener {
            finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires on every view teardown, so it runs whichever way the popup goes away.
        onDismiss.invoke()
    }

    override fun getLayoutId(): Int = R.layout.fragment_discard_result

    /**
     * Back closes the popup the same way an outside tap does.
     */
    override fun onBackPressed(): Boolean {
        finish()
        return true
    }


    companion object {
        /**
         * The callbacks are kept only in fields, not in the fragment arguments, so a recreated
         * popup closes itself (see onCreate).
         */
        fun newInstance(onSave: () -> Unit, onDiscard: () -> Unit,onDismiss: () -> Unit) = DiscardResultFragment().apply {
            this.onSave=onSave
            this.onDiscard=onDiscard
            this.onDismiss=onDismiss

        }
    }
}

/*
 * Shows a no-connection screen that plays a bundled GIF from raw resources. Both its back button
 * and the system back key go through one replaceable callback, which finishes the fragment unless
 * setOnBackPress swaps it.
 */
package com.master.timewarp.view.fragment

import android.net.Uri
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentNoConnectionBinding

class NoConnectionFragment : BaseFragment<FragmentNoConnectionBinding>() {

    private var onBackPressCallback: (NoConnectionFragment) -> Unit = {
        it.finish()
    }

    override fun getLayoutId() = R.layout.fragment_no_connection

    override fun initView() {
        Glide.with(this)
            .asGif()
            .load(Uri.parse("android.resource://${requireContext().packageName}/raw/no_connection"))
            .into(binding.ivNoConnection)
    }

    override fun addAction() {
        binding.btBack.setOnClickListener {
            // The button goes through the activity, so the dispatcher callback below handles it
            // and runs onBackPressCallback too.
            requireActivity().onBackPressed()
        }
        // Tied to the view lifecycle, so it handles back only while this screen shows.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            onBackPressCallback.invoke(this@NoConnectionFragment)
        }
    }

    /**
     * default: finish()
     * **/
    fun setOnBackPress(callback: (NoConnectionFragment) -> Unit) {
        // Takes effect on the next back press even after addAction, since the dispatcher callback
        // reads this field each time.
        onBackPressCallback = callback
    }
}

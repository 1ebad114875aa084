/*
 * Displays one onboarding image whose drawable id travels through the arguments bundle from
 * newInstance to initView, where Glide loads it in a task posted to the root view, showing a
 * half-size thumbnail first.
 */
package com.master.timewarp.view.onboarding

import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentTutorialDetailBinding

class TutorialDetailFragment : BaseFragment<FragmentTutorialDetailBinding>() {
    companion object {
        fun newInstance(resource: Int): TutorialDetailFragment {
            return TutorialDetailFragment().apply {
                arguments = bundleOf("resource" to resource)
            }
        }
    }

    /**
     * Read again on each access; requireArguments throws if no arguments bundle was set.
     */
    private val tutorialResource: Int get() = requireArguments().getInt("resource")

    override fun getLayoutId(): Int = R.layout.fragment_tutorial_detail

    override fun initView() {
        binding.root.post {
            Glide.with(this).load(tutorialResource)
                .thumbnail(0.5f)
                .into(binding.ivContentTutorial)
        }
    }

    override fun addAction() {

    }
}

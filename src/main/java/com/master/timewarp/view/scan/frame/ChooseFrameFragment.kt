package com.master.timewarp.view.scan.frame

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentChooseFrameBinding
import com.master.timewarp.utils.DataState

/**
 * Lists the downloaded frames; a tap marks one, Save keeps it for the camera (ChooseFrameViewModel
 * posts it on the EventBus) and closes the screen, Close drops the choice. Save is shown only while
 * the choice differs from the saved frame.
 */
class ChooseFrameFragment : BaseFragment<FragmentChooseFrameBinding>() {
    private val chooseFrameViewModel: ChooseFrameViewModel by viewModels()

    private val frameAdapter = ChooseFrameAdapter { chooseFrameViewModel.onFrameChosen(it) }

    override fun getLayoutId(): Int = R.layout.fragment_choose_frame

    override fun initView() {
        binding.rvFrame.adapter = frameAdapter
    }

    override fun addAction() {
        binding.btClose.setOnClickListener {
            chooseFrameViewModel.resetChosenFrame()
            requireActivity().finish()
        }
        binding.btSave.setOnClickListener {
            chooseFrameViewModel.saveFrameChosen()
            requireActivity().finish()
        }
    }

    override fun addObserver() {
        chooseFrameViewModel.frameStates.observe(viewLifecycleOwner) { state ->
            if (state is DataState.Success) {
                val frames = state.data.orEmpty()
                frameAdapter.submitList(frames)
                // An empty list means nothing was downloaded yet, e.g. with no network.
                binding.tvError.isVisible = frames.isEmpty()
            }
        }
        chooseFrameViewModel.isFrameChosenChanged.observe(viewLifecycleOwner) { event ->
            event.getValueIfNotHandle(this) { changed -> binding.btSave.isVisible = changed }
        }
    }
}

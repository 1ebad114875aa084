package com.master.timewarp.view.scan.emojipack

import androidx.fragment.app.viewModels
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentChooseEmojiPackBinding
import com.master.timewarp.utils.DataState

/**
 * Lists the emoji packs; a tap marks one, Save hands it to the camera (EmojiPackViewModel posts
 * it on the EventBus) and closes the screen, Close leaves without saving.
 */
class EmojiPackFragment : BaseFragment<FragmentChooseEmojiPackBinding>() {
    companion object {
        fun newInstance() = EmojiPackFragment()
    }

    private val emojiPackViewModel: EmojiPackViewModel by viewModels()

    private val emojiPackAdapter by lazy {
        EmojiPackAdapter(requireContext()) { pack -> emojiPackViewModel.onSelectedEmojiPack(pack) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_emoji_pack

    override fun initView() {
        binding.rvEmojiPack.adapter = emojiPackAdapter
    }

    override fun addAction() {
        binding.btClose.setOnClickListener {
            requireActivity().finish()
        }
        binding.btSave.setOnClickListener {
            emojiPackViewModel.onSaveSelectedEmojiPack()
            requireActivity().finish()
        }
    }

    override fun addObserver() {
        emojiPackViewModel.emojiPackLiveData.observe(viewLifecycleOwner) { state ->
            if (state is DataState.Success) emojiPackAdapter.submitList(state.data.orEmpty())
        }
    }
}

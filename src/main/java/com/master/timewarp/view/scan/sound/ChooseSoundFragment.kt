/*
 * Lets the user preview and pick a sound from a list supplied by the activity-scoped
 * SoundViewModel. The adapter gets three callbacks. One pauses the single shared ExoPlayer. One
 * plays the given item, rebuilding the player only when the item differs from currentSound. One
 * saves the chosen id to preferences and hands the sound to the view model. The player's listener
 * reports play and pause back to the adapter, while onPause and onDestroy pause and release the
 * player.
 */
package com.master.timewarp.view.scan.sound

import android.net.Uri
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentChooseSoundBinding
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.NetworkUtil
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.logFirebaseScreen
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.utils.visible
import com.master.timewarp.view.scan.SoundViewModel

class ChooseSoundFragment : BaseFragment<FragmentChooseSoundBinding>() {
    private val soundViewModel: SoundViewModel by activityViewModels()
    private lateinit var chooseSoundAdapter: ChooseSoundAdapter
    private var player: ExoPlayer? = null
    private var currentSound: Sound? = null

    /**
     * The previous player is stopped and released first, so only one player holds media at a time;
     * failures there are printed and otherwise ignored.
     */
    private fun initPlayer(soundItemUiState: SoundItemUiState) {
        try {
            player?.stop()
            player?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // currentSound is updated before the dummy check, so the caller's comparison treats a
        // dummy as already loaded and does not call this again for it.
        currentSound = soundItemUiState.sound
        if (currentSound!!.isDummy()) return

        // The new player is only stored once it is fully set up
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(soundItemUiState.sound.sound)))
        // The listener captures this item's state, so its play and pause notifications name the
        // sound this player was built for.
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    chooseSoundAdapter.notifyTrackPlay(soundItemUiState)
                } else {
                    chooseSoundAdapter.notifyTrackPause(soundItemUiState)
                }
            }
        })
        exoPlayer.prepare()
        // playWhenReady starts playback as soon as preparation finishes, with no separate play
        // call needed.
        exoPlayer.playWhenReady = true
        player = exoPlayer
    }

    override val layoutId: Int
        get() = R.layout.fragment_choose_sound

    override fun onPause() {
        super.onPause()
        try {
            // player stays null until a sound has first been played, and the resulting exception
            // is caught and printed.
            player!!.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            player?.stop()
            player?.release()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreen("ChooseSoundScreen")
    }

    override fun initView() {
        chooseSoundAdapter =
            ChooseSoundAdapter(
                requireContext(),
                {
                    try {
                        player!!.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    try {
                        // Because the check compares sounds, playing the same sound again resumes
                        // the existing player where it paused instead of rebuilding it.
                        if (currentSound != it.sound) {
                            initPlayer(it)
                        }
                        player!!.play()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    SharePreferenceExt.chosenSoundId = it.sound.id
                    soundViewModel.onChosenSound(it.sound)
                }
            )
        chooseSoundAdapter.setAdsInterval(6)
        chooseSoundAdapter.setPositionAds("ID_Native_Sounds")

        binding.rvSound.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSound.adapter = chooseSoundAdapter

        (binding.rvSound.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun addAction() {
        binding.ivClose.setOnClickListenerWithScaleAnimation {
            // Closing removes this fragment from the parent manager directly rather than popping a
            // back stack entry.
            parentFragmentManager.beginTransaction().remove(this@ChooseSoundFragment).commit()
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                parentFragmentManager.beginTransaction().remove(this@ChooseSoundFragment).commit()
            }
    }

    override fun addObserver() {
        super.addObserver()

        // Any state that is neither Success nor Loading shows the offline message.
        soundViewModel.soundState.observe(viewLifecycleOwner) { state ->
            if (state is DataState.Success) {
                chooseSoundAdapter.submitList(state.data)
                binding.rvSound.visible()
                binding.tvErrorMsg.gone()
            } else if (state is DataState.Loading) {
                showError("Loading...")
            } else {
                showError("Empty. Please connect to the internet to get more audio")
            }
        }

        // Skips fetching when the activity-scoped view model already holds sounds from an earlier
        // visit.
        if (!soundViewModel.hasData) {
            // Fetching data
            NetworkUtil.observeNetwork(viewLifecycleOwner) {
                soundViewModel.getSound()
            }
        }
    }

    /**
     * Hides the list and shows the message; it is used for the loading text as well as for errors.
     */
    private fun showError(msg: String) {
        binding.rvSound.gone()
        binding.tvErrorMsg.visible()
        binding.tvErrorMsg.text = msg
    }

    private fun updateSound() {}
}

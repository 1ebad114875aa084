/*
 * Previews a list of sounds through one shared ExoPlayer and lets the user pick one to save. List
 * taps go to SoundViewModel, and its side effects (play, pause, saved) come back here as player
 * calls or as a toast followed by finish. soundState feeds the list: loading and failure show a
 * text message in its place, and data is submitted sorted with locked sounds first. The player is
 * built lazily, paused in onPause, and stopped and released in onDestroy. Locked sounds open a
 * dialog whose reward ad calls unlockSound.
 */
package com.master.timewarp.view.scan.sound

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.master.timewarp.R
import com.master.timewarp.ads.showCollapsibleBannerAds
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.ads.showRewardAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.FragmentChooseSoundBinding
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.NetworkUtil
import com.master.timewarp.utils.delay
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.increaseClickArea
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.logFirebaseScreen
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.utils.visible
import com.master.timewarp.view.scan.SoundViewModel
import com.master.timewarp.view.scan.dialog.UnlockSoundDialog
import com.brinedor.ads.AdsUtils

class ChooseSoundActivity : BaseActivity<FragmentChooseSoundBinding>() {

    internal val soundViewModel: SoundViewModel by viewModels()

    private lateinit var chooseSoundAdapter: ChooseSoundAdapter

    /**
     * The sound the player was last set up for. playTrack compares it with the tapped sound to
     * choose between reloading media and simply resuming. It is null until the first play, so the
     * first play always goes through initPlayer.
     */
    private var currentSound: Sound? = null

    /**
     * The listener attached for the loaded track. initPlayer removes it before adding a new one;
     * otherwise earlier listeners would keep writing isPlaying into tracks that are no longer
     * loaded.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Stops playback and records the track as current. Only a non-dummy sound gets new media, a
     * fresh listener, prepare and playWhenReady; a dummy sound just stops playback and becomes
     * current.
     */
    private fun initPlayer(track: SoundItemUiState) {
        try {
            player.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentSound = track.sound
        if (!track.sound.isDummy()) {
            // The !! throws when a non-dummy sound has no URI; playTrack catches that exception
            // and prints it.
            player.setMediaItem(MediaItem.fromUri(Uri.parse(track.sound.sound!!)))
            playerListener?.let { player.removeListener(it) }
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // update playing state
                    track.isPlaying = isPlaying
                    // Each playing-state change is written into this track and sent back to the
                    // view model, so the list's play/pause state follows the real player state.
                    soundViewModel.onSoundStateChanged(track)
                }
            }
            playerListener = listener
            player.addListener(listener)
            player.prepare()
            player.playWhenReady = true
        }
        binding.btSaveChosenSound.increaseClickArea(10.dp)
    }

    /**
     * Built on first access. If onPause or onDestroy run before any play, they are the ones that
     * build it.
     */
    private val player by lazy {
        ExoPlayer.Builder(this)
            .build()
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_sound

    override fun onPause() {
        super.onPause()
        try {
            player.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            player.stop()
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreen("ChooseSoundScreen")
    }

    override fun initView() {
        // The callbacks are, in order: pause, play, choose and locked-sound tap. Play and pause
        // only notify the view model; the player acts later, when the matching side effect
        // arrives.
        chooseSoundAdapter = ChooseSoundAdapter(this, {
            soundViewModel.onPauseTrack(it)
        }, {
            logFirebaseEvent("Sound_Click_Play")
            soundViewModel.onPlayTrack(it)
        }, {
            soundViewModel.onChosenSound(it)
        }, {
            showUnlockSoundDialog(it.sound)
        })
        binding.rvSound.apply {
            // This manager catches IndexOutOfBoundsException during layout (see the class below).
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = chooseSoundAdapter
        }
        // ads
        showNativeAds(this, binding.nativeAds, "N_Sounds")
        showCollapsibleBannerAds(this, binding.bannerAds, "C_Sounds")
        AdsUtils.loadRewardAds(this, "R_Sound")
    }

    override fun addAction() {
        binding.ivClose.setOnClickListenerWithScaleAnimation {
            finish()
            logFirebaseEvent("Sound_Click_Back")
        }
        // Saving only notifies the view model. The screen closes when the SavedSound side effect
        // is observed.
        binding.btSaveChosenSound.setOnClickListener {
            soundViewModel.saveChosenSound()
            logFirebaseEvent("Sound_Click_Save")
        }
        onBackPressedDispatcher.addCallback(this) {
            logFirebaseEvent("Sound_Click_Back")
            finish()
        }
    }

    override fun addObserver() {
        super.addObserver()
        // no remote sounds yet: load them once the network is available
        if (!soundViewModel.hasRemoteSound) {
            NetworkUtil.observeNetwork(this) {
                soundViewModel.getSound()
            }
        }
        soundViewModel.soundState.observe(this) {
            when (it) {
                is DataState.Loading -> {
                    showError(getString(R.string.loading))
                }

                is DataState.Failure -> {
                    showError("Empty. Please connect to the internet to get more audio")
                }

                else -> {
                    // sortedBy uses !isLock() as the key and false sorts before true, so locked
                    // sounds come first; the sort is stable, so order within each group is kept.
                    // Example: [free A, locked B, free C] becomes [B, A, C]. The !! assumes any
                    // state that is neither Loading nor Failure carries data.
                    chooseSoundAdapter.submitList(it.data!!.sortedBy { sound -> !sound.sound.isLock() })
                    binding.tvErrorMsg.gone()
                    binding.rvSound.visible()
                }
            }
        }
        soundViewModel.soundSideEffect.observe(this) { event ->
            event.getValueIfNotHandle(this) {
                when (it) {
                    is ChooseSoundSideEffect.SavedSound -> {
                        Toast.makeText(
                            this,
                            getString(R.string.changes_saved),
                            Toast.LENGTH_SHORT
                        ).show()
                        // finish is run through the delay helper with 200, after the toast has
                        // been shown.
                        lifecycleScope.delay(200) {
                            finish()
                        }
                    }

                    is ChooseSoundSideEffect.PlayTrack -> {
                        playTrack(it.track)
                    }

                    is ChooseSoundSideEffect.PauseTrack -> {
                        pauseTrack(it.track)
                    }

                    else -> Unit
                }
            }

        }
    }

    /**
     * Pauses the shared player whatever track is passed, because only one track can be loaded at a
     * time.
     */
    internal fun pauseTrack(track: SoundItemUiState) {
        try {
            player.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun playTrack(track: SoundItemUiState) {
        try {
            // reset if other track
            if (currentSound != track.sound) {
                initPlayer(track)
            }
            player.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showUnlockSoundDialog(sound: Sound) {
        UnlockSoundDialog.newInstance {
            logFirebaseEvent("Sound_Click_WatchAds")
            // The first callback unlocks this sound; the third shows a try-later toast. The second
            // does nothing.
            showRewardAds(this,
                "R_Sound",
                {
                    soundViewModel.unlockSound(sound)
                },
                {
                },
                {
                    Toast.makeText(
                        this,
                        getString(R.string.try_later),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        }.show(supportFragmentManager, null)
    }

    private fun showError(msg: String) {
        binding.rvSound.gone()
        binding.tvErrorMsg.visible()
        binding.tvErrorMsg.text = msg
    }

    /**
     * Two pages: position 0 gets ListSoundFragment.newInstance(true) and every other position gets
     * newInstance(false).
     */
    class ListSoundFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0)
                ListSoundFragment.newInstance(true)
            else
                ListSoundFragment.newInstance(false)
        }

    }


    class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Only IndexOutOfBoundsException is caught, and that layout pass is dropped. Any other
         * exception still propagates.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            //try/catch around the super.onLayoutChildren
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                // layout errors from out-of-range items are ignored
            }
        }
    }
}

/*
 * Shows a list of sounds from the activity-scoped SoundViewModel, keeping either only local sounds
 * or only non-local ones depending on a flag. That flag is set by newInstance and kept across
 * recreation through the saved instance state. Each soundState emission is filtered, sorted with
 * locked sounds first, and reordered so the first chosen sound stays on top before it reaches the
 * adapter. Adapter callbacks pass play, pause and choose to the view model, and tapping a locked
 * sound opens a dialog whose rewarded ad unlocks it. The audio read permission gates the local
 * list, and isRequestStoragePermission lets onResume reload sounds once a request has been made.
 */
package com.master.timewarp.view.scan.sound

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.master.timewarp.R
import com.master.timewarp.ads.showRewardAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentListSoundBinding
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.DataState
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.requestWithRationale
import com.master.timewarp.utils.setOnClickListenerWithScaleAnimation
import com.master.timewarp.utils.visible
import com.master.timewarp.view.scan.SoundViewModel
import com.master.timewarp.view.scan.dialog.UnlockSoundDialog

class ListSoundFragment : BaseFragment<FragmentListSoundBinding>() {
    internal val soundViewModel by activityViewModels<SoundViewModel>()
    private lateinit var chooseSoundAdapter: ChooseSoundAdapter
    /**
     * True means the list keeps sounds where isLocalSong() is false; it is set only by newInstance
     * or restored from saved state.
     */
    private var showRemoteSound = false
    internal var isRequestStoragePermission = false
    /**
     * Captured once, from the first emission with any sounds, and never reset, so the sound pinned
     * to the top stays the same even if the chosen sound changes later.
     */
    private var firstChosenSound: Sound? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isShowRemote", showRemoteSound)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is restored before super.onViewCreated runs, so it is already set for anything
        // that runs from there.
        savedInstanceState?.let {
            showRemoteSound = it.getBoolean("isShowRemote")
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_sound
    }

    override fun initView() {
        chooseSoundAdapter = ChooseSoundAdapter(
            context = requireContext(),
            onPauseTrack = { soundViewModel.onPauseTrack(it) },
            onPlayTrack = { soundViewModel.onPlayTrack(it) },
            onChosenTrack = { soundViewModel.onChosenSound(it) },
            onUnlockTrack = { showUnlockSoundDialog(it.sound) })
        binding.rvSound.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chooseSoundAdapter
        }
        (binding.rvSound.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The permission prompt is hidden for the remote list, and also when the audio permission
        // is already granted.
        binding.noPermissionGroup.visibility =
            if (showRemoteSound || haveReadStoragePermission) View.GONE else View.VISIBLE
    }

    override fun addObserver() {
        super.addObserver()
        soundViewModel.soundState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Failure -> {
                    showError("Empty. Please connect to the internet to get more audio")
                }

                is DataState.Loading -> {
                    showError(getString(R.string.loading))
                }

                else -> {
                    // Every other state is treated as data and asserted non-null, so a state with
                    // null data throws here.
                    val soundStatuses = state.data!!
                        .filter {
                            if (showRemoteSound) !it.sound.isLocalSong() else it.sound.isLocalSong()
                        }
                        .sortedBy { it.sound.isLock().not() }.toMutableList()
                    val chosenSoundStatus = soundStatuses.firstOrNull { it.isChosen }
                    if (firstChosenSound == null) {
                        // Falls back to the first sorted item; on an empty list it stays null and
                        // is tried again on the next emission.
                        firstChosenSound = chosenSoundStatus?.sound
                            ?: soundStatuses.getOrNull(0)?.sound
                    }
                    // Keep the first chosen sound at the top of the list
                    val startSound =
                        soundStatuses.firstOrNull { it.sound.id == firstChosenSound?.id }
                    // Needs the mutable copy made above; if the pinned sound is filtered out, the
                    // order is left unchanged.
                    startSound?.let {
                        soundStatuses.remove(it)
                        soundStatuses.add(0, it)
                    }

                    chooseSoundAdapter.submitList(soundStatuses)
                }
            }
        }
        // Observed only in remote mode; its success branch makes the list visible again after
        // showError hid it.
        if (showRemoteSound) {
            soundViewModel.fetchRemoteSoundState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is DataState.Failure -> {
                        showError("Empty. Please connect to the internet to get more audio")
                    }

                    is DataState.Loading -> {
                        showError(getString(R.string.loading))
                    }

                    else -> {
                        binding.rvSound.visible()
                        binding.tvErrorMsg.gone()
                    }
                }
            }
        }
    }


    private fun showError(msg: String) {
        this.binding.rvSound.gone()
        this.binding.tvErrorMsg.visible()
        this.binding.tvErrorMsg.text = msg
    }

    private fun showUnlockSoundDialog(sound: Sound) {
        UnlockSoundDialog.newInstance(onWatchAds = {
            logFirebaseEvent("Sound_Click_WatchAds")
            showRewardAds(
                requireActivity(),
                "R_Sound",
                {
                    // The first callback unlocks the sound and the third shows a try-later toast;
                    // the second does nothing.
                    soundViewModel.unlockSound(sound)
                },
                {},
                {
                    Toast.makeText(requireContext(), getString(R.string.try_later), Toast.LENGTH_SHORT)
                        .show()
                }
            )
        })
            .show(childFragmentManager, null)
    }

    override fun addAction() {
        binding.btGetMoreLocalSound.setOnClickListenerWithScaleAnimation {
            // Set before the request, so if onResume runs while it is still set, it checks the
            // permission and reloads local sounds; both callbacks clear it.
            isRequestStoragePermission = true
            XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_AUDIO")
                .requestWithRationale(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        binding.noPermissionGroup.gone()
                        isRequestStoragePermission = false
                        soundViewModel.refreshExternalStorageSound(requireContext())
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        isRequestStoragePermission = false
                    }
                })
        }
    }

    /**
     * Checked again on every read, not cached.
     */
    private val haveReadStoragePermission
        get() = XXPermissions.isGranted(
            requireContext(),
            "android.permission.READ_MEDIA_AUDIO"
        )

    companion object {
        fun newInstance(isShowRemoteSound: Boolean): ListSoundFragment {
            return ListSoundFragment().apply {
                // The flag is set as a field and not as an argument, so only onSaveInstanceState
                // carries it across recreation.
                this.showRemoteSound = isShowRemoteSound
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isRequestStoragePermission) {
            // Cleared first, so each request leads to at most one reload from here.
            isRequestStoragePermission = false
            if (haveReadStoragePermission) {
                soundViewModel.refreshExternalStorageSound(requireContext())
            }
        }
    }
}

/*
 * Plays one Sound, taken from the fragment arguments, in an ExoPlayer inside a bottom sheet that
 * opens expanded and cannot be dragged. The sheet offers play/pause, 5-second seek back and
 * forward, a position label and a progress bar. onCreateView inflates the binding and then runs
 * setup in order: initView creates and starts the player and fills in the name, artist and
 * thumbnail; addObservers attaches the player listeners that drive the play icon, duration and
 * position; addAction binds the buttons. The player is shared by all of these, is paused in
 * onPause and released in onDestroy. Cancel and Done both just dismiss the sheet.
 */
package com.master.timewarp.view.scan.sound

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.master.timewarp.R
import com.master.timewarp.databinding.BottomSheetCutSoundBinding
import com.master.timewarp.model.Sound
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.timePositionToString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CutSoundBottomSheetDialog : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetCutSoundBinding
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Re-read and cast from the arguments on every access, so it throws if the fragment was not
     * built with a "sound" entry.
     */
    private val sound: Sound get() = requireArguments().getSerializable("sound") as Sound


    companion object {
        fun newInstance(sound: Sound): CutSoundBottomSheetDialog {
            val fragment = CutSoundBottomSheetDialog()
            // sound is read from the arguments, so the fragment must be built through
            // newInstance; a recreated fragment gets them back.
            fragment.arguments = bundleOf("sound" to sound)
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The container is looked up only once the dialog is shown, because it exists by then; the
        // !! throws if it is missing.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.brinedor.proxads.R.id.design_bottom_sheet)!!
            bottomSheet.apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        return dialog.apply {
            // Opens fully expanded with dragging off, so the sheet cannot be pulled down to
            // another state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCutSoundBinding.inflate(inflater)
        // initView must run first: addObservers and addAction use the lateinit exoPlayer, which
        // initView assigns, and calling them earlier would throw
        // UninitializedPropertyAccessException.
        initView()
        addObservers()
        addAction()
        initData()
        return binding.root
    }

    private fun initData() {
    }

    private fun initView() {
        exoPlayer = ExoPlayer.Builder(requireContext())
            .setSeekForwardIncrementMs(5000)
            .setSeekBackIncrementMs(5000)
            .build()
            .apply {
                // Throws if sound.sound is null; playWhenReady starts playback as soon as
                // preparation finishes.
                setMediaItem(MediaItem.fromUri(sound.sound!!))
                prepare()
                playWhenReady = true
            }
        binding.tvSoundName.text = sound.name
        binding.tvSoundName.isSelected = true
        if (sound.isLocalSong()){
            binding.tvSoundArtistName.text = sound.artistName
        }

        if (sound.isLocalSong()) {
            // The audio row's content URI is built from localId, for example localId 42 gives the
            // media URI ending in /42.
            val musicUri =
                ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    sound.localId
                )
            loadBitmapFromUri(musicUri)
        } else {
            Glide.with(this)
                .load(sound.thumb)
                .into(binding.ivThumb)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addObservers() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    binding.ivPausePlay.setImageResource(R.drawable.ic_pause)
                } else {
                    binding.ivPausePlay.setImageResource(R.drawable.ic_resume)
                }
                // Duration is refreshed each time the playing state flips, which keeps the label
                // current once the player has loaded the media.
                binding.tvSoundDuration.text = exoPlayer.duration.timePositionToString()
            }
        })

        // Polling runs in lifecycleScope, so its loop is cancelled along with the fragment's
        // lifecycle even if the player never reports a pause.
        exoPlayer.addListener(
            TrackPositionListener(
                exoPlayer,
                lifecycleScope
            ) { currentPosition ->
                binding.tvSoundCurrentPosition.text = currentPosition.timePositionToString()
                // Percent of the track played, for example 30000 ms of 120000 ms gives 25.
                binding.trackProgressIndicator.setProgress((currentPosition.toFloat() / exoPlayer.duration * 100).toInt())
            })
    }

    private fun addAction() {
        binding.btCancel.setOnClickListener {
            dismiss()
        }
        binding.btDone.setOnClickListener {
            dismiss()
        }
        binding.btRewind.setOnClickListener {
            // Moves by the 5000 ms increment set on the builder.
            exoPlayer.seekBack()
        }
        binding.btFastForward.setOnClickListener {
            exoPlayer.seekForward()
        }
        binding.ivPausePlay.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            } else {
                exoPlayer.play()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the player built in onCreateView.
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    @SuppressLint("MissingPermission")
    private fun loadBitmapFromUri(uri: Uri) {
        // Reading the file and decoding the bitmap run on Default to keep them off the main
        // thread; only the Glide call switches back to Main.
        lifecycleScope.launch(Dispatchers.Default) {
            val retriever = MediaMetadataRetriever()
            try {
                val options = BitmapFactory.Options()
                retriever.setDataSource(binding.root.context.applicationContext, uri)
                // A file with no embedded picture makes this throw, and the catch then shows the
                // mute drawable instead.
                val byteArray = retriever.embeddedPicture!!
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
                withContext(Dispatchers.Main) {
                    Glide.with(this@CutSoundBottomSheetDialog)
                        .load(bitmap)
                        .override(60.dp, 60.dp)
                        .into(binding.ivThumb)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    binding.ivThumb.setImageResource(R.drawable.mute)
                }
            } finally {
                // Runs on both the success and the fallback path, so the retriever is always
                // released.
                retriever.release()
            }
        }
    }

    // Reports the playback position every 500 ms while the player is playing.
    class TrackPositionListener(
        private val exoPlayer: ExoPlayer,
        private val coroutineScope: CoroutineScope,
        private val onCurrentPositionChanged: (Long) -> Unit
    ) : Player.Listener {
        /**
         * Written by the listener callback and read by the polling loop; clearing it ends the
         * loop.
         */
        private var shouldTrackPosition = false

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                shouldTrackPosition = true
                // Each start of playback launches a new loop; the previous one has already seen
                // the flag go false.
                startCheckPosition()
            } else {
                shouldTrackPosition = false
            }
        }

        private fun startCheckPosition() {
            coroutineScope.launch(Dispatchers.Main) {
                // The condition is checked again after each 500 ms wait. The position is therefore
                // reported immediately on start, and a pause stops the loop at its next wake-up
                // without another report.
                while (this.isActive && shouldTrackPosition) {
                    onCurrentPositionChanged(exoPlayer.currentPosition)
                    delay(500L)
                }
            }
        }
    }
}

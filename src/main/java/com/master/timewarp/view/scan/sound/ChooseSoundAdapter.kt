/*
 * Renders sound-track UI states as selectable cards and passes taps to callbacks supplied by the
 * owner. BaseAdapter creates rows through viewHolder, and binding goes through the payload-aware
 * onBindViewHolder into ChooseSoundViewHolder.bind. bind reads each SoundItemUiState's sound,
 * isChosen and isPlaying to set the text, icons, colors, stroke and elevation. Tapping a card
 * marks its state chosen and reports it, then asks to pause or play based on isPlaying, while the
 * lock icon reports an unlock request. DIFF_UTIL matches rows by sound equality and redraws a row
 * when its chosen, playing, preview or lock flags differ.
 */
package com.master.timewarp.view.scan.sound

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.master.timewarp.R
import com.master.timewarp.base.BaseAdapter
import com.master.timewarp.databinding.LayoutItemSoundBinding
import com.master.timewarp.utils.getDp
import com.master.timewarp.utils.gone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Each callback receives the same SoundItemUiState instance the row was bound with, so a change
 * made just before the call, such as isChosen on a tap, is visible to the receiver.
 */
class ChooseSoundAdapter(
    context: Context,
    private val onPauseTrack: (SoundItemUiState) -> Unit,
    private val onPlayTrack: (SoundItemUiState) -> Unit,
    private val onChosenTrack: (SoundItemUiState) -> Unit,
    private val onUnlockTrack: (SoundItemUiState) -> Unit
) : BaseAdapter<SoundItemUiState>(
    DIFF_UTIL,
    emptyList(),
    context
), CoroutineScope {

    /**
     * Coroutines launched through this scope run on the Default pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any exception from bind is printed, and the row keeps whatever it showed before. This
        // includes a ClassCastException when the holder is not a ChooseSoundViewHolder.
        try {
            // A null item leaves the row untouched.
            getItem(position)?.let {
                (holder as ChooseSoundViewHolder).bind(it, payloads)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ChooseSoundViewHolder(
        private val binding: LayoutItemSoundBinding
    ) : ViewHolder(binding.root) {

        fun bind(soundState: SoundItemUiState, payloads: MutableList<out Any>) {
            // Both text views are marked selected on every bind, because a TextView using marquee
            // ellipsizing only scrolls while it is selected.
            binding.tvTrackName.isSelected = true
            binding.tvArtist.isSelected = true
            binding.tvTrackName.text = soundState.sound.name
            // Dummy sounds show the mute icon and hide the play/pause indicator.
            if (soundState.sound.isDummy()) {
                binding.tvTrackName.text = soundState.sound.name
                binding.ivThumbTrack.context.getString(R.string.no_sound)
                binding.ivThumbTrack.setImageResource(R.drawable.mute)
                binding.ivTrackState.gone()
            } else {
                // A recycled holder may have had this indicator hidden by a dummy row, so it is
                // made visible again before the icon is chosen.
                binding.ivTrackState.visibility = View.VISIBLE
                binding.ivTrackState.setImageResource(
                    if (soundState.isPlaying) R.drawable.ic_pause
                    else R.drawable.ic_resume
                )
            }
            binding.tvArtist.text = soundState.sound.artistName
            // Every branch sets a color explicitly, so a recycled row never keeps an earlier row's
            // highlight.
            binding.soundContainer.setBackgroundColor(
                if (soundState.isChosen) Color.parseColor("#4683EF") else Color.WHITE
            )

            binding.root.setStrokeColor(Color.parseColor(if (soundState.isChosen) "#A5C6FF" else "#1A000000"))
            // A chosen row is raised by 6 units through getDp, and every other row is flat.
            binding.root.cardElevation = (if (soundState.isChosen) 6 else 0).getDp.toFloat()
            Glide.with(itemView).load(soundState.sound.thumb).into(binding.ivThumbTrack)
            // The lock icon shows only when sound.isLock() is true.
            binding.ivUnlockSound.visibility = if (soundState.sound.isLock()) View.VISIBLE else View.GONE
            // The listener is replaced on each bind and captures the current state. The choice is
            // reported before playback, so tapping a playing row pauses it and tapping a stopped
            // row starts it.
            binding.root.setOnClickListener {
                soundState.isChosen = true
                onChosenTrack(soundState)
                if (soundState.isPlaying) onPauseTrack(soundState)
                else onPlayTrack(soundState)
            }
            binding.ivUnlockSound.setOnClickListener {
                onUnlockTrack(soundState)
            }
        }

        private fun loadBitmapFromUri(uri: Uri) {
            launch {
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    val options = BitmapFactory.Options()
                    mediaMetadataRetriever.setDataSource(
                        binding.root.context.applicationContext,
                        uri
                    )
                    // A missing embedded picture falls through to the mute icon below
                    val data = mediaMetadataRetriever.embeddedPicture!!
                    val bitmap: Bitmap =
                        BitmapFactory.decodeByteArray(data, 0, data.size, options)
                    withContext(Dispatchers.Main) {
                        Glide.with(itemView).load(bitmap)
                            .override(39.getDp, 39.getDp)
                            .into(binding.ivThumbTrack)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        binding.ivThumbTrack.setImageResource(R.drawable.mute)
                    }
                } finally {
                    mediaMetadataRetriever.release()
                }
            }
        }
    }

    override fun onBindView(
        viewHolder: ViewHolder,
        position: Int
    ) {

    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating without a parent drops the XML root params, so they are set here: full width,
        // wrap content, and an 8dp top margin.
        val itemBinding = LayoutItemSoundBinding.inflate(LayoutInflater.from(parent.context))
        val lpCl = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Copying lpCl into MarginLayoutParams carries over only its width and height and adds
        // margin support for the top margin.
        val lpRv = ViewGroup.MarginLayoutParams(lpCl)
        lpRv.topMargin = 8.getDp
        itemBinding.root.layoutParams = lpRv
        return ChooseSoundViewHolder(itemBinding)
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<SoundItemUiState>() {
            override fun areItemsTheSame(
                oldItem: SoundItemUiState,
                newItem: SoundItemUiState
            ): Boolean {
                // Row identity follows Sound.equals, so two states for an equal sound count as the
                // same row.
                return oldItem.sound == newItem.sound
            }

            override fun areContentsTheSame(
                oldItem: SoundItemUiState,
                newItem: SoundItemUiState
            ): Boolean {
                // A row is redrawn when any of these fields differ. For example, if isPlaying goes
                // from false to true for the same sound, only the play/pause icon changes.
                return oldItem.sound == newItem.sound &&
                    oldItem.isChosen == newItem.isChosen &&
                    oldItem.isPlaying == newItem.isPlaying &&
                    oldItem.isChosenForPreviewAudio == newItem.isChosenForPreviewAudio &&
                    oldItem.sound.isLock() == newItem.sound.isLock()
            }

            override fun getChangePayload(
                oldItem: SoundItemUiState,
                newItem: SoundItemUiState
            ): Any? {
                // DiffUtil calls this only for rows that are the same item but whose contents
                // differ. The Bundle carries a single flag, thumb_changed, which is true when the
                // thumbnail value differs.
                val diff = Bundle()
                val isDiffThumb = oldItem.sound.thumb != newItem.sound.thumb
                diff.putBoolean("thumb_changed", isDiffThumb)
                return diff
            }
        }
    }

}

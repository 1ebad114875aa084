/*
 * Draws one selectable emoji pack tile and animates it when it becomes selected. Selection state
 * and listeners live in a DefaultSelectableItem delegate, and the SelectableItem methods simply
 * forward to it. A listener registered at construction scales the pack container up on check and
 * resets it on uncheck. A tap on the root only ever turns selection on. setEmojiPack loads the
 * first image of the pack and sets its name.
 */
package com.master.timewarp.view.scan.emojipack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.florent37.viewanimator.ViewAnimator
import com.master.timewarp.R
import com.master.timewarp.databinding.LayoutEmojiPackItemBinding
import com.master.timewarp.model.EmojiPack
import com.master.timewarp.utils.getDp
import com.master.timewarp.view.common.DefaultSelectableItem
import com.master.timewarp.view.common.OnCheckChangedListener
import com.master.timewarp.view.common.SelectableItem

class EmojiPackItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SelectableItem {

    /**
     * Holds the selected flag and the check-changed listeners. The adapter's listener is added to
     * the same delegate as the animation listener.
     */
    private val itemChooserDelegate = DefaultSelectableItem()

    private val binding =
        LayoutEmojiPackItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept so an uncheck can cancel a scale animation that is still running.
     */
    private var chosenAnimator: ViewAnimator? = null

    init {
        // Lets the container draw past this layout's bounds once it is scaled to 1.3 times its
        // size.
        clipChildren = false
        addOnCheckChangedListener(object : OnCheckChangedListener {
            override fun onChanged(isCheck: Boolean) {
                if (isCheck) {
                    // Grows the container from 1x to 1.3x over 400 ms, and the overshoot
                    // interpolator briefly passes 1.3 before settling.
                    chosenAnimator = ViewAnimator
                        .animate(binding.packContainer)
                        .scale(1f, 1.3f)
                        .interpolator(OvershootInterpolator())
                        .duration(400)
                        .start()
                } else {
                    // Cancelling alone would leave a partial scale, so both axes are reset to 1
                    // explicitly.
                    chosenAnimator?.cancel()
                    binding.packContainer.scaleX = 1f
                    binding.packContainer.scaleY = 1f
                }
            }
        })
        binding.root.setOnClickListener {
            // A tap on a tile that is already selected does nothing, so a tap cannot clear the
            // selection. The tile is cleared only by setSelectedItem(false), for example when the
            // adapter rebinds it.
            if (!isSelectedItem()) {
                setSelectedItem(true)
            }
        }
        // Android scrolls a marquee-ellipsized TextView only while it is selected.
        binding.tvPackName.isSelected = true
    }

    fun setEmojiPack(pack: EmojiPack) {
        // pack.imageLink[0] throws for an empty list. The catch clears any pending Glide load and
        // shows the placeholder instead.
        try {
            Glide
                .with(binding.ivThumb)
                .load(pack.imageLink[0])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(60.getDp(), 60.getDp())
                .placeholder(R.drawable.ic_placeholder)
                .into(binding.ivThumb)
        } catch (e: Exception) {
            e.printStackTrace()
            Glide.with(binding.ivThumb).clear(binding.ivThumb)
            binding.ivThumb.setImageResource(R.drawable.ic_placeholder)
        }
        // The name is set whether or not the image load succeeded.
        binding.tvPackName.text = pack.packName
    }

    override fun isSelectedItem(): Boolean {
        return itemChooserDelegate.isSelectedItem()
    }

    override fun setSelectedItem(value: Boolean) {
        itemChooserDelegate.setSelectedItem(value)
    }

    override fun addOnCheckChangedListener(listener: OnCheckChangedListener) {
        itemChooserDelegate.addOnCheckChangedListener(listener)
    }
}

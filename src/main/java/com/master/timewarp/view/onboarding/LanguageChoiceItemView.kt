/*
 * Draws one selectable language row with a flag and a name image, and tells its listeners whenever
 * its checked state is set. A tap only checks the row and never unchecks it, so unchecking is left
 * to code such as a listener that keeps a single choice. The setters return the view itself so
 * calls can be chained.
 */
package com.master.timewarp.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.github.florent37.viewanimator.ViewAnimator
import com.master.timewarp.databinding.LayoutLanguageChoiceItemBinding
import com.master.timewarp.utils.dp
import java.util.concurrent.atomic.AtomicBoolean

class LanguageChoiceItemView : FrameLayout {

    private lateinit var binding: LayoutLanguageChoiceItemBinding

    var languageCode: String = ""

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        binding = LayoutLanguageChoiceItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setOnClickListener {
            // A checked row ignores taps, so tapping it again neither replays the animation nor
            // notifies listeners.
            if (!isChecked) {
                isChecked = true
            }
        }
        clipChildren = false
    }

    fun setFlagResource(id: Int): LanguageChoiceItemView {
        binding.ivFlag.setImageResource(id)
        return this
    }

    fun setCountryResource(id: Int): LanguageChoiceItemView {
        binding.ivCountry.setImageResource(id)
        return this
    }

    fun addOnChangedListener(listener: OnChosenChangedListener): LanguageChoiceItemView {
        onChosenChanged.add(listener)
        return this
    }

    private val isCheckedChanging = AtomicBoolean(false)
    private val onChosenChanged: MutableList<OnChosenChangedListener> = arrayListOf()
    /**
     * Held so that unchecking can cancel a checking animation that is still running.
     */
    private var checkedAnimation: ViewAnimator? = null
    /**
     * Every assignment, even of the same value, reruns the animation and notifies all listeners.
     * Checking scales the flag to 1.5 and lifts it 10 dp over 360 ms with overshoot, while
     * unchecking snaps it back in 10 ms.
     */
    var isChecked = false
        set(value) {
            field = value
            binding.ivTick.isVisible = value
            if (value) {
                checkedAnimation = ViewAnimator.animate(binding.ivFlag)
                    .scale(1f, 1.5f)
                    .translationY(0f, -10.dp.toFloat())
                    .interpolator(OvershootInterpolator())
                    .duration(360).start()
            } else {
                checkedAnimation?.cancel()
                ViewAnimator.animate(binding.ivFlag)
                    .scale(1f)
                    .translationY(0f)
                    .duration(10).start()
            }
            // Listeners are called after the tick and animation are updated, in the order they
            // were added.
            onChosenChanged.forEach {
                it.onChanged(this, field)
            }
        }

    interface OnChosenChangedListener {
        fun onChanged(view: LanguageChoiceItemView, isChosen: Boolean)
    }
}

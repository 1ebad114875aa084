/*
 * Wraps an Android ValueAnimator over integer keyframes. The chainable setters only record
 * settings on this object, and each returns the same instance. start() then copies the recorded
 * settings onto the animator, attaches the listeners and starts it, so everything must be
 * configured before start() is called.
 */
package com.master.timewarp.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class IntAnimatorComposer(vararg value: Int) {

    /**
     * Spreads the list into the vararg constructor, so a list of 0 and 100 behaves like
     * IntAnimatorComposer(0, 100).
     */
    constructor(list: List<Int>) : this(*list.toIntArray())

    val animator: ValueAnimator = ValueAnimator.ofInt(*value)

    /**
     * A value of -1 means unset: start() applies only non-negative durations and otherwise keeps
     * the animator's default.
     */
    var duration: Long = -1L
    private var onStart: () -> Unit = {}
    private var onEnd: () -> Unit = {}
    private var repeatCount: Int = 0
    private var onUpdate: (Int) -> Unit = {}
    private var interpolator: Interpolator = LinearInterpolator()

    fun duration(time: Long): IntAnimatorComposer {
        this.duration = time
        return this
    }

    fun onStart(listener: () -> Unit): IntAnimatorComposer {
        this.onStart = listener
        return this
    }

    fun onEnd(listener: () -> Unit): IntAnimatorComposer {
        this.onEnd = listener
        return this
    }

    fun infinity(): IntAnimatorComposer {
        // Animation.INFINITE and ValueAnimator.INFINITE are both -1, so the animator repeats
        // without end.
        this.repeatCount = Animation.INFINITE
        return this
    }

    /**
     * The count is extra runs after the first, so repeat(2) plays three times.
     */
    fun repeat(time: Int): IntAnimatorComposer {
        this.repeatCount = time
        return this
    }

    fun onUpdate(listener: (Int) -> Unit): IntAnimatorComposer {
        this.onUpdate = listener
        return this
    }

    fun interpolate(interpolator: Interpolator): IntAnimatorComposer {
        this.interpolator = interpolator
        return this
    }

    /**
     * Each call adds another listener pair, so calling start() twice makes every callback fire
     * twice.
     */
    fun start(): IntAnimatorComposer {
        animator.interpolator = interpolator
        if (duration >= 0) animator.duration = duration
        animator.repeatCount = repeatCount
        // Only start and end are forwarded. ValueAnimator.cancel() also calls onAnimationEnd, so
        // onEnd runs on cancel as well.
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator?) {
                onEnd()
            }

            override fun onAnimationStart(animation: Animator?) {
                onStart()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        // The cast holds because ofInt produces Integer values.
        animator.addUpdateListener { onUpdate(it.animatedValue as Int) }
        this.animator.start()
        return this
    }

}

/*
 * Each setter stores a value and returns this for chaining. Only start copies the interpolator,
 * duration and repeat count onto the ValueAnimator, adds listeners and starts it. Interpolator,
 * duration and repeat count set after start are not applied. Callbacks set later are used, because
 * the listeners read the fields when they fire.
 */
package com.master.timewarp.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * The Float counterpart of IntAnimatorComposer: a builder that stores settings and hands them to a
 * ValueAnimator over the given keyframes when start() is called.
 */
class FloatAnimatorComposer(values: FloatArray) {

    val animator: ValueAnimator = ValueAnimator.ofFloat(*values)

    var duration: Long = -1L
    private var onStart: () -> Unit = {}
    private var onEnd: () -> Unit = {}
    private var repeatCount: Int = 0
    private var onUpdate: (Float) -> Unit = {}
    private var interpolator: Interpolator = LinearInterpolator()

    fun duration(time: Long): FloatAnimatorComposer {
        this.duration = time
        return this
    }

    fun onStart(listener: () -> Unit): FloatAnimatorComposer {
        this.onStart = listener
        return this
    }

    fun onEnd(listener: () -> Unit): FloatAnimatorComposer {
        this.onEnd = listener
        return this
    }

    /**
     * Animation.INFINITE and ValueAnimator.INFINITE are both -1, so the animator repeats without
     * end.
     */
    fun infinity(): FloatAnimatorComposer {
        this.repeatCount = Animation.INFINITE
        return this
    }

    /**
     * time is the number of extra runs after the first: repeat(2) plays three times.
     */
    fun repeat(time: Int): FloatAnimatorComposer {
        this.repeatCount = time
        return this
    }

    fun onUpdate(listener: (Float) -> Unit): FloatAnimatorComposer {
        this.onUpdate = listener
        return this
    }

    fun interpolate(interpolator: Interpolator): FloatAnimatorComposer {
        this.interpolator = interpolator
        return this
    }

    fun start(): FloatAnimatorComposer {
        animator.interpolator = interpolator
        // A negative duration (never set) keeps the animator's default of 300 ms.
        if (duration >= 0) animator.duration = duration
        animator.repeatCount = repeatCount
        // Each start call adds another pair of listeners, so calling start twice makes every
        // callback fire twice.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = onStart()

            override fun onAnimationEnd(animation: Animator) = onEnd()

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The cast holds because the animator was built with ofFloat.
        animator.addUpdateListener { onUpdate(it.animatedValue as Float) }
        animator.start()
        return this
    }
}

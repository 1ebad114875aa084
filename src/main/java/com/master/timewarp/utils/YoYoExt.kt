/*
 * Shortcuts for building view and value animations: animTogether wraps animators that play
 * together as a YoYo composer, and the anim and animTo extensions wrap views, float pairs and int
 * values in composers.
 */
package com.master.timewarp.utils

import android.animation.Animator
import android.view.View

import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.androidanimations.library.YoYo

fun animTogether(animator: (target: View) -> List<Animator>): YoYo.AnimationComposer = YoYo.with(object : BaseViewAnimator() {
    override fun prepare(target: View) {
        // The target view is only known at prepare time, so the animator list is built here for
        // each run.
        animatorAgent.playTogether(animator(target))
    }
})

fun View.anim() = AnimationComposerWrapper(this)

fun FloatArray.anim() = FloatAnimatorComposer(this)

fun Pair<Float, Float>.anim() = FloatAnimatorComposer(floatArrayOf(first, second))

fun Float.animTo(that: Float) = (this to that).anim()

fun IntArray.anim() = IntAnimatorComposer(*this)

// Distinct JVM name: erasure would otherwise clash with Pair<Float, Float>.anim()
@JvmName("anim_2")
fun Pair<Int, Int>.anim() = IntAnimatorComposer(first, second)

fun Int.animTo(that: Int) = (this to that).anim()

/**
 * Every value in the range is passed, so 1..4 gives 1, 2, 3, 4.
 */
fun IntRange.anim() = IntAnimatorComposer(this.toList())

/*
 * Wraps an AXAnimation for one target view so its settings can be chained: each setter passes its
 * values to the same composer and returns this. then starts a new section, so setters called after
 * it belong to that section. start or startByPost runs the whole composed animation on the target.
 * onEnd can also start a second wrapper once this animation ends.
 */
package com.master.timewarp.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import com.aghajari.axanimation.AXAnimation

class AnimationComposerWrapper(private val target:View) {
    private var composer :AXAnimation = AXAnimation.create()
    /**
     * Started from the end action that onEnd adds, so it only runs if onEnd was called and a
     * wrapper was assigned here.
     */
    private var nextComposer:AnimationComposerWrapper? = null

    fun scaleX(vararg value:Float):AnimationComposerWrapper{
        composer.scaleX(*value)
        return this
    }
    fun scaleY(vararg value:Float):AnimationComposerWrapper{
        composer.scaleY(*value)
        return this
    }
    fun alpha(vararg value:Float):AnimationComposerWrapper{
        composer.alpha(*value)
        return  this
    }
    fun duration(time:Long): AnimationComposerWrapper {
        composer.duration(time)
        return this
    }
    fun onStart(listener:()->Unit):AnimationComposerWrapper{
        composer.addStartAction {
            listener()
        }
        return this
    }

    fun onEnd(listener:()->Unit):AnimationComposerWrapper{
        composer.addEndAction {
            // The caller's listener runs first, then the chained wrapper starts, so the next
            // animation begins only after this one's end work.
            listener()
            nextComposer?.start()
        }
        return this
    }
    fun rotation(vararg value: Float): AnimationComposerWrapper {
        composer.rotation(*value)
        return this
    }

    fun translateX(vararg value: Float): AnimationComposerWrapper {
        composer.translationX(*value)
        return this
    }

    fun translateY(vararg value: Float): AnimationComposerWrapper {
        composer.translationY(*value)
        return this
    }

    fun infinity():AnimationComposerWrapper{
        composer.animationRepeatCount(ObjectAnimator.INFINITE)
        return this
    }
    fun repeat(time:Int):AnimationComposerWrapper{
        composer.animationRepeatCount(time)
        return this
    }

    fun reverse(): AnimationComposerWrapper {
        composer.animationRepeatMode(ObjectAnimator.REVERSE)
        return  this
    }

    fun restartAtEnd(): AnimationComposerWrapper {
        composer.repeatMode(ObjectAnimator.RESTART)
        return  this
    }
    /**
     * The delay applies between the end of the current section and the start of the next one; the
     * default of 0 starts it right away.
     */
    fun then(delay: Long = 0): AnimationComposerWrapper {
        composer.nextSectionWithDelay(delay)
        return this
    }
    fun interpolate(interpolator: Interpolator): AnimationComposerWrapper {
        composer.interpolator(interpolator)
        return this
    }
    /**
     * View.post queues start on the view's message queue, so it runs after the current pass rather
     * than inside the calling code.
     */
    fun startByPost():AnimationComposerWrapper{
        target.post {
            start()
        }
        return this
    }
    fun start():AnimationComposerWrapper{
        composer.start(target)
        return  this
    }

    fun cancel(): AnimationComposerWrapper {
        composer.cancel()
        return this
    }

    fun reset(): AnimationComposerWrapper {
        // Stored animator values are reset before the animation itself, so it can start again from
        // a fresh state.
        composer.resetAnimatorValues()
        composer.resetAnimation()
        return this
    }

    fun delay(time:Long): AnimationComposerWrapper {
        composer.delay(time)
        return this
    }
}

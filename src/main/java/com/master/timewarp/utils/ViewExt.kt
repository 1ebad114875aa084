/*
 * Extension helpers for views: visibility shortcuts, click listeners with a press animation or a
 * debounce, a widened touch area, pivot and scale setters, the on-screen position, a fading text
 * swap and clickable phrases inside a TextView. Each one acts on the view it is called on. Those
 * that animate or post run their later steps on the view's own timing.
 */
package com.master.timewarp.utils

import android.graphics.Rect
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Presses the view down to 90% and back, then runs onClick. */
fun View.setOnClickListenerWithScaleAnimation(onClick: (View) -> Unit) {
    setOnClickListener { view ->
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        onClick(view)
    }
}

/**
 * This gives the plain-argument form its own JVM name. Without it, it would compile to the same
 * static signature (View, Function1) as the extension above and clash.
 */
@JvmName("setOnClickListenerWithScaleAnimationOn")
fun setOnClickListenerWithScaleAnimation(view: View, onClick: (View) -> Unit) =
    view.setOnClickListenerWithScaleAnimation(onClick)

/** Ignores clicks that come within debounceMillis of the last one taken. */
fun View.setOnClickWithDebounce(debounceMillis: Long = 600L, onClick: (View) -> Unit) {
    // lastClick lives in this listener's closure, so each call keeps its own clock. Starting at 0
    // lets the first click through. With 600 ms, clicks at 10000, 10400 and 10700 run, skip, then
    // run, because lastClick moves only on a taken click.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= debounceMillis) {
            lastClick = now
            onClick(it)
        }
    }
}

/** Widens the touch area by px on each side, through a TouchDelegate on the parent. */
fun View.increaseClickArea(px: Int) {
    val parent = parent as? View ?: return
    // Posted so that the hit rect is read after layout, in the parent's coordinates as
    // TouchDelegate expects. A 40×40 view at (10,10) with px 8 becomes 56×56 from (2,2). A parent
    // holds one delegate, so a later call on a sibling replaces it.
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        rect.inset(-px, -px)
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.centerPivot() {
    // Before layout, width and height are 0, so the pivot lands at (0,0).
    pivotX = width / 2f
    pivotY = height / 2f
}

val View.screenLocation: IntArray
    get() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location
    }

fun View.scale(value: Float) {
    scaleX = value
    scaleY = value
}

/** Fades the old text out and the new one in, over duration each way. */
fun TextView.setTextAnimation(text: String, duration: Long = 300L, onEnd: (() -> Unit)? = null) {
    // The whole swap takes twice the duration, 600 ms by default. onEnd runs after the fade-in.
    animate().alpha(0f).setDuration(duration).withEndAction {
        this.text = text
        animate().alpha(1f).setDuration(duration).withEndAction { onEnd?.invoke() }.start()
    }.start()
}

/** Makes each given phrase of the text clickable, in color. */
fun TextView.setClickInText(color: Int, underline: Boolean, vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    links.forEach { (phrase, listener) ->
        val start = text.indexOf(phrase)
        if (start < 0) return@forEach
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod, the ClickableSpans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

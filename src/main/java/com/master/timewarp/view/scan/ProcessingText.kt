package com.master.timewarp.view.scan

import android.widget.TextView
import java.util.WeakHashMap

/**
 * Animates a "working" label: while it stays shown, one to three dots follow its text in turn,
 * one step every 400 ms. A second call while running does not start another loop.
 */
fun TextView.startAnimationProcessing() {
    if (processingLabels.put(this, true) == true) return
    val label = text.toString().trimEnd('.')
    var dots = 0
    val step = object : Runnable {
        override fun run() {
            if (!isShown) {
                text = label
                processingLabels.remove(this@startAnimationProcessing)
                return
            }
            dots = dots % 3 + 1
            text = label + ".".repeat(dots)
            postDelayed(this, 400)
        }
    }
    post(step)
}

/** The labels animating now (weakly held). */
private val processingLabels = WeakHashMap<TextView, Boolean>()

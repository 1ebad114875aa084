/*
 * Extension functions that tie coroutine work and EventBus registration to lifecycles. The
 * Fragment variants follow the fragment's view lifecycle, and the activity variants follow the
 * activity's own lifecycle. Work and event delivery run only between onStart and onStop and are
 * restarted each time the owner starts again.
 */
package com.master.timewarp.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The coroutine is launched in the fragment's scope but repeats against the view lifecycle: block
 * is cancelled at each stop and relaunched at each start. viewLifecycleOwner throws if there is no
 * view, so call this after the view exists.
 */
fun Fragment.repeatOnLifecycleStartState(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

fun AppCompatActivity.repeatOnLifecycleStartState(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * Registers at start and unregisters at stop, so events reach the fragment only while its view is
 * started.
 */
fun Fragment.registerEventBus() {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // this@registerEventBus is the fragment, not the observer, so the fragment's own
            // subscriber methods receive events.
            EventBus.getDefault().register(this@registerEventBus)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            EventBus.getDefault().unregister(this@registerEventBus)
        }
    })
}

fun AppCompatActivity.registerEventBus() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            EventBus.getDefault().register(this@registerEventBus)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            EventBus.getDefault().unregister(this@registerEventBus)
        }
    })
}

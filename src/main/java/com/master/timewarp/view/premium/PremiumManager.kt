/*
 * Keeps two one-shot callbacks around the premium screen. Each navToPremium call replaces both,
 * then opens PremiumActivity if nothing is purchased; otherwise it runs both callbacks at once on
 * the main scope. Each run method calls its stored task once and then resets it, so a repeated
 * after call does nothing.
 */
package com.master.timewarp.view.premium

import android.app.Activity
import android.content.Context
import com.master.timewarp.ads.PurchaseHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object PremiumManager {
    private val defaultTaskAfterPremiumExit: () -> Unit = {}
    private var taskAfterPremiumExit: () -> Unit = defaultTaskAfterPremiumExit
    private val clearedTaskAfterPremiumExit: () -> Unit = {}

    private val defaultTaskBeforePremiumExit: (Continuation<Any?>, Activity?) -> Unit =
        { continuation, _ ->
            continuation.resumeWith(Result.success(Unit))
        }
    private var taskBeforePremiumExit: (Continuation<Any?>, Activity?) -> Unit =
        defaultTaskBeforePremiumExit

    fun navToPremium(
        context: Context,
        fromSplash: Boolean = false,
        beforePremiumExit: (Continuation<Any?>, Activity?) -> Unit = defaultTaskBeforePremiumExit,
        afterPremiumExit: () -> Unit
    ) {
        taskAfterPremiumExit = afterPremiumExit
        taskBeforePremiumExit = beforePremiumExit


        if (PurchaseHelper.isNotPurchased()) {
            PremiumActivity.start(context, fromSplash) {}
        } else {
            MainScope().launch {
                // Suspends until the before task resumes the continuation; the default resumes at
                // once, but a task that never resumes stops the after task from running.
                suspendCoroutine<Any?> {
                    onBeforePremiumExit(it, null)
                }
                runTaskAfterPremiumExit()
            }
        }
    }

    fun onBeforePremiumExit(continuation: Continuation<Any?>, activity: Activity?) {
        taskBeforePremiumExit(continuation, activity)
        taskBeforePremiumExit = defaultTaskBeforePremiumExit
    }

    fun runTaskAfterPremiumExit() {
        taskAfterPremiumExit()
        taskAfterPremiumExit = clearedTaskAfterPremiumExit
    }

}

/*
 * Runs the launch sequence after the splash screen as a small state machine: language choice,
 * onboarding, premium offer, then the main screen. start() reads whether onboarding was passed,
 * sets the first state and launches a collector that opens the screen for each state. Each screen
 * calls onDoneState when finished, which reads the current state, may show a splash ad, and then
 * sets the next state or opens MainActivity directly. Every screen launch uses the application
 * context, so each one sets FLAG_ACTIVITY_NEW_TASK, with CLEAR_TASK to drop earlier screens.
 */
package com.master.timewarp.view.onboarding

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.pro.callback.ShowAdsCallback
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.ads.PurchaseHelper
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.language.ChooseLanguageActivity
import com.master.timewarp.view.main.MainActivity
import com.master.timewarp.view.premium.PremiumActivity
import com.brinedor.ads.AdsUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object SplashFlowManager : CoroutineScope {
    /**
     * The single Job is the parent of every coroutine launched here, and end() cancels only its
     * children, so the scope stays usable for a later start().
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Stays null until start() picks a first state; a StateFlow only emits on a change of value,
     * so setting the same state twice opens its screen once.
     */
    private val currentState = MutableStateFlow<State?>(null)

    /**
     * Recorded once in start(), so the premium step can tell a first-run user from a returning one
     * after onboarding has been marked as passed.
     */
    private var isOnboardFlow = false

    fun start() {
        // Cancels a collector left by an earlier start(), so one state change never opens its
        // screen twice.
        end()

        isOnboardFlow = !SharePreferenceExt.isPassOnBoarding

        if (!SharePreferenceExt.isPassOnBoarding) {
            currentState.value = State.Language
        } else {
            // A purchased returning user goes straight to MainActivity and returns before any
            // collector is launched.
            if (PurchaseHelper.isPurchased()) {
                startActivity<MainActivity>(TimeWarpApplication.instance) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                return
            }
            currentState.value = State.Premium
        }
        // A new collector gets the current value at once, so the first screen opens here; later
        // states set by onDoneState arrive through the same collector.
        launch {
            currentState.collect { state ->
                state?.let { onToState(it) }
            }
        }
    }

    private fun onToState(state: State) {
        val context = TimeWarpApplication.instance
        when (state) {
            is State.Language -> {
                ChooseLanguageActivity.start(context, true) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            is State.Onboard -> {
                startActivity<OnBoardingActivity>(context) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }

            is State.Premium -> {
                PremiumActivity.start(context, true) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        }
    }

    /**
     * For the Language state, and for Premium on a returning user, activityForShowAds must be a
     * non-null AppCompatActivity because it is cast for the ad call.
     */
    fun onDoneState(activityForShowAds: Activity? = null) {
        val context = TimeWarpApplication.instance
        when (currentState.value) {
            State.Language -> {
                AdsUtils.showSplashAds(
                    activityForShowAds as AppCompatActivity,
                    object : ShowAdsCallback(){
                        override fun onAdClosed() {
                            super.onAdClosed()
                            launch {
                                // Either ad outcome moves on to onboarding, so a failed ad never
                                // blocks the flow.
                                currentState.value = State.Onboard
                            }
                        }

                        override fun onShowFailed(message: String?) {
                            super.onShowFailed(message)
                            launch {
                                currentState.value = State.Onboard
                            }
                        }
                    }
                )
            }

            State.Onboard -> {
                launch {
                    // Example: a new unpurchased user goes Language, ad, Onboard, Premium, and
                    // then reaches MainActivity from the premium step without an ad.
                    if (PurchaseHelper.isNotPurchased()) {
                        currentState.emit(State.Premium)
                    } else {
                        startActivity<MainActivity>(context) {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    }
                }
            }

            State.Premium -> {
                // Only returning users see a splash ad before MainActivity.
                if (!isOnboardFlow) {
                    AdsUtils.showSplashAds(
                        activityForShowAds!! as AppCompatActivity,
                        object : ShowAdsCallback() {
                            override fun onAdClosed() {
                                super.onAdClosed()
                                startActivity<MainActivity>(context) {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            }

                            override fun onShowFailed(message: String?) {
                                super.onShowFailed(message)
                                startActivity<MainActivity>(context) {
                                    flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            }

                        }
                    )
                } else {
                    startActivity<MainActivity>(context) {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }
                // The ad callbacks open MainActivity directly instead of through this scope, so
                // cancelling the collector here does not stop them.
                end()
            }

            // Does nothing if no state has been set yet.
            null -> Unit
        }
    }

    private fun end() {
        coroutineContext.cancelChildren()
    }

    sealed class State {
        object Language : State()
        object Premium : State()
        object Onboard : State()
    }
}

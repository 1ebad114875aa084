/*
 * Shows a splash screen with a scripted progress bar and rotating welcome titles while remote
 * config, an optional consent prompt and splash ads load, then hands off to SplashFlowManager.
 * onCreate starts the progress animation, the title loop on its own HandlerThread and an emoji
 * pack fetch on a thread pool. initView waits for a remote-config fetch, may run the consent
 * request once, and then calls loadSplashAds. loadSplashAds leads to showNextPage, which starts
 * the flow and finishes the activity. The showWelcome flag is shared between the main thread and
 * the title thread and ends the title loop.
 */
package com.master.timewarp.view.splash

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.consent.ConsentManager
import com.google.android.ump.UserMessagingPlatform
import com.master.timewarp.R
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.ads.OnBoardingNativeAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.database.EmojiPackRepository
import com.master.timewarp.databinding.ActivitySplashBinding
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.StopWatch
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.logd
import com.master.timewarp.utils.setTextAnimation
import com.master.timewarp.view.onboarding.SplashFlowManager
import com.master.timewarp.view.scan.SoundViewModel
import com.master.timewarp.viewmodel.TrendingViewModel
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Used only to run EmojiPackRepository.fetch off the main thread, and shut down in onDestroy.
     */
    private val executor: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(4) }
    private val consentManager: ConsentManager by lazy { ConsentManager(this) }

    var welcomeHandler: Handler? = null
    private var welcomeThread: HandlerThread? = null
    private var welcomeTitle: Array<String> = arrayOf()
    var showWelcome = false
    var isRunning = true
    override fun getLayoutId() = R.layout.activity_splash

    override fun initViewModel() {
        // The results are discarded; the calls only create both view models in this activity's
        // scope early.
        ViewModelProvider(this)[TrendingViewModel::class.java]
        ViewModelProvider(this)[SoundViewModel::class.java]
    }

    override fun initView() {
        welcomeTitle = arrayOf(
            "Welcome to Funmoji",
            "Your next funny moments will be here",
            getString(R.string.choose_emoji_imitation_or_word_challenge)
        )
        RemoteConfigManager.addOnFetchSuccessListener {
            // The consent prompt shows at most once, because firstShowCMP is cleared in the
            // callback whether or not consent was given.
            if (SharePreferenceExt.firstShowCMP && RemoteConfigManager.cmpParams.status) {
                UserMessagingPlatform.getConsentInformation(TimeWarpApplication.instance).apply {
                    consentManager.reset()
                    consentManager.request { success ->
                        if (success) {
                            logFirebaseEvent("CMP_Click_Consent")
                        } else logFirebaseEvent("CMP_Not_Consent")
                        SharePreferenceExt.firstShowCMP = false
                        // Ads start loading only after the consent callback returns, whatever its
                        // result.
                        loadSplashAds()
                    }
                }
            } else loadSplashAds()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animateBranding()
        showWelcomeTitle()
        executor.execute {
            EmojiPackRepository.fetch()
        }
    }

    private fun animateBranding() {
        val handler = Handler()
        // The keyframes split the animation fraction evenly, about 1/27 each across 28 values, so
        // repeated values such as the five 97s make the bar stall. It ends at 99, never reaching
        // 100 on its own.
        val branding = ValueAnimator.ofFloat(
            0f,
            50f,
            50f,
            51f,
            51f,
            52f,
            55f,
            59f,
            60f,
            60f,
            80f,
            90f,
            95f,
            96f,
            97f,
            97f,
            97f,
            97f,
            97f,
            98f,
            98f,
            98f,
            98f,
            98f,
            98f,
            98f,
            98f,
            99f
        )
        branding.addUpdateListener {
            val value = branding.animatedValue as Float
            // The Handler was created on the calling thread, the main thread when reached from
            // onCreate, so the views are updated there.
            handler.post {
                binding.linearProgressIndicator.setProgress(value.toInt(), true)
                // The float is truncated, so 97.8 shows as 97%.
                binding.progressTv.text = "${value.toInt()}%"
            }
        }
        branding.duration = 3500L
        branding.start()
    }

    private fun showWelcomeTitle() {
        showWelcome = true
        welcomeThread = HandlerThread("run_welcome_title")
        welcomeThread!!.start()
        welcomeHandler = Handler(welcomeThread!!.looper)
        // The runnable reposts itself every 2500 ms on the welcome thread, but the view change is
        // handed to the main thread.
        welcomeHandler!!.post(object : Runnable {
            var welcomeTitlePosition = 0
            override fun run() {
                // Once showWelcome is false the runnable returns without reposting, which ends the
                // loop.
                if (!showWelcome) return
                runOnUiThread {
                    // The position is advanced before use, so with three titles the order is 1, 2,
                    // 0, 1; the first entry appears only after a full cycle.
                    welcomeTitlePosition += 1
                    if (welcomeTitlePosition == welcomeTitle.size) {
                        welcomeTitlePosition = 0
                    }
                    binding.tvWelcomeTitle.setTextAnimation(welcomeTitle[welcomeTitlePosition], 200L, null)
                }
                welcomeHandler!!.postDelayed(this, 2500)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        showWelcome = false
        isRunning = false
        // quitSafely stops the looper and drops the pending delayed repost.
        welcomeThread?.quitSafely()
        executor.shutdown()
    }

    override fun finish() {
        super.finish()
        logd("on boarding activity finish")
        isRunning = false
        // Clearing the handler queue stops any further title update after the activity finishes.
        welcomeThread?.run {
            interrupt()
            welcomeHandler!!.removeCallbacksAndMessages(null)
        }
    }

    private fun checkLanguageOrder() {
        loadSplashAds()
    }

    private fun loadSplashAds() {
        // AdsUtils is always entered on the main thread, whichever thread the fetch or consent
        // callback ran on.
        runOnUiThread {
            AdsUtils.observeLoadAds(this@SplashActivity) {
                if (!SharePreferenceExt.isPassOnBoarding) {
                    OnBoardingNativeAds.load(this)
                }
                // If loadSplashAds returns null, the elvis branch calls showNextPage at once;
                // otherwise showNextPage runs only through the lambda.
                AdsUtils.loadSplashAds(this, this) {
                    showNextPage()
                } ?: showNextPage()
            }
        }

    }

    private fun showNextPage() {
        showWelcome = false
        if (SharePreferenceExt.isPassOnBoarding) {
            SplashFlowManager.start()
            finish()
        } else {
            // Users who have not passed onboarding wait for the language native ad, for at most 10
            // seconds.
            lifecycleScope.launch {
                // Wait up to 10 seconds for the language native ad, then move on anyway
                var timeOutJob: Job = Job()
                timeOutJob = StopWatch().launch(this, 10_000L, onIntervalCallback = {
                    if (OnBoardingNativeAds.isLanguageLoadSuccess && timeOutJob.isActive) {
                        timeOutJob.cancel()
                        SplashFlowManager.start()
                        finish()
                    }
                }) {
                    SplashFlowManager.start()
                    finish()
                }
            }
        }
    }
}

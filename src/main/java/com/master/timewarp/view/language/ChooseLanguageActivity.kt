/*
 * Lists languages and shows the one picked, with ChooseLanguageViewModel's LiveData driving the
 * list, the Done button and one-shot side effects. A tap on a list row sends its language code to
 * the view model, and Done calls onClickSave. The ChooseLanguage side effect stores the code in
 * SharePrefUtil and applies it as the resources locale. After that, the activity either hands off
 * to SplashFlowManager or restarts MainActivity in a new cleared task. The isFromSplash flag, read
 * in initView, picks that branch, chooses which native-ad source fills adContainer, and decides
 * whether ReloadNativeAds does anything. The observers use languageAdapter and isFromSplash, both
 * of which are set in initView.
 */
package com.master.timewarp.view.language

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.viewModels
import com.master.timewarp.R
import com.master.timewarp.ads.OnBoardingNativeAds
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.databinding.FragmentChooseLanguageBinding
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.main.MainActivity
import com.master.timewarp.view.onboarding.SplashFlowManager
import java.util.Locale

class ChooseLanguageActivity : BaseActivity<FragmentChooseLanguageBinding>() {
    companion object {
        private const val IS_FROM_SPLASH_ARGUMENT = "is_from_splash"
        /**
         * intentBuilder runs after the splash extra is put, so it can add more extras or overwrite
         * that one. For example, start(context) launches with is_from_splash false.
         */
        fun start(
            context: Context,
            isFromSplash: Boolean = false,
            intentBuilder: Intent.() -> Unit = {},
        ) {
            context.startActivity(ChooseLanguageActivity::class.java) {
                putExtra(IS_FROM_SPLASH_ARGUMENT, isFromSplash)
                intentBuilder(this)
            }
        }
    }

    private lateinit var languageAdapter: ChooseLanguageAdapter
    private val chooseLanguageViewModel by viewModels<ChooseLanguageViewModel>()

    private var isFromSplash: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_choose_language

    override fun initView() {
        languageAdapter = ChooseLanguageAdapter(
            this
        ) { item ->
            chooseLanguageViewModel.onLanguageSelected(item.languageCode)
        }
        binding.rvLanguage.adapter = languageAdapter
        // If the extra is missing, the value is false, so the non-splash ad and navigation paths
        // are used.
        isFromSplash = intent.getBooleanExtra(IS_FROM_SPLASH_ARGUMENT, false)
        if (isFromSplash) {
            OnBoardingNativeAds.attachLanguage(this, binding.adContainer)
        } else {
            showNativeAds(this, binding.adContainer, "N_Language")
        }
    }

    override fun addObserver() {
        super.addObserver()
        chooseLanguageViewModel.languageWrapper.observe(this) {
            languageAdapter.submitList(it)
        }

        chooseLanguageViewModel.sideEffect.observe(this) {
            it.getValueIfNotHandle { sideEffect ->
                when (sideEffect) {
                    is ChooseLanguageSideEffect.ChooseLanguage -> {
                        SharePrefUtil.getInstance().currentCode = sideEffect.code
                        // Copies the current configuration so that only the locale changes.
                        val config = Configuration(resources.configuration)
                        // The locale is read back from SharePrefUtil just after being set, so it
                        // equals sideEffect.code.
                        config.setLocale(Locale(SharePrefUtil.getInstance().currentCode))
                        resources.updateConfiguration(config, resources.displayMetrics)

                        if (isFromSplash) {
                            SplashFlowManager.onDoneState(this@ChooseLanguageActivity)
                        } else {
                            startActivity(MainActivity::class.java) {
                                // Clears the existing task, so MainActivity starts fresh under the
                                // new locale and this screen is not left on the back stack.
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                        }
                    }

                    is ChooseLanguageSideEffect.ReloadNativeAds -> {
                        // Outside the splash flow, the ad comes from showNativeAds, so a reload
                        // request is ignored.
                        if (!isFromSplash) return@getValueIfNotHandle
                        OnBoardingNativeAds.reloadLanguage(
                            this@ChooseLanguageActivity, binding.adContainer
                        )
                    }
                }
            }
        }

        chooseLanguageViewModel.currentLanguage.observe(this) {
            // A null current language means nothing has been picked yet, so Done stays unselected
            // and disabled until a row is tapped.
            binding.btDone.isSelected = it != null
            binding.btDone.isEnabled = it != null
        }
    }

    override fun addAction() {
        binding.btDone.setOnClickListener {
            // The click event is logged before the view model saves, whatever the result of the
            // save.
            logFirebaseEvent("Language_Click_Done")
            chooseLanguageViewModel.onClickSave()
        }
    }
}

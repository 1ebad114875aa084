/*
 * Lets the user pick an app language from a list and apply it. Tapping a row only reports its code
 * to the view model, and the Done button calls onClickSave. When the view model's one-shot side
 * effect delivers ChooseLanguage, the fragment stores the code, switches the activity locale, then
 * moves on. How it behaves depends on the host: inside OnBoardingActivity it adds a top margin,
 * uses the onboarding ad loader, hands off through onNextScreen and leaves back presses to the
 * host. Elsewhere it restarts MainActivity.
 */
package com.master.timewarp.view.language

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.master.timewarp.R
import com.master.timewarp.ads.OnBoardingNativeAds
import com.master.timewarp.ads.showNativeAds
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentChooseLanguageBinding
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.dp
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.main.MainActivity
import com.master.timewarp.view.onboarding.OnBoardingActivity
import java.util.Locale

class ChooseLanguageFragment : BaseFragment<FragmentChooseLanguageBinding>() {

    private val chooseLanguageViewModel: ChooseLanguageViewModel by viewModels()

    private lateinit var languageAdapter: ChooseLanguageAdapter

    override fun getLayoutId(): Int = R.layout.fragment_choose_language

    override fun initView() {
        // Selecting a row changes no setting by itself; the language is applied only when the
        // ChooseLanguage side effect arrives.
        languageAdapter = ChooseLanguageAdapter(requireContext()) {
            chooseLanguageViewModel.onLanguageSelected(it.languageCode)
        }
        binding.rvLanguage.adapter = languageAdapter
        // Onboarding hosts get a 48dp top margin and their own native ad loader, while any other
        // host loads the "ID_Native_Language" native ad unit.
        if (requireActivity() is OnBoardingActivity) {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.setMargins(0, 48.dp, 0, 0)
            }
            OnBoardingNativeAds.attachLanguage(requireActivity(), binding.adContainer)
        } else {
            requireActivity().showNativeAds(binding.adContainer, "ID_Native_Language")
        }
    }

    override fun addObserver() {
        super.addObserver()
        chooseLanguageViewModel.languageWrapper.observe(viewLifecycleOwner) {
            languageAdapter.submitList(it)
        }
        chooseLanguageViewModel.sideEffect.observe(viewLifecycleOwner) {
            it.getValueIfNotHandle {
                when (it) {
                    is ChooseLanguageSideEffect.ChooseLanguage -> {
                        // The cast assumes every host extends LocalizationActivity; any other host
                        // would throw ClassCastException here.
                        SharePrefUtil.getInstance().currentCode = it.code
                        (requireActivity() as LocalizationActivity).setLanguageWithoutNotification(
                            Locale(it.code)
                        )
                        if (requireActivity() is OnBoardingActivity) {
                            (requireActivity() as OnBoardingActivity).onNextScreen()
                        } else {
                            startActivity(MainActivity::class.java) {
                                // NEW_TASK together with CLEAR_TASK removes the existing back
                                // stack, so MainActivity starts fresh as the only activity under
                                // the new locale.
                                setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun addAction() {
        binding.btDone.setOnClickListener {
            logFirebaseEvent("Click_Done")
            chooseLanguageViewModel.onClickSave()
        }
    }

    override fun onBackPressed(): Boolean {
        // Outside onboarding the fragment finishes its activity and returns true to consume the
        // press; returning false lets OnBoardingActivity handle back.
        if (requireActivity() !is OnBoardingActivity) {
            finish()
            return true
        }
        return false
    }
}

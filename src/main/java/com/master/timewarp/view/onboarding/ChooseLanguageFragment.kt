/*
 * Runs the onboarding language picker: eight rows, one per code in supportedLanguage, with at most
 * one checked at a time. initView gives each row its images, registers this fragment as its
 * listener and checks the row whose code equals the default language, which flows back through
 * onChanged into selectedLanguage. Pressing Done applies that language, opens MainActivity,
 * records onboarding as passed and finishes the hosting activity, which must be a
 * LocalizationActivity or the cast throws.
 */
package com.master.timewarp.view.onboarding

import androidx.fragment.app.activityViewModels
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.master.timewarp.R
import com.master.timewarp.base.BaseFragment
import com.master.timewarp.databinding.FragmentChooseLanguageBinding
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.logFirebaseEvent
import com.master.timewarp.utils.startActivity
import com.master.timewarp.view.main.MainActivity
import com.master.timewarp.view.main.MainViewModel
import com.brinedor.purchase.util.logdSelf

class ChooseLanguageFragment : BaseFragment<FragmentChooseLanguageBinding>(), LanguageChoiceItemView.OnChosenChangedListener {
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Indexes 0 to 7 line up, in order, with the rows set up in initView. A row matches the
     * default language only on an exact string match, so if none match, no row starts checked and
     * Done does nothing until one is tapped.
     */
    private var supportedLanguage = listOf("pt", "en", "hi", "in", "es", "ro", "tr", "vi")

    override fun getLayoutId(): Int = R.layout.fragment_choose_language

    override fun initView() {
        val currentLanguage = LanguageSetting.getDefaultLanguage(requireContext()).language
        logdSelf(currentLanguage)

        binding.chooseCountryBrazil.setFlagResource(R.drawable.img_flag_brazil)
            .setCountryResource(R.drawable.img_country_portuguese)
            .addOnChangedListener(this).apply {
                // The code is set before isChecked because the isChecked setter calls onChanged at
                // once, and onChanged copies languageCode into selectedLanguage.
                languageCode = supportedLanguage[0]
                isChecked = languageCode == currentLanguage
            }

        binding.chooseCountryEnglish.setFlagResource(R.drawable.img_flag_english)
            .setCountryResource(R.drawable.img_country_english)
            .addOnChangedListener(this).apply {
                languageCode = supportedLanguage[1]
                isChecked = languageCode == currentLanguage
            }

        binding.chooseCountryHindi.setFlagResource(R.drawable.img_flag_hindi).setCountryResource(R.drawable.img_country_hindi).addOnChangedListener(this).apply {
            languageCode = supportedLanguage[2]
            isChecked = languageCode == currentLanguage
        }
        binding.chooseCountryIndonesian.setFlagResource(R.drawable.img_flag_indonesian).setCountryResource(R.drawable.img_country_indonesian).addOnChangedListener(this).apply {
            languageCode = supportedLanguage[3]
            isChecked = languageCode == currentLanguage
        }
        binding.chooseCountrySpanish.setFlagResource(R.drawable.img_flag_spanish).setCountryResource(R.drawable.img_country_spanish).addOnChangedListener(this).apply {
            languageCode = supportedLanguage[4]
            isChecked = languageCode == currentLanguage
        }
        binding.chooseCountryRomanian.setFlagResource(R.drawable.img_flag_romanian).setCountryResource(R.drawable.img_country_romanian).addOnChangedListener(this).apply {
            languageCode = supportedLanguage[5]
            isChecked = languageCode == currentLanguage
        }
        binding.chooseCountryTurkish.setFlagResource(R.drawable.img_flag_turkish).setCountryResource(R.drawable.img_country_turkish).addOnChangedListener(this).apply {
            languageCode = supportedLanguage[6]
            isChecked = languageCode == currentLanguage
        }
        binding.chooseCountryVietnamese.setFlagResource(R.drawable.img_flag_vietnamese).setCountryResource(R.drawable.img_country_vietnamese).addOnChangedListener(this).apply {
            languageCode = supportedLanguage[7]
            isChecked = languageCode == currentLanguage
        }
    }

    override fun addAction() {
        binding.btDone.setOnClickListener {
            logFirebaseEvent("Click_Done")
            // With nothing chosen, the tap is still logged but changes nothing.
            if (selectedLanguage == null) return@setOnClickListener

            (requireActivity() as LocalizationActivity).setLanguageWithoutNotification(selectedLanguage!!)

            startActivity(MainActivity::class.java)
            // Stored only after MainActivity is started; finishing the activity next drops the
            // onboarding screen from the back stack.
            SharePreferenceExt.isPassOnBoarding = true
            requireActivity().finish()
        }
    }

    /**
     * Both are filled only by onChanged: the row checked last and its language code, which the
     * Done button reads.
     */
    private var previousChosenCountry: LanguageChoiceItemView? = null
    private var selectedLanguage: String? = null

    // Only one language can be chosen at a time: unchecks the previous choice.
    override fun onChanged(view: LanguageChoiceItemView, isChosen: Boolean) {
        if (isChosen) {
            // Unchecking the previous row fires onChanged again with isChosen false, which this
            // branch ignores.
            previousChosenCountry?.isChecked = false
            previousChosenCountry = view
            selectedLanguage = view.languageCode
        }
    }
}

/*
 * Holds the language picker's state: the stored or chosen locale, plus a fixed list of eight
 * languages with the matching one marked selected. Selecting a code sets the locale and rebuilds
 * the list, and the first selection also posts ReloadNativeAds. Saving posts ChooseLanguage with
 * the current code and does not write it to preferences here.
 */
package com.master.timewarp.view.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.master.timewarp.R
import com.master.timewarp.TimeWarpApplication
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.SharePrefUtil
import com.master.timewarp.utils.asLiveData
import com.master.timewarp.utils.eventOf
import com.master.timewarp.utils.mutableLiveDataOf
import kotlinx.coroutines.launch
import java.util.Locale

class ChooseLanguageViewModel: ViewModel() {
    /**
     * An empty stored code becomes null, so no row starts selected and onClickSave ignores taps
     * until a language is picked.
     */
    private val _currentLanguage = MutableLiveData<Locale?>(SharePrefUtil.getInstance().getCurrentCode().let { if(it.isEmpty()) null else Locale(it) })
    val currentLanguage = _currentLanguage.asLiveData()
    /**
     * Labels come from string resources once, at construction, so they follow the locale active
     * then; only English is a literal.
     */
    private val _languageWrappers = MutableLiveData(listOf(
        LanguageWrapper(R.drawable.img_hindi_flag, getApplication().getString(R.string.hindi), "hi"),
        LanguageWrapper(R.drawable.img_england_flag, "English", "en"),
        LanguageWrapper(R.drawable.img_brazil_flag, getApplication().getString(R.string.portugese_br), "pt"),
        LanguageWrapper(R.drawable.img_spainish_flag, getApplication().getString(R.string.spainsh), "es"),
        LanguageWrapper(R.drawable.img_indonesian_flag, getApplication().getString(R.string.indonesian), "in"),
        LanguageWrapper(R.drawable.img_flag_turkish, getApplication().getString(R.string.turkish), "tr"),
        LanguageWrapper(R.drawable.img_flag_romanian, getApplication().getString(R.string.romanian), "ro"),
        LanguageWrapper(R.drawable.img_flag_vietnamese, getApplication().getString(R.string.vietnamese), "vi"),
    ))
    init {
        // The init block must come after both LiveData initializers, because Kotlin runs
        // initializers and init blocks in declaration order.
        updateListLanguage()
    }

    val languageWrapper: LiveData<List<LanguageWrapper>> = _languageWrappers

    private fun getApplication() = TimeWarpApplication.instance

    var sideEffect: MutableLiveData<Event<ChooseLanguageSideEffect>> = mutableLiveDataOf(null)
    /**
     * This flag limits ReloadNativeAds to the first selection in this view model's lifetime.
     */
    private var isChangeLanguageBefore = false

    fun onLanguageSelected(code: String){
        viewModelScope.launch {
            if(!isChangeLanguageBefore){
                isChangeLanguageBefore = true
                sideEffect.postValue(eventOf(ChooseLanguageSideEffect.ReloadNativeAds))
            }
            // viewModelScope runs on the main thread, so this setValue is visible at once to the
            // updateListLanguage call that follows.
            _currentLanguage.value = Locale(code)
            updateListLanguage()
        }
    }

    fun onClickSave(){
        // Does nothing if nothing is stored and nothing has been selected yet.
        val languageCode = _currentLanguage.value?.language ?: return
        // The code is wrapped in an Event so the screen consumes it only once.
        sideEffect.postValue(eventOf(ChooseLanguageSideEffect.ChooseLanguage(languageCode)))
    }

    // Marks the entry whose code matches the current language as selected
    private fun updateListLanguage(){
        val newList = mutableListOf<LanguageWrapper>()
        _languageWrappers.value?.forEach {
            // Rows are matched on the Locale's language, so picking "tr" marks only the Turkish
            // row and every other row false.
            newList.add(it.copy(isSelected = it.languageCode == _currentLanguage.value?.language))
        }
        // postValue delivers the list later, and quick repeated posts may skip to the latest one.
        _languageWrappers.postValue(newList)
    }
}

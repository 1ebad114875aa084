/*
 * One-shot commands that the language view model posts to its screen.
 */
package com.master.timewarp.view.language

sealed class ChooseLanguageSideEffect{
    class ChooseLanguage(val code: String): ChooseLanguageSideEffect()
    object ReloadNativeAds: ChooseLanguageSideEffect()
}

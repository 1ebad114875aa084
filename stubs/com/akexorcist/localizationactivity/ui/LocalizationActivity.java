// Stand-in for akexorcist Localization's activity (not served here): an AppCompatActivity whose
// language can be switched in place.
package com.akexorcist.localizationactivity.ui;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import java.util.Locale;

public class LocalizationActivity extends AppCompatActivity {
    /** Saves and applies the language for this and later screens, without recreating this one. */
    @SuppressWarnings("deprecation")
    public void setLanguageWithoutNotification(Locale locale) {
        LanguageSetting.setLanguage(this, locale);
        Locale.setDefault(locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public void setLanguageWithoutNotification(String language) {
        setLanguageWithoutNotification(new Locale(language));
    }

}

// Stand-in for akexorcist Localization (com.akexorcist:localization, not served here): the app
// language, kept in shared preferences. Only the members the app calls (and the save that
// LocalizationActivity needs).
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LanguageSetting {
    private static final String PREFS = "localization_language";
    private static final String KEY = "language";

    private LanguageSetting() {
    }

    /** The device language, used until the app chooses one. */
    public static Locale getDefaultLanguage(Context context) {
        Configuration config = Resources.getSystem().getConfiguration();
        return config.getLocales().isEmpty() ? Locale.getDefault() : config.getLocales().get(0);
    }

    /** The chosen language, or the device language when none was chosen. */
    public static Locale getLanguage(Context context) {
        String tag = prefs(context).getString(KEY, null);
        return tag == null ? getDefaultLanguage(context) : Locale.forLanguageTag(tag);
    }

    public static void setLanguage(Context context, Locale locale) {
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

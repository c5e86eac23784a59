/*
 * Resolves the app language as an index into Common.LANG_CODES, using a map from upper-case code
 * to index built at construction. The code stored in preferences is used first; if it is not a
 * known code, the system locale's language is chosen when known, otherwise "EN", and that choice
 * is saved and read back. setLanguage reads a language code from a view's tag, saves it and
 * reports the new index.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;

import timber.log.Timber;

public class LangManagerImpl implements LangManager {
    private PrefRepository prefs;
    /**
     * Filled from Common.LANG_CODES; if a code repeats, the later index wins.
     */
    private Map<String, Integer> map;


    public LangManagerImpl(PrefRepository prefs) {
        this.prefs = prefs;
        this.map = new HashMap<>();
        initialization();
    }


    public static int getLanguage(Context context, LangManager manager) {
        if (manager == null) return -1;
        return manager.getLanguage(context);
    }


    public Map<String, Integer> getMap() {
        return map;
    }


    private void initialization() {
        for (int i = 0; i < Common.LANG_CODES.length; ++i)
            map.put(Common.LANG_CODES[i], i);
    }

    /**
     * The tag is trimmed and upper-cased before lookup, so a tag of " ru" is looked up as "RU".
     */
    private int getLanguageIndex(View view) {
        // -1 when the tag is missing or unknown
        final String lang = (String) view.getTag();
        if (lang == null) return -1;
        final Integer code = map.get(lang.trim().toUpperCase());
        if (code == null) return -1;
        return code;
    }

    /**
     * Takes the first entry of the configuration's locale list, which is used on API 24 and later.
     */
    private Locale localeListApiN(Context context) {
        final LocaleList localeList = context.getResources().getConfiguration().getLocales();
        if (localeList.isEmpty()) return null;
        return localeList.get(0);
    }

    private Locale localeListApiM(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Upper-cased so the result matches the keys of map.
     */
    private String getLocaleLanguage(Context context) {
        if (context == null) return null;
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) locale = localeListApiN(context);
        else locale = localeListApiM(context);
        if (locale == null) return null;
        return locale.getLanguage().trim().toUpperCase();
    }

    @Nullable
    private Integer requestCurrentLanguage(@Nullable String code) {
        if (map == null) return null;
        return map.get(code);
    }

    @Nullable
    private Integer requestCurrentLanguage() {
        if (prefs == null) return null;
        return requestCurrentLanguage(prefs.getCurrentLanguage());
    }

    /**
     * Request language from SharedPreferences.
     * Falls back to the system locale or the default language
     * and optionally stores it.
     *
     * @return language index or null on error
     */
    @Nullable
    private Integer requestCurrentLanguage(Context context, boolean update) {
        // Example: the stored code is unknown and the system language is "de"; if "DE" is a key it
        // is chosen, otherwise "EN". With update set it is saved, and the re-read index is null
        // when the saved code is not a key either.
        Integer index;
        try {
            if ((index = requestCurrentLanguage()) != null) {
                return index;
            }
            if (context == null) return null;

            String currentCode = defaultSystemLanguage();
            final String systemCode;
            if ((systemCode = getLocaleLanguage(context)) != null &&
                    requestCurrentLanguage(systemCode) != null) {
                currentCode = systemCode;
            }

            if (update)
                PrefRepository.setCurrentLanguage(context, prefs, currentCode);
            return requestCurrentLanguage();
        } catch (Exception e) {
            Timber.d(e);
        }
        // error
        return null;
    }


    @Override
    public int getLanguage(Context context) {
        // Side effect: may write a fallback language into preferences.
        final Integer index = requestCurrentLanguage(context, true);
        if (index == null) {
            Timber.d("Lang: set preferences error");
            return -1;
        }
        return index;
    }

    @NonNull
    @Override
    public String getCurrentLanguage(Context context) {
        // Falls back to "EN" when resolution fails or the stored code is empty.
        if (getLanguage(context) != -1 && prefs != null) {
            final String code = prefs.getCurrentLanguage();
            if (!TextUtils.isEmpty(code)) {
                return code;
            }
        }
        return defaultSystemLanguage();
    }

    @Override
    public void setLanguage(@Nullable View view, @Nullable Utils.ActionInt onChanged) {
        try {
            if (view == null || view.getContext() == null || prefs == null) return;
            final int index = getLanguageIndex(view);
            // Rejects a missing or unknown tag, where getLanguageIndex returned -1, as well as
            // out-of-range indexes.
            if (index < 0 || index >= Common.LANG_CODES.length) return;
            final String currLang = Common.LANG_CODES[index];
            // nothing change
            if (currLang.equals(prefs.getCurrentLanguage())) return;

            final Context context = view.getContext();
            // Saves first and then reports the new index, and only when the language really
            // changed; any exception is logged and swallowed.
            prefs.setCurrentLanguage(context, currLang);
            if (onChanged != null) onChanged.apply(index);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public static String defaultSystemLanguage() {
        return "EN";
    }

}

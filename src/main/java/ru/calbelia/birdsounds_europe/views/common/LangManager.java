/*
 * Contract for reading the app language as an index or code and for switching it from a view, with
 * a static fallback to the default code when no manager is given.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.content.Context;
import android.view.View;

public interface LangManager {

    /** @return language index or -1 on error */
    int getLanguage(Context context);

    String getCurrentLanguage(Context context);

    void setLanguage(View view, Utils.ActionInt onChanged);


    /**
     * A null manager yields the default code from LangManagerImpl.
     */
    static String getCurrentLanguage(Context context, LangManager manager) {
        if (manager == null) return LangManagerImpl.defaultSystemLanguage();
        return manager.getCurrentLanguage(context);
    }

}

/*
 * Represents one localized string record (id, key, text and language code) that Gson maps from
 * JSON. It exposes key, text and language through the overridden getters that Utils.IKey and
 * Utils.SKey require. Its static helpers resolve a string through a two-level translation map:
 * first by the string, then by the repository's current language.
 */
package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.Utils;

public class Name implements Utils.IKey, Utils.SKey {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("key")
    @Expose
    private int key;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lang")
    @Expose
    private String lang;

    //***********************************************************************************************
    // Стандартные методы получения перевода из карты переводов
    public static String getTranslate(Map<String, Map<String, String>> translateMap, String string, PrefRepository repository) {
        // Each missing level gives "" rather than null. For a map {"title" -> {"en" -> "Title"}},
        // current language "en" returns "Title", while "fr" or an unknown string returns "".
        if (translateMap == null || repository == null)
            return "";
        Map<String, String> translates = translateMap.get(string);
        if (translates == null)
            return "";
        // The parameter variable is reused to hold the translation.
        string = translates.get(repository.getCurrentLanguage());
        if (string == null)
            return "";
        return string;
    }

    public static String getTranslate(CardHolder holder, String string, PrefRepository repository) {
        if (holder == null || repository == null)
            return "";
        // Looks up in the holder's own translation map, so the same empty-string rules apply.
        return getTranslate(holder.getTranslateMap(), string, repository);
    }

    //***********************************************************************************************
    // Геттер и сеттер ID
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    //***********************************************************************************************
    // Геттер и сеттер KEY
    @Override
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    //***********************************************************************************************
    // Геттер и сеттер NAME
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //***********************************************************************************************
    // Геттер и сеттер LANG
    @Override
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}

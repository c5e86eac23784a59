package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * One choice of a setting: value is what is stored in the preferences when it is selected.
 */
public class SettingEntry {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("setting")
    @Expose
    private int setting;
    @SerializedName("key")
    @Expose
    private int key;
    @SerializedName("value")
    @Expose
    private String value;
    private List<Name> names;
    // Вспомогательная карта имен (создается функцией updateNames)
    private Map<String, String> nameMap;

    //***********************************************************************************************
    // Геттер и сеттер ID
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    //***********************************************************************************************
    // Геттер и сеттер SETTING
    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    //***********************************************************************************************
    // Геттер и сеттер KEY
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    //***********************************************************************************************
    // Геттер и сеттер VALUE
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    //***********************************************************************************************
    // Геттер и сеттер переводов
    public List<Name> getNames() {
        return names;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }

    //***********************************************************************************************
    // Геттер перевода имени по коду языка
    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    //***********************************************************************************************
    // Функция обновления локализаций
    public void updateNames() {
        nameMap = Utils.updateNames(names);
        names = null;
    }
}

package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * One choice of a search attribute. value is what species carry in AttrValue.value.
 */
public class AttrKey {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("attr")
    @Expose
    private int attr;
    @SerializedName("key")
    @Expose
    private int key;
    @SerializedName("value")
    @Expose
    private int value;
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
    // Геттер и сеттер ATTR
    public int getAttr() {
        return attr;
    }

    public void setAttr(int attr) {
        this.attr = attr;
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
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    //***********************************************************************************************
    // Геттеры и сеттеры NAMES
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

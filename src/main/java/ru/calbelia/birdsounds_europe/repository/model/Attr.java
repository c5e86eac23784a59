package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * A search attribute with its keys (the choices shown under its header). selected holds the value
 * of the chosen key, 0 for none.
 */
public class Attr {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("attr")
    @Expose
    private int attr;
    @SerializedName("key")
    @Expose
    private int key;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("visible")
    @Expose
    private boolean visible;
    private List<Name> names;
    private List<AttrKey> keys;
    // Вспомогательная карта имен (создается функцией updateNames)
    private Map<String, String> nameMap;
    // Вспомогательные параметры
    private int selected; // Значение выбранного ключа (0 - не выбран)
    private boolean opened; // Признак раскрытия списка ключей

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
    // Геттер и сеттер COUNT
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    //***********************************************************************************************
    // Геттер и сеттер COLOR
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    //***********************************************************************************************
    // Геттер и сеттер VISIBLE
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    //***********************************************************************************************
    // Геттер и сеттер выбранного значения
    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    //***********************************************************************************************
    // Геттер и сеттер признака раскрытия
    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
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
    // Геттеры и сеттеры KEYS
    public List<AttrKey> getKeys() {
        return keys;
    }

    public void setKeys(List<AttrKey> keys) {
        this.keys = keys;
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
        // Only the names list is dropped; the keys keep their own names until their updateNames.
        nameMap = Utils.updateNames(names);
        names = null;
    }
}

package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * A group of settings with its settings. Only edited groups are shown on the settings screen.
 */
public class SettingGroup {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("group")
    @Expose
    private int group;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("edited")
    @Expose
    private boolean edited;
    private List<Name> names;
    private List<Setting> settings;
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
    // Геттер и сеттер GROUP
    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    //***********************************************************************************************
    // Геттер и сеттер NAME
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //***********************************************************************************************
    // Геттер и сеттер EDITED
    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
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
    // Геттер и сеттер параметров
    public List<Setting> getSettings() {
        return settings;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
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
        // Only the group's own names; each setting is updated by its own updateNames.
        nameMap = Utils.updateNames(names);
        names = null;
    }
}

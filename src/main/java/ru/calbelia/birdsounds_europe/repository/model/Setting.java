/*
 * Models one application setting mapped by Gson: a preference key, its current value, the
 * selectable entries and localized names. setSelected writes an entry's value into the object and
 * into PrefRepository under key, and getSelected reads the stored string back and matches it to an
 * entry. Both do nothing, or return null, unless the setting is edited, has a key and has entries.
 * A switch setting first takes a boolean through setChecked(boolean); setChecked(repository) then
 * selects the entry whose value is "1" or "0". updateNames turns the raw names into a map keyed by
 * language code and clears the list.
 */
package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.Utils;

public class Setting {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("group")
    @Expose
    private int group;
    @SerializedName("setting")
    @Expose
    private int setting;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Only settings with this flag set are read from or written to the repository by getSelected,
     * setSelected and setChecked.
     */
    @SerializedName("edited")
    @Expose
    private boolean edited;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Raw localized names, set to null by updateNames once nameMap is built.
     */
    private List<Name> names;
    /**
     * Selectable options; find, setSelected and getSelected all compare against each entry's
     * getValue.
     */
    private List<SettingEntry> entries;
    // Вспомогательная карта имен (создается функцией updateNames)
    private Map<String, String> nameMap;
    // Вспомогательные параметры
    private boolean isChecked; // Значение в особом виде для переключателей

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
    // Геттер и сеттер SETTING
    public int getSetting() {
        return setting;
    }

    public void setSetting(int setting) {
        this.setting = setting;
    }

    //***********************************************************************************************
    // Геттер и сеттер KEY
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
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
    // Геттер и сеттер EDITED
    public boolean isEdited() {
        return edited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    //***********************************************************************************************
    // Геттер и сеттер TYPE
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    //***********************************************************************************************
    // Найти запись по значению
    public SettingEntry find(String value) {
        // Returns the first entry whose value equals the argument exactly and skips null entries;
        // a null list or null value gives null.
        if (entries == null || value == null)
            return null;
        // Достать, если такая запись есть
        for (SettingEntry entry : entries)
            if (entry != null && value.equals(entry.getValue()))
                return entry;
        return null;
    }

    //***********************************************************************************************
    // Установить особое значение для переключателя
    public void setChecked(PrefRepository repository) {
        // Проверить условия
        if (!isEdited())
            return;
        // type must equal "switch" exactly, case included, so settings of any other type ignore
        // the flag.
        if (!"switch".equals(type) || repository == null)
            return;
        // The flag must already be set through setChecked(boolean). True looks up the entry with
        // value "1" and false the one with "0"; if no such entry exists, nothing is saved.
        SettingEntry entry = find(isChecked ? "1" : "0");
        if (entry == null)
            return;
        // А теперь выбирается запись, отвечающая за включение (если все хорошо)
        setSelected(entry, repository);
    }

    //***********************************************************************************************
    // Сеттер особого значения для переключателя
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    //***********************************************************************************************
    // Установка параметра
    public void setSelected(SettingEntry entry, PrefRepository repository) {
        if (!edited || key == null || repository == null)
            return;
        if (entries == null || entries.isEmpty())
            return;
        // Ничего не делаем, если получили null
        if (entry == null)
            return;
        // Устанавливаем значение переданного параметра
        value = entry.getValue();
        repository.setString(key, value);
    }

    //***********************************************************************************************
    // Установка параметра (по индексу)
    public void setSelected(int pos, PrefRepository repository) {
        if (entries == null)
            return;
        // Out-of-range positions are ignored: with 3 entries, pos 3 or -1 changes nothing.
        if (pos < 0 || pos >= entries.size())
            return;
        setSelected(entries.get(pos), repository);
    }

    //***********************************************************************************************
    // Геттер сохраненного параметра
    public SettingEntry getSelected(PrefRepository repository) {
        if (!edited || key == null || repository == null)
            return null;
        if (entries == null || entries.isEmpty())
            return null;
        // Получить сохраненное значение
        String saved = repository.getString(key, value);
        // The string read from the repository, not the field, decides the result. Null ends the
        // lookup, and a string that matches no entry also gives null.
        if (saved == null)
            return null;
        // Найти запись с этим значением
        for (SettingEntry entry : entries)
            if (saved.equals(entry.getValue()))
                return entry;
        return null;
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
    // Геттер и сеттер записей
    public List<SettingEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<SettingEntry> entries) {
        this.entries = entries;
    }

    //***********************************************************************************************
    // Геттер перевода имени по коду языка
    public String getName(String lang) {
        // Returns null rather than "" when updateNames has not run or the language is missing.
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    //***********************************************************************************************
    // Функция обновления локализаций
    public void updateNames() {
        // Call after setNames. The list is cleared here, so a second call passes null to
        // Utils.updateNames.
        nameMap = Utils.updateNames(names);
        names = null;
    }


}

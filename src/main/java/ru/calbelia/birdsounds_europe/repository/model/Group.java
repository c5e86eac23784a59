/*
 * Holds one group record that Gson fills from the annotated fields, together with its species list
 * and its localized names and titles. updateNames turns the raw Name lists into maps keyed by
 * language code and then clears the lists. So setNames and setTitles must come before updateNames,
 * and lookups by language only work after it. The static helpers wrap the instance lookups: a null
 * item, a null repository or a missing translation gives an empty string, and the language comes
 * from PrefRepository. replicate gives a copy whose spec list and maps are separate from the
 * original's.
 */
package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

public class Group {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("group")
    @Expose
    private int group;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("file")
    @Expose
    private int file;
    @SerializedName("type")
    @Expose
    private int type;
    // Параметр признака виртуальности
    @SerializedName("virtual")
    @Expose
    private boolean virtual;
    /**
     * Raw localized entries with no Gson annotations here; updateNames builds the maps from them
     * and then sets them to null.
     */
    private List<Name> names, titles;
    /**
     * Once set, its size takes the place of count in getSpecCount.
     */
    private List<Spec> specs;
    // Вспомогательные карты (создаются функцией updateNames)
    private Map<String, String> nameMap, titleMap;

    //***********************************************************************************************
    // Методы получения перевода
    public static List<Spec> getSpecs(Group item) {
        // Always returns a fresh list, empty when the item or its specs are missing, so callers
        // can change it without touching the group's own list.
        List<Spec> result = new ArrayList<>();
        if (item == null || item.getSpecs() == null)
            return result;
        result.addAll(item.getSpecs());
        return result;
    }

    /**
     * Never returns null: a null item, no map yet or a missing language all give "". For example,
     * lang "de" when only "en" is stored yields "".
     */
    public static String getName(Group item, String lang) {
        if (item == null)
            return "";
        String data = item.getName(lang);
        if (data == null)
            return "";
        return data;
    }

    public static String getName(Group item, PrefRepository repository) {
        if (repository == null)
            return "";
        // The language code is read from the repository at call time, so the result follows the
        // current setting.
        return getName(item, repository.getCurrentLanguage());
    }

    public static String getTitle(Group item, String lang) {
        if (item == null)
            return "";
        String data = item.getTitle(lang);
        if (data == null)
            return "";
        return data;
    }

    public static String getTitle(Group item, PrefRepository repository) {
        if (repository == null)
            return "";
        return getTitle(item, repository.getCurrentLanguage());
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
    // Геттер и сеттер GROUP
    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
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
    // Геттер и сеттер ORDER
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    //***********************************************************************************************
    // Геттер и сеттер FILE
    public int getFile() {
        return file;
    }

    public void setFile(int file) {
        this.file = file;
    }

    //***********************************************************************************************
    // Геттер и сеттер TYPE
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //***********************************************************************************************
    // Геттер признака виртуальности
    public boolean getVirtual() {
        return virtual;
    }

    //***********************************************************************************************
    // Сеттер признака виртуальности
    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    //***********************************************************************************************
    // Получить число видов
    public int getSpecCount() {
        // Falls back to the serialized count only while specs is null. Once a list is set, even an
        // empty one, its size wins: count 12 with an empty list returns 0.
        if (specs == null)
            return count;
        return specs.size();
    }

    //***********************************************************************************************
    // Функция реплицирования (списки и карты копируются в новые экземпляры)
    public Group replicate() {
        // names and titles are not copied, so the copy's translations come only from the
        // duplicated maps. Calling updateNames on the copy would rebuild those maps from its null
        // lists.
        Group result = new Group();
        result.id = this.id;
        result.group = this.group;
        result.count = this.count;
        result.order = this.order;
        result.file = this.file;
        result.type = this.type;
        result.virtual = this.virtual;
        // The copy always gets a non-null spec list, so its getSpecCount returns the list size (0
        // when the source had no specs) rather than count.
        result.specs = new ArrayList<>();
        if (this.specs != null)
            result.specs.addAll(this.specs);
        // Fresh maps mean that later changes to one group's translations do not reach the other.
        result.nameMap = new HashMap<>();
        if (this.nameMap != null)
            result.nameMap.putAll(this.nameMap);
        result.titleMap = new HashMap<>();
        if (this.titleMap != null)
            result.titleMap.putAll(this.titleMap);
        return result;
    }

    //***********************************************************************************************
    // Функция обновления локализаций
    public void updateNames() {
        // Must run after setNames and setTitles. The lists are nulled afterwards, so a second call
        // passes null lists to Utils.updateNames and rebuilds the maps from them.
        nameMap = Utils.updateNames(names);
        titleMap = Utils.updateNames(titles);
        names = null;
        titles = null;
    }

    //***********************************************************************************************
    // Геттер перевода заголовка по коду языка
    public String getTitle(String lang) {
        if (titleMap == null)
            return null;
        return titleMap.get(lang);
    }
    /**
     * Prepends template to the translated title, except when group equals
     * Common.DATABASE_GROUP_BIRDS_ALL. For example, template "Birds: " with title "Owls" gives
     * "Birds: Owls". A missing translation returns null with no prefix.
     */
    public String getTitle(String lang, String template) {
        String result = getTitle(lang);
        if (result == null)
            return null;
        if (group == Common.DATABASE_GROUP_BIRDS_ALL)
            return result;
        return template + result;
    }

    //***********************************************************************************************
    // Геттер перевода имени по коду языка
    public String getName(String lang) {
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }
    /**
     * Same rule as getTitle(lang, template), applied to the name map instead of the title map.
     */
    public String getName(String lang, String template) {
        String result = getName(lang);
        if (result == null)
            return null;
        if (group == Common.DATABASE_GROUP_BIRDS_ALL)
            return result;
        return template + result;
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
    // Геттеры и сеттеры TITLES
    public List<Name> getTitles() {
        return titles;
    }

    public void setTitles(List<Name> titles) {
        this.titles = titles;
    }

    //***********************************************************************************************
    // Геттеры и сеттеры SPECS
    public List<Spec> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Spec> specs) {
        this.specs = specs;
    }
}

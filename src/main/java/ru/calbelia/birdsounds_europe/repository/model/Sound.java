/*
 * Models one sound record mapped by Gson, with localized names and notes held first as Name lists
 * and then as maps keyed by language code. updateSounds prepares a loaded list in one pass. It
 * groups the notes by key through Utils.toSMap, builds each sound's name map, and attaches the
 * notes group whose key equals the sound's key as that sound's detail map. The static getters
 * return "" instead of null, and getDetail falls back to the name when a sound has no notes.
 */
package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.views.common.Utils;

public class Sound implements Utils.IKey {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("group")
    @Expose
    private int group;
    @Expose
    @SerializedName("spec")
    private int spec;
    @SerializedName("key")
    @Expose
    private int key;
    @SerializedName("sound")
    @Expose
    private int sound;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("paid")
    @Expose
    private boolean paid;
    /**
     * Raw localized lists; updateNames and updateDetails replace them with maps and set them to
     * null.
     */
    private List<Name> names, details;
    // Вспомогательные карты (создаются функциями updateNames и updateDetails)
    private Map<String, String> nameMap, detailMap;


    //***********************************************************************************************
    // Функция обновления заметок
    public static void updateSounds(List<Sound> listData, List<Name> notes) {
        // Notes are grouped once here and then looked up by each sound's key.
        Map<Integer, Map<String, String>> notesMap = Utils.toSMap(notes);
        // listData must not be null because it is iterated directly; null elements are skipped.
        for (Sound item : listData) {
            if (item == null)
                continue;
            // Обновляем переводы звука
            item.updateNames();
            // Теперь по заметке
            Map<String, String> itemMap = notesMap.get(item.key);
            // A sound with no matching notes keeps whatever detailMap it had. Each group is
            // removed after it is assigned, so only the first sound with a given key receives it:
            // of two sounds with key 5, the second gets no notes.
            if (itemMap == null)
                continue;
            // Установить карту
            item.setDetailMap(itemMap);
            //  Удалить карту (экономия памяти)
            notesMap.remove(item.key);
        }
    }

    //***********************************************************************************************
    // Метод получения перевода
    private static String getName(Map<String, String> map, String lang) {
        // Shared lookup that turns a missing map or a missing language into "".
        if (map == null)
            return "";
        String name = map.get(lang);
        if (name == null)
            return "";
        return name;
    }

    public static String getName(Sound item, String lang) {
        if (item == null)
            return "";
        return getName(item.nameMap, lang);
    }

    public static String getDetail(Sound item, String lang) {
        if (item == null)
            return "";
        // A detail map that exists but lacks the language gives "" and does not fall back to the
        // name. For example, notes only in "en" with lang "ru" yield "".
        if (item.detailMap == null)
            return getName(item.nameMap, lang);
        return getName(item.detailMap, lang);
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
    // Геттер и сеттер SPEC
    public int getSpec() {
        return spec;
    }

    public void setSpec(int spec) {
        this.spec = spec;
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
    // Геттер и сеттер SOUND
    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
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
    // Геттер и сеттер PAID
    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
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
    // Геттеры и сеттеры DETAILS
    public List<Name> getDetails() {
        return details;
    }

    public void setDetails(List<Name> details) {
        this.details = details;
    }

    //***********************************************************************************************
    // Геттер перевода по коду языка
    public String getName(String lang) {
        // Unlike the static getName(Sound, String), returns null when the map or the translation
        // is missing.
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    //***********************************************************************************************
    // Функция обновления локализаций заметок
    public void updateDetails() {
        // Builds detailMap from the details list rather than from notes; a later setDetailMap
        // call, or a match in updateSounds, replaces it.
        detailMap = Utils.updateNames(details);
        details = null;
    }

    //***********************************************************************************************
    // Функция обновления локализаций
    public void updateNames() {
        // Call after setNames. updateSounds calls this for every non-null sound, so names is null
        // afterwards.
        nameMap = Utils.updateNames(names);
        names = null;
    }

    //***********************************************************************************************
    // Функция получения карты переводов
    public Map<String, String> getNameMap() {
        return nameMap;
    }

    //***********************************************************************************************
    // Функция получения карты заметок
    public Map<String, String> getDetailMap() {
        return detailMap;
    }

    //***********************************************************************************************
    // Функция установки карты заметок
    public void setDetailMap(Map<String, String> detailMap) {
        // Stores the given map without copying it; updateSounds passes the group it takes from its
        // notes map.
        this.detailMap = detailMap;
    }
}

package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * A species filled by Gson or by SpecDao_Impl. Its names and synonyms become per-language maps in
 * updateNames and updateSynonyms, and its sounds become a map by sound key in updateSounds.
 */
public class Spec {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("spec")
    @Expose
    private int spec;
    @SerializedName("group")
    @Expose
    private int group;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("favorite")
    @Expose
    private boolean favorite;
    private List<Name> names, synonyms;
    private List<AttrValue> attrs;
    // Вспомогательные карты (создаются функциями updateNames, updateSynonyms и updateSounds)
    private Map<String, String> nameMap, synonymMap;
    private Map<Integer, Sound> soundMap;
    // Вспомогательные параметры
    private boolean selected; // Признак выбора (викторина)

    //***********************************************************************************************
    // Метод получения перевода
    public static String getName(Spec item, String lang) {
        // Never returns null: a missing spec or a missing translation both give an empty string.
        if (item == null)
            return "";
        String data = item.getName(lang);
        if (data == null)
            return "";
        return data;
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
    // Геттер и сеттер SPEC
    public int getSpec() {
        return spec;
    }

    public void setSpec(int spec) {
        this.spec = spec;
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
    // Геттер и сеттер FILE
    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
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
    // Геттер и сеттер TYPE
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //***********************************************************************************************
    // Геттер и сеттер признака избранного
    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    //***********************************************************************************************
    // Геттер и сеттер признака выбора
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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
    // Геттеры и сеттеры SYNONYMS
    public List<Name> getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(List<Name> synonyms) {
        this.synonyms = synonyms;
    }

    //***********************************************************************************************
    // Геттеры и сеттеры ATTRS
    public List<AttrValue> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<AttrValue> attrs) {
        this.attrs = attrs;
    }

    //***********************************************************************************************
    // Геттер перевода имени по коду языка
    public String getName(String lang) {
        // Stays null until updateNames has been called.
        if (nameMap == null)
            return null;
        return nameMap.get(lang);
    }

    //***********************************************************************************************
    // Геттер синонима по коду языка
    public String getSynonym(String lang) {
        if (synonymMap == null)
            return null;
        return synonymMap.get(lang);
    }

    //***********************************************************************************************
    // Функция обновления локализаций
    public void updateNames() {
        // The list is dropped after conversion, so call this once after loading.
        nameMap = Utils.updateNames(names);
        names = null;
    }

    //***********************************************************************************************
    // Функция обновления синонимов
    public void updateSynonyms() {
        synonymMap = Utils.updateNames(synonyms);
        synonyms = null;
    }

    //***********************************************************************************************
    // Функция обновления звуков
    public void updateSounds(List<Sound> sounds) {
        // Keyed by Sound.getKey in list order, so values() gives the play order and key 0 is the
        // fallback sound.
        soundMap = Utils.updateItems(sounds);
    }

    //***********************************************************************************************
    // Функция получения карты звуков
    public Map<Integer, Sound> getSoundMap() {
        return soundMap;
    }
}

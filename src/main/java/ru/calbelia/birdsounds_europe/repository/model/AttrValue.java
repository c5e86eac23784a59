package ru.calbelia.birdsounds_europe.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The value one species has for one search attribute: attr is the attribute, value the chosen
 * AttrKey value.
 */
public class AttrValue {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("attr")
    @Expose
    private int attr;
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("spec")
    @Expose
    private int spec;
    @SerializedName("key")
    @Expose
    private int key;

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
    // Геттер и сеттер VALUE
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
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
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}

package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `attr_values` table: the value a species has for a search attribute. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "attr_values", indices = {@Index(value = {"spec"})})
public class AttrValueDb {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int attr;
    private int value;
    private int spec;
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

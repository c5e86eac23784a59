package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `attr_key_names` table: a translated name of an attribute key; key is the attr_keys `key` number. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "attr_key_names", indices = {@Index(value = {"key"})})
public class AttrKeyNameDb {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int key;
    private String name;
    private String lang;

    //***********************************************************************************************
    // Геттер и сеттер ID
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
    // Геттер и сеттер NAME
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //***********************************************************************************************
    // Геттер и сеттер LANG
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}

package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `setting_entries` table: one choice of a setting. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "setting_entries", indices = {
        @Index(value = {"setting"}),
        @Index(value = {"key"})
})
public class SettingEntryDb {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int setting;
    private int key;
    private String value;

    //***********************************************************************************************
    // Геттер и сеттер ID
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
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
}

/*
 * Maps one settings row to a bean with a getter and setter per column. The columns are a generated
 * id, two int numbers, text key, value and type, and an edited flag.
 */
package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `settings` table: a setting. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "settings", indices = {
        @Index(value = {"group"}),
        @Index(value = {"setting"})
})
public class SettingDb {
    // An id of 0 lets an insert assign a new row id, while a nonzero id is written as given.
    @PrimaryKey(autoGenerate = true)
    private long id;
    // group and setting are the indexed columns, so queries filtering on either can use those
    // indices.
    private int group;
    private int setting;
    // Unlike key in the other tables of this package, key here is text rather than an int.
    private String key;
    // value and type are plain strings, and no converter turns them into other types.
    private String value;
    // SQLite stores this boolean column as the integer 0 or 1.
    private boolean edited;
    private String type;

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
}

package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `setting_groups` table: a group of settings. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "setting_groups", indices = {@Index(value = {"group"})})
public class SettingGroupDb {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int group;
    private String name;
    private boolean edited;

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
}

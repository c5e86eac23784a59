package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `attrs` table: a search attribute. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "attrs", indices = {
        @Index(value = {"attr"}),
        @Index(value = {"key"})
})
public class AttrDb {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int attr;
    private int key;
    private int count;
    private String color;
    private boolean visible;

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
    // Геттер и сеттер KEY
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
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
    // Геттер и сеттер COLOR
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    //***********************************************************************************************
    // Геттер и сеттер VISIBLE
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `groups` table: a group of species. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "groups", indices = {
        @Index(value = {"order"}),
        @Index(value = {"type"})
})
public class GroupDb {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int group;
    private int count;
    private int order;
    private int file;
    private int type;
    private boolean virtual;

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
    // Геттер и сеттер VIRTUAL
    public boolean getVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }
}

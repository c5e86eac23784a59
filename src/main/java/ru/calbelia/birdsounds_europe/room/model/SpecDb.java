/*
 * Maps one species row for Room, which reads and writes the private fields through the paired
 * getters and setters, so each column needs both. The indexes on group and order let queries that
 * filter or sort by those columns use an index.
 */
package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `specs` table: a species. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "specs", indices = {
        @Index(value = {"group"}),
        @Index(value = {"order"})
})
public class SpecDb {
    // With autoGenerate, an id of 0 on insert makes SQLite assign the next rowid.
    @PrimaryKey(autoGenerate = true)
    private long id;
    // Species number that other tables refer to, separate from id, which only numbers rows.
    private int spec;
    private int group;
    private String file;
    // Like group, this column name is an SQL keyword, so hand-written @Query text must quote it.
    private int order;
    private int type;
    // Room stores this boolean as an INTEGER column: 1 for true, 0 for false.
    private boolean favorite;

    //***********************************************************************************************
    // Геттер и сеттер ID
    public long getId() {
        return id;
    }

    // Room calls this when it builds an object from a query row.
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
    // Геттер и сеттер FAVORITE
    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}

package ru.calbelia.birdsounds_europe.room.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Row of the `translates` table: a translated interface string; sym is the symbolic name the code asks for. Columns and indices are those of
 * BRoomDb_Impl.createAllTables.
 */
@Entity(tableName = "translates", indices = {
        @Index(value = {"key"}),
        @Index(value = {"sym"})
})
public class TranslateDb {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String key;
    private String lang;
    private String name;
    private String sym;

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
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    //***********************************************************************************************
    // Геттер и сеттер LANG
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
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
    // Геттер и сеттер SYM
    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }
}

/*
 * Holds the database part of a schema as Gson parses it: the version, the identity hash and the
 * list of tables. It has no setters, so values come only from parsing, and a missing JSON key
 * leaves 0 or null.
 */
package ru.calbelia.birdsounds_europe.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "database" section of a Room exported schema: its version and its tables.
 */
public class Database {
    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("identityHash")
    @Expose
    private String identityHash;
    @SerializedName("entities")
    @Expose
    private List<Entity> entities;

    public int getVersion() {
        return version;
    }

    public String getIdentityHash() {
        return identityHash;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}

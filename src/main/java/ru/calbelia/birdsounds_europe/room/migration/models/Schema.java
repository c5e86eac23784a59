/*
 * Top object Gson builds from a schema file. It holds the format number and the database section,
 * which in turn holds the version and the tables, and it has no setters.
 */
package ru.calbelia.birdsounds_europe.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Root of a Room exported schema file (assets/schemas/N.json).
 */
public class Schema {
    @SerializedName("formatVersion")
    @Expose
    private int formatVersion;
    @SerializedName("database")
    @Expose
    private Database database;

    public int getFormatVersion() {
        return formatVersion;
    }

    public Database getDatabase() {
        return database;
    }
}

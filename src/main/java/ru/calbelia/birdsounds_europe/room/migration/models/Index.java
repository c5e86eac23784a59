/*
 * Carries one index's description as Gson reads it from a schema: its name, whether it is unique,
 * the indexed column names and its creation SQL. It has no setters, so values come only from
 * parsing, and an absent unique key reads as false.
 */
package ru.calbelia.birdsounds_europe.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One index of a table in a Room exported schema.
 */
public class Index {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("unique")
    @Expose
    private boolean unique;
    @SerializedName("columnNames")
    @Expose
    private List<String> columnNames;
    @SerializedName("createSql")
    @Expose
    private String createSql;

    public String getName() {
        return name;
    }

    public boolean isUnique() {
        return unique;
    }

    public List<String> getColumnNames() {
        return columnNames;
    }

    public String getCreateSql() {
        return createSql;
    }
}

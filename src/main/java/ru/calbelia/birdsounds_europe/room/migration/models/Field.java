/*
 * Carries one column's description as Gson reads it from a schema: the field path, the column
 * name, the affinity text and whether NOT NULL holds. Values come only from parsing, and an absent
 * notNull key reads as false.
 */
package ru.calbelia.birdsounds_europe.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One column of a table in a Room exported schema.
 */
public class Field {
    @SerializedName("fieldPath")
    @Expose
    private String fieldPath;
    @SerializedName("columnName")
    @Expose
    private String columnName;
    @SerializedName("affinity")
    @Expose
    private String affinity;
    @SerializedName("notNull")
    @Expose
    private boolean notNull;

    public String getFieldPath() {
        return fieldPath;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getAffinity() {
        return affinity;
    }

    public boolean isNotNull() {
        return notNull;
    }
}

package ru.calbelia.birdsounds_europe.room.migration.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One table of a Room exported schema. createSql and the indices' SQL name the table as
 * `${TABLE_NAME}`.
 */
public class Entity {
    @SerializedName("tableName")
    @Expose
    private String tableName;
    @SerializedName("createSql")
    @Expose
    private String createSql;
    @SerializedName("fields")
    @Expose
    private List<Field> fields;
    @SerializedName("indices")
    @Expose
    private List<Index> indices;

    public String getTableName() {
        return tableName;
    }

    public String getCreateSql() {
        return createSql;
    }

    public List<Field> getFields() {
        return fields;
    }

    public List<Index> getIndices() {
        return indices;
    }
}

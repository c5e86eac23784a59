/*
 * Base for the objects that carry the rows of one table across BaseMigration's rebuild: extract
 * fills list from the old table, and insert writes list into the new one. The helpers check the
 * parsed schema entities, matching on tableName, before a subclass touches the database.
 */
package ru.calbelia.birdsounds_europe.room.migration.update;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.room.migration.models.Entity;
import ru.calbelia.birdsounds_europe.room.migration.models.Field;

public abstract class BaseTableUpdate<T> {

    /**
     * Filled by extract and read by insert of the same instance.
     */
    protected List<T> list = new ArrayList<>();

    protected String tableName;

    public interface Updates {

        boolean extract(Context context, SupportSQLiteDatabase db, List<Entity> entities);

        boolean insert(SupportSQLiteDatabase db);

    }

    public BaseTableUpdate(String tableName) {
        this.tableName = tableName;
    }

    /**
     * True only if some non-null entity in the schema has this update's table name; a null list
     * gives false.
     */
    protected boolean isExists(List<Entity> entities) {
        if (entities == null) return false;
        for (Entity entity: entities) {
            if (entity == null) continue;
            if (tableName.equals(entity.getTableName())) return true;
        }
        return false;
    }

    private boolean checkField(List<Field> list, String columnName) {
        if (list == null) return false;
        for (Field f: list) {
            if (columnName.equals(f.getColumnName())) return true;
        }
        return false;
    }

    /**
     * Every given column must be among the entity's field names. An empty columns array passes.
     */
    private boolean checkColumns(Entity entity, String[] columns) {
        if (entity == null) return false;
        List<Field> fields = entity.getFields();
        if (fields == null) return false;
        for (String column: columns) {
            if (!checkField(fields, column)) return false;
        }
        return true;
    }

    private Entity checkEntity(List<Entity> entities, String tableName) {
        for (Entity entity: entities) {
            if (tableName.equals(entity.getTableName())) return entity;
        }
        return null;
    }

    /**
     * Looks the entity up by the tableName argument, not by the instance's own tableName field. An
     * unknown table gives false.
     */
    protected boolean checkColumns(List<Entity> entities, String tableName, String[] columns) {
        if (entities == null) return false;
        Entity entity = checkEntity(entities, tableName);
        return checkColumns(entity, columns);
    }

}

/*
 * Carries favourite species across the 1-to-2 rebuild. extract collects the spec value of each old
 * row marked favorite, in `order` order. insert then sets favorite on the seeded row with the same
 * spec, found by its id.
 */
package ru.calbelia.birdsounds_europe.room.migration.update;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.Locale;

import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.room.migration.models.Entity;

import timber.log.Timber;

public class M12TableUpdateSpec extends BaseTableUpdate<Spec> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "specs";
    // column table
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_SPEC = "spec";
    private static final String COLUMN_FAVORITE = "favorite";
    // where clause
    private static final String WHERE_UPDATE = "`" + COLUMN_ID + "` = ?";
    // sql query
    private static final String QUERY_EXTRACT = "SELECT * FROM " + TABLE_NAME + " WHERE `" + COLUMN_FAVORITE + "` = '1' ORDER BY `order`";
    /**
     * Filled in with String.format; spec 42 yields ... WHERE `spec` = '42'.
     */
    private static final String QUERY_INSERT = "SELECT " + COLUMN_ID + ", " + COLUMN_SPEC + " FROM " + TABLE_NAME + " WHERE `" + COLUMN_SPEC + "` = '%s'";

    public M12TableUpdateSpec() {
        super(TABLE_NAME);
    }

    @Override
    public boolean insert(SupportSQLiteDatabase db) {
        try {
            // An empty list, meaning no favourites in the old table, returns false and changes
            // nothing.
            if (list == null || list.isEmpty() || db == null) return false;
            boolean status = true;
            for (Spec spec: list) {
                if (spec == null) {
                    status = false;
                    continue;
                }
                Cursor cursor = db.query(String.format(Locale.ENGLISH, QUERY_INSERT, spec.getSpec()));
                // A spec absent from the new seed data is skipped and makes the result false.
                if (cursor.getCount() == 0) {
                    cursor.close();
                    status = false;
                    continue;
                }
                cursor.moveToFirst();
                String valueId = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                cursor.close();
                ContentValues values = new ContentValues();
                // Only favorite is written; the other columns of the row keep their seeded values.
                values.put(COLUMN_FAVORITE, true);
                int result = db.update(TABLE_NAME, SQLiteDatabase.CONFLICT_ABORT, values, WHERE_UPDATE, new String[]{valueId});
                // An update touching zero rows falls through to status = false.
                if (result != 0) continue;
                status = false;
            }
            return status;
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return false;
    }

    @Override
    public boolean extract(Context context, SupportSQLiteDatabase db, List<Entity> entities) {
        try {
            if (db == null || !isExists(entities)) return false;
            int index;
            Cursor cursor = db.query(QUERY_EXTRACT);
            // Unlike the settings update, an old table with no favourites still returns true, with
            // an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    index = cursor.getColumnIndex(COLUMN_SPEC);
                    // Read as an integer and kept as the only field of the new Spec.
                    int valueSpec = cursor.getInt(index);
                    Spec spec = new Spec();
                    spec.setSpec(valueSpec);
                    list.add(spec);
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return true;
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return false;
    }

}

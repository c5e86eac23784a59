/*
 * Carries favourite marks on the specs table across a migration. extract collects the spec number
 * of each row with favorite '1', in the table's order, into the inherited list. insert later finds
 * each listed spec by its spec column and sets favorite to true on that row's id, so it relies on
 * extract having run first. Both log exceptions and return false instead of throwing.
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

public class M23TableUpdateSpec extends BaseTableUpdate<Spec> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "specs";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_SPEC = "spec";
    private static final String COLUMN_FAVORITE = "favorite";

    private static final String WHERE_UPDATE = "`id` = ?";
    private static final String QUERY_EXTRACT = "SELECT * FROM " + TABLE_NAME + " WHERE `favorite` = '1' ORDER BY `order`";
    /**
     * insert fills the %s placeholder with the spec value, which the query then compares as a
     * quoted text literal.
     */
    private static final String QUERY_INSERT = "SELECT " + COLUMN_ID + ", " + COLUMN_SPEC + " FROM " + TABLE_NAME + " WHERE `spec` = '%s'";

    public M23TableUpdateSpec() {
        super(TABLE_NAME);
    }

    @Override
    public boolean insert(final SupportSQLiteDatabase database) {
        try {
            if (list == null || list.isEmpty() || database == null) {
                return false;
            }

            // Every spec is processed; the result is false if any of them failed
            boolean result = true;
            // Each spec is handled separately; a null entry or a spec with no matching row sets
            // the result to false, but the loop goes on.
            for (Spec spec : list) {
                if (spec == null) {
                    result = false;
                    continue;
                }
                Cursor cursor = database.query(String.format(Locale.ENGLISH, QUERY_INSERT, spec.getSpec()));
                if (cursor.getCount() == 0) {
                    cursor.close();
                    result = false;
                    continue;
                }
                cursor.moveToFirst();
                String id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                cursor.close();
                ContentValues contentValues = new ContentValues();
                contentValues.put(COLUMN_FAVORITE, true);
                // A constraint violation under CONFLICT_ABORT throws, and the catch then returns
                // false for the whole call.
                int count = database.update(TABLE_NAME, SQLiteDatabase.CONFLICT_ABORT, contentValues, WHERE_UPDATE, new String[] {id});
                if (count == 0) {
                    result = false;
                }
            }

            return result;
        } catch (Exception exception) {
            Timber.d(exception);
            return false;
        }
    }

    @Override
    public boolean extract(final Context context, final SupportSQLiteDatabase database, final List<Entity> entities) {
        try {
            if (database == null || !isExists(entities)) {
                return false;
            }

            Cursor cursor = database.query(QUERY_EXTRACT);
            // Having no favourites still counts as success: the cursor is closed and true returned
            // with nothing added.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // The spec column is read as an int, and insert later formats this value back
                    // into its query.
                    int spec = cursor.getInt(cursor.getColumnIndex(COLUMN_SPEC));
                    Spec item = new Spec();
                    item.setSpec(spec);
                    list.add(item);
                    cursor.moveToNext();
                }
            }

            cursor.close();

            return true;
        } catch (Exception exception) {
            Timber.d(exception);
            return false;
        }
    }
}

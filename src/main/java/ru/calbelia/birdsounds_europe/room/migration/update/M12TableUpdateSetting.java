/*
 * Carries edited settings across the 1-to-2 rebuild. extract reads every settings row flagged
 * edited from the old table and takes each value from the default shared preferences under the
 * same key, falling back to the stored value. insert then finds the seeded row with that key in
 * the new table and overwrites its value by id. Both methods report failure as false without
 * throwing, and BaseMigration ignores the results.
 */
package ru.calbelia.birdsounds_europe.room.migration.update;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.room.migration.models.Entity;

import timber.log.Timber;

public class M12TableUpdateSetting extends BaseTableUpdate<Setting> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "settings";
    // column table
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";
    // where clause
    private static final String WHERE_UPDATE = "`" + COLUMN_ID + "` = ?";
    // sql query
    private static final String QUERY_EXTRACT = "SELECT * FROM " + TABLE_NAME + " WHERE `edited` = '1'";
    /**
     * The key is bound as a parameter, and only the first matching row is used.
     */
    private static final String QUERY_INSERT = "SELECT " + COLUMN_ID + ", " + COLUMN_KEY + ", " + COLUMN_VALUE + " FROM " + TABLE_NAME + " WHERE `" + COLUMN_KEY + "` = ?";
    // other
    private static final boolean EXTRACT_FROM_PREFS = true;

    public M12TableUpdateSetting() { super(TABLE_NAME); }

    @Override
    public boolean insert(SupportSQLiteDatabase db) {
        try {
            // An empty list, for example when no row was flagged edited, makes insert return false
            // without touching the table.
            if (list == null || list.isEmpty() || db == null) return false;
            boolean status = true;
            for (Setting setting: list) {
                // A setting with an empty key or value is skipped and sets the result to false;
                // the loop still handles the rest.
                if (setting == null || TextUtils.isEmpty(setting.getKey()) ||
                        TextUtils.isEmpty(setting.getValue())) {
                    status = false;
                    continue;
                }
                Cursor cursor = db.query(QUERY_INSERT, new Object[]{setting.getKey()});
                // A key missing from the seeded table cannot be restored, so it is skipped and the
                // result becomes false.
                if (cursor.getCount() == 0) {
                    cursor.close();
                    status = false;
                    continue;
                }
                cursor.moveToFirst();
                String valueId = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                String valueKey = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
                cursor.close();
                // Only a row whose key equals the setting's key is updated; any other outcome
                // falls through to status = false.
                if (setting.getKey().equals(valueKey)) {
                    ContentValues values = new ContentValues();
                    if (EXTRACT_FROM_PREFS) {
                        values.put(COLUMN_VALUE, setting.getValue());
                    }
                    int result = db.update(TABLE_NAME, SQLiteDatabase.CONFLICT_ABORT, values, WHERE_UPDATE, new String[]{valueId});
                    if (result != 0) continue;
                }
                status = false;
            }
            return status;
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return false;
    }

    /**
     * Pairs consecutive entries into a map: ["a","b","c","d"] gives {a=b, c=d}. With an odd length
     * such as ["a","b","c"], reading keys[3] throws, is logged, and {a=b} is returned. Fewer than
     * two entries give an empty map.
     */
    private Map<String, String> correctionMap(String[] keys) {
        Map<String, String> result = new HashMap<>();
        try {
            if (keys == null || keys.length < 2) return result;
            for (int i = 0; i < keys.length; i += 2) {
                result.put(keys[i], keys[i + 1]);
            }
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return result;
    }

    @Override
    public boolean extract(Context context, SupportSQLiteDatabase db, List<Entity> entities) {
        Cursor cursor = null;
        try {
            // isExists uses the old schema's entities, so a version without a settings table saves
            // nothing.
            if (context == null || db == null || !isExists(entities)) return false;

            SharedPreferences prefs;
            if (EXTRACT_FROM_PREFS) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
                if (prefs == null) return false;
            }

            cursor = db.query(QUERY_EXTRACT);

            // No edited rows means there is nothing to carry, and this returns false, which the
            // caller ignores.
            if (cursor.getCount() == 0) {
                cursor.close();
                return false;
            }

            // <key, value>
            int indexKey = cursor.getColumnIndex(COLUMN_KEY);
            int indexValue = cursor.getColumnIndex(COLUMN_VALUE);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Setting setting = new Setting();
                    // <key, value>
                    String key = cursor.getString(indexKey);
                    String value = cursor.getString(indexValue);
                    setting.setKey(key);
                    if (EXTRACT_FROM_PREFS) {
                        // Preferences win over the database. If the preferences hold a string
                        // under the key, that string is kept; otherwise the value stored in the
                        // row is used.
                        setting.setValue(prefs.getString(key, value));
                    } else {
                        setting.setValue(value);
                    }
                    list.add(setting);
                    cursor.moveToNext();
                }
            }

            cursor.close();

            return true;
        } catch (Exception ex) {
            Timber.d(ex);
            // The cursor is closed here too, because an exception skips the close above.
            if (cursor != null) cursor.close();
        }
        return false;
    }

}

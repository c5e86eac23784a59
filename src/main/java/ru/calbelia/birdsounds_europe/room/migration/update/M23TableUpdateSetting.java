/*
 * Carries the edited rows of the settings table across a migration. extract reads each row whose
 * edited column is '1' into the inherited list, taking the value from the default shared
 * preferences when one is stored under the key and from the row otherwise. insert later writes
 * those values back over the rows with the same key, so it relies on extract having filled the
 * list first. Both log any exception and return false instead of throwing.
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

public class M23TableUpdateSetting extends BaseTableUpdate<Setting> implements BaseTableUpdate.Updates {

    private static final String TABLE_NAME = "settings";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_KEY = "key";
    private static final String COLUMN_VALUE = "value";

    /**
     * Fixed to true, so extract prefers the preference value; the other branch would keep the
     * database value.
     */
    private static final boolean EXTRACT_FROM_PREFS = true;
    private static final String WHERE_UPDATE = "`id` = ?";
    private static final String QUERY_EXTRACT = "SELECT * FROM " + TABLE_NAME + " WHERE `edited` = '1'";
    /**
     * Bound with the setting's key as its one argument, so the key is passed as a parameter rather
     * than spliced into the SQL.
     */
    private static final String QUERY_INSERT = "SELECT " + COLUMN_ID + ", " + COLUMN_KEY + ", " + COLUMN_VALUE + " FROM " + TABLE_NAME + " WHERE `key` = ?";

    public M23TableUpdateSetting() {
        super(TABLE_NAME);
    }

    @Override
    public boolean insert(final SupportSQLiteDatabase database) {
        try {
            if (list == null || list.isEmpty() || database == null) {
                return false;
            }

            // Every setting is processed; the result is false if any of them failed
            boolean result = true;
            for (Setting setting : list) {
                // A missing key or value leaves that row untouched and marks the whole run as
                // failed.
                if (setting == null || TextUtils.isEmpty(setting.getKey()) || TextUtils.isEmpty(setting.getValue())) {
                    result = false;
                    continue;
                }
                Cursor cursor = database.query(QUERY_INSERT, new Object[] {setting.getKey()});
                // No row with this key exists in the target table, so there is nothing to update.
                if (cursor.getCount() == 0) {
                    cursor.close();
                    result = false;
                    continue;
                }
                cursor.moveToFirst();
                String id = cursor.getString(cursor.getColumnIndex(COLUMN_ID));
                String key = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
                cursor.close();
                // The update targets the row by id, so the returned key is checked against the
                // requested one first.
                if (!setting.getKey().equals(key)) {
                    result = false;
                    continue;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put(COLUMN_VALUE, setting.getValue());
                // Under CONFLICT_ABORT a constraint violation throws, and the outer catch turns
                // that into false for the whole call, leaving later settings unprocessed.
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

    // Pairs consecutive array entries as key and value
    private Map<String, String> correctionMap(String[] keys) {
        // With an odd length the last key has no partner: keys[i + 1] throws, the exception is
        // logged and the pairs collected so far are returned, e.g. {a, 1, b} gives {a=1}.
        final Map<String, String> map = new HashMap<>();
        try {
            if (keys == null || keys.length < 2) {
                return map;
            }
            for (int i = 0; i < keys.length; i += 2) {
                String key = keys[i];
                String value = keys[i + 1];
                map.put(key, value);
            }
        } catch (Exception exception) {
            Timber.d(exception);
        }
        return map;
    }

    @Override
    public boolean extract(final Context context, final SupportSQLiteDatabase database, final List<Entity> entities) {
        Cursor cursor = null;
        try {
            // isExists is given the entity list and must accept it before anything is read.
            if (context == null || database == null || !isExists(entities)) {
                return false;
            }

            SharedPreferences preferences;
            if (EXTRACT_FROM_PREFS) {
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
                if (preferences == null) {
                    return false;
                }
            }

            String key;
            String value;

            // Only rows flagged as edited are carried over; an empty result returns false and
            // leaves the list untouched.
            cursor = database.query(QUERY_EXTRACT);
            if (cursor.getCount() == 0) {
                cursor.close();
                return false;
            }

            int columnKey = cursor.getColumnIndex(COLUMN_KEY);
            int columnValue = cursor.getColumnIndex(COLUMN_VALUE);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Setting setting = new Setting();
                    key = cursor.getString(columnKey);
                    value = cursor.getString(columnValue);
                    setting.setKey(key);
                    if (EXTRACT_FROM_PREFS) {
                        // getString returns the row's value only when the preferences hold nothing
                        // under this key.
                        setting.setValue(preferences.getString(key, value));
                    } else {
                        setting.setValue(value);
                    }
                    list.add(setting);
                    cursor.moveToNext();
                }
            }
            cursor.close();

            return true;
        } catch (Exception exception) {
            Timber.d(exception);
            // The cursor is closed here as well, because an exception can leave it open partway
            // through the rows.
            if (cursor != null) cursor.close();
            return false;
        }
    }
}

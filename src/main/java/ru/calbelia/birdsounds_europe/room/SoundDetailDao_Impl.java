/*
 * Reads the notes of one species from sound_details. items(int) binds the species number, runs one
 * query inside a transaction and maps each row to a Name in ascending key order. The constructor
 * only stores the database, and no type converters are needed.
 */
package ru.calbelia.birdsounds_europe.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;

/**
 * DAO for the sound_details table. Rows are read as Name; key holds the value SoundDao_Impl matches
 * against the sound's `spec` (the spec column is not part of Name; items(int) selects by it).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoundDetailDao_Impl implements SoundDetailDao {
  // Database that runs the query and the transaction around it.
  private final RoomDatabase __db;

  public SoundDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list when no row has the given spec. NULL name or lang values stay null.
  @Override
  public List<Name> items(final int spec) {
    // Selected by the spec column. The spec value itself is not part of Name.
    final String _sql = "SELECT * FROM sound_details WHERE spec=? ORDER BY `key`";
    // The statement comes from Room's pool with one argument slot and goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the only placeholder, the spec in the WHERE clause.
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    // Holds a transaction for the read; if an exception skips setTransactionSuccessful,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        // Pre-sized because each row gives exactly one Name.
        final List<Name> _result = new ArrayList<Name>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Name _item;
          _item = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item.setLang(_tmpLang);
          _result.add(_item);
        }
        // Reached only after every row is mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

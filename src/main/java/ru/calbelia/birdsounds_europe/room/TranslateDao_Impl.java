/*
 * Loads the whole translates table, sorted by key, into Translate objects. This runs inside a
 * transaction that is marked successful only after every row is mapped.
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

import ru.calbelia.birdsounds_europe.repository.model.Translate;

/**
 * DAO for the translates table. The key column is TEXT in the table and in TranslateDb, but
 * Translate.key is an int, so reads take it with getInt: "12" reads as 12 and text that is not a
 * number reads as 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateDao_Impl implements TranslateDao {
  private final RoomDatabase __db;

  public TranslateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Translate> items() {
    // ORDER BY compares key as stored text, so "10" sorts before "9". The list order can therefore
    // differ from the numeric order of Translate.key.
    final String _sql = "SELECT * FROM translates ORDER BY `key`";
    // The query has no parameters, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if a suspending transaction is open, because this blocking read must not run inside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each lookup throws if its column is missing, so a changed table fails here before any
        // row is mapped.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSym = CursorUtil.getColumnIndexOrThrow(_cursor, "sym");
        // An empty table yields an empty list, never null.
        final List<Translate> _result = new ArrayList<Translate>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Translate _item;
          _item = new Translate();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          final String _tmpLang;
          // lang, name and sym each keep a NULL as null rather than turning it into an empty
          // string.
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item.setLang(_tmpLang);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpSym;
          if (_cursor.isNull(_cursorIndexOfSym)) {
            _tmpSym = null;
          } else {
            _tmpSym = _cursor.getString(_cursorIndexOfSym);
          }
          _item.setSym(_tmpSym);
          _result.add(_item);
        }
        // Reached only when every row mapped without throwing. Otherwise endTransaction runs
        // without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before the transaction ends, on
        // success and on failure alike.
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

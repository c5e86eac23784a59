/*
 * Reads every row of attrs ordered by `key` and returns them as Attr objects with their relations
 * attached, all inside one database transaction. items makes two passes over its cursor: the first
 * collects one empty list per distinct `attr` value for names and for keys, then fetchAttrNames
 * and fetchAttrKeys fill those lists in batched IN queries, and the second pass builds each Attr
 * and hands it the filled lists. fetchAttrKeys repeats the same two-pass pattern one level down,
 * using fetchAttrKeyNames to fill each key's names before building the AttrKey objects. The maps
 * are the only state shared between these steps, so each fetch must finish before the pass that
 * reads its lists.
 */
package ru.calbelia.birdsounds_europe.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.repository.model.Name;

/**
 * DAO for the attrs table. Every read fills each Attr's names from attr_names (key = attr) and its
 * keys from attr_keys (attr = attr), and each key's names from attr_key_names (key = the key's
 * `key`), inside the same transaction. An attr with no rows gets empty lists, never null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrDao_Impl implements AttrDao {
  // The database whose transaction and queries items and the fetch helpers use.
  private final RoomDatabase __db;

  public AttrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Attr> items() {
    // The query takes no arguments, hence the zero bind count on the next line.
    final String _sql = "SELECT * FROM attrs ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the call is made inside a suspending transaction, before the blocking
    // transaction below is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps attrs, attr_names, attr_keys and attr_key_names consistent across the
    // four separate queries this read issues.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
        // Both maps are keyed by the row's `attr` column, not by `id`, and hold one list per
        // distinct value.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrKey>> _collectionKeys = new LongSparseArray<ArrayList<AttrKey>>();
        while (_cursor.moveToNext()) {
          // When two rows share the same `attr` value, the second finds the list already present,
          // so both Attr objects later receive the same list instance.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfAttr);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAttr);
          ArrayList<AttrKey> _tmpKeysCollection = _collectionKeys.get(_tmpKey_1);
          if (_tmpKeysCollection == null) {
            _tmpKeysCollection = new ArrayList<AttrKey>();
            _collectionKeys.put(_tmpKey_1, _tmpKeysCollection);
          }
        }
        // Rewinds to before the first row so the second loop can read the cursor again from the
        // start.
        _cursor.moveToPosition(-1);
        // Both fetches must run before the second pass, because that pass only hands out the lists
        // and does not fill them.
        fetchAttrNames(_collectionNames);
        fetchAttrKeys(_collectionKeys);
        // The cursor's row count is used only as the list's starting capacity.
        final List<Attr> _result = new ArrayList<Attr>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfAttr));
          final ArrayList<AttrKey> _tmpKeysCollection_1 = _collectionKeys.get(_cursor.getLong(_cursorIndexOfAttr));
          final Attr _item;
          _item = new Attr();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_2);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.setCount(_tmpCount);
          final String _tmpColor;
          // A NULL color stays null instead of being read as a string.
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _item.setColor(_tmpColor);
          final boolean _tmpVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisible);
          // visible is stored as an integer; any nonzero value counts as true.
          _tmpVisible = _tmp != 0;
          _item.setVisible(_tmpVisible);
          _item.setNames(_tmpNamesCollection_1);
          _item.setKeys(_tmpKeysCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every Attr is built; an exception on the way skips this, so
        // endTransaction rolls the transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction is ended in the
        // outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // The DAO uses no type converters, so Room is given an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the attr_names rows whose `key` equals that list's map key.
  private void fetchAttrNames(final LongSparseArray<ArrayList<Name>> _map) {
    // Without this return, an empty map would produce the invalid SQL "IN ()".
    if (_map.isEmpty()) {
      return;
    }
    // Above SQLite's bind-parameter limit, Room splits the map into smaller maps and runs this
    // method on each, so no single query exceeds the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchAttrNames(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `attr_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    // One "?" per map key; for keys 3 and 5 the SQL ends "IN (?,?)" and the argument count below
    // is 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // LongSparseArray keeps its keys sorted, so the arguments are bound in ascending order,
      // starting at index 1.
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // If the result has no `key` column, nothing is filled and every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the column order written in the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLang = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list in the map are skipped.
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item_1.setLang(_tmpLang);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the attr_keys rows whose `attr` equals that list's map key.
  private void fetchAttrKeys(final LongSparseArray<ArrayList<AttrKey>> _map) {
    // Same guards as in fetchAttrNames: an empty map is a no-op, and an oversized map is split
    // into smaller queries.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchAttrKeys(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`attr`,`key`,`value` FROM `attr_keys` WHERE `attr` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The map is keyed by attr, so each row is matched to its parent list through the `attr`
      // column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attr");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttr = 1;
      final int _cursorIndexOfKey = 2;
      final int _cursorIndexOfValue = 3;
      // Key names are grouped by each key row's `key` column; two keys with the same `key` value
      // under different attrs share one list.
      final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
        if (_tmpNamesCollection == null) {
          _tmpNamesCollection = new ArrayList<Name>();
          _collectionNames.put(_tmpKey, _tmpNamesCollection);
        }
      }
      // Rewound so that the key names are fetched before any AttrKey is built.
      _cursor.moveToPosition(-1);
      fetchAttrKeyNames(_collectionNames);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AttrKey> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          // The list is looked up by `key`, the same column used to build the map in the first
          // pass, so it is never missing for a row read here.
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfKey));
          final AttrKey _item_1;
          _item_1 = new AttrKey();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item_1.setAttr(_tmpAttr);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_2);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item_1.setValue(_tmpValue);
          _item_1.setNames(_tmpNamesCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the attr_key_names rows whose `key` equals that list's map key.
  private void fetchAttrKeyNames(final LongSparseArray<ArrayList<Name>> _map) {
    // An empty map returns at once, and an oversized map is split into smaller queries, as in the
    // other two fetch helpers.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchAttrKeyNames(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `attr_key_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing `key` column leaves every key's names list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLang = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The map key is the attr key's `key` value, so each name row goes to every AttrKey that
        // shares that list.
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _item_1.setLang(_tmpLang);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

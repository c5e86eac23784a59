/*
 * Loads every settings row and attaches three levels of related rows using batched IN queries
 * rather than one query per row. items walks the settings cursor twice. The first pass gathers
 * setting numbers into two maps of empty lists, fetchSettingNames and fetchSettingEntries fill
 * those lists, and the second pass builds Setting objects that point at them. fetchSettingEntries
 * repeats the same two-pass pattern for each entry's `key`, calling fetchSettingEntryNames before
 * it builds any entry. The fetch helpers split maps that exceed Room's bind-parameter limit and
 * fill the caller's lists in place.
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

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.repository.model.SettingEntry;

/**
 * DAO for the settings table. Every read fills each Setting's names from setting_names (key =
 * setting) and its entries from setting_entries (setting = setting), and each entry's names from
 * setting_entry_names (key = the entry's `key`), inside the same transaction. A setting with no
 * rows gets empty lists, never null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  // This is the only state, and every query and transaction here goes through it.
  private final RoomDatabase __db;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Setting> items() {
    final String _sql = "SELECT * FROM settings ORDER BY `setting`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the result into memory when needed, because this cursor
      // stays open while the relation queries run and is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        // Both maps are keyed by the `setting` column rather than by id, so names and entries are
        // matched on the setting number.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<SettingEntry>> _collectionEntries = new LongSparseArray<ArrayList<SettingEntry>>();
        while (_cursor.moveToNext()) {
          // Rows that share a setting number share one list. Example: two settings rows with
          // setting 3 put a single key 3 in each map, and both Setting objects later receive the
          // same list objects.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSetting);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetting);
          ArrayList<SettingEntry> _tmpEntriesCollection = _collectionEntries.get(_tmpKey_1);
          if (_tmpEntriesCollection == null) {
            _tmpEntriesCollection = new ArrayList<SettingEntry>();
            _collectionEntries.put(_tmpKey_1, _tmpEntriesCollection);
          }
        }
        // Rewinds to before the first row so the second loop starts again at row one.
        _cursor.moveToPosition(-1);
        // Both fetches must finish before the second pass, because each Setting is handed the list
        // object as it stands and the lists are filled in place.
        fetchSettingNames(_collectionNames);
        fetchSettingEntries(_collectionEntries);
        // Presized to the settings row count; one Setting is built per row, duplicates included.
        final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Never null here, because the first pass put a list for every setting number on the
          // cursor.
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSetting));
          final ArrayList<SettingEntry> _tmpEntriesCollection_1 = _collectionEntries.get(_cursor.getLong(_cursorIndexOfSetting));
          final Setting _item;
          _item = new Setting();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final int _tmpSetting;
          _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
          _item.setSetting(_tmpSetting);
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
          }
          _item.setKey(_tmpKey_2);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _item.setValue(_tmpValue);
          final boolean _tmpEdited;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEdited);
          // edited is stored as an integer: 0 becomes false, and any other value, such as 1,
          // becomes true.
          _tmpEdited = _tmp != 0;
          _item.setEdited(_tmpEdited);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item.setType(_tmpType);
          // The Setting receives the map's list itself, so Settings with an equal setting number
          // hold the very same list.
          _item.setNames(_tmpNamesCollection_1);
          _item.setEntries(_tmpEntriesCollection_1);
          _result.add(_item);
        }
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

  // Empty because no column read here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the setting_names rows whose `key` equals that list's map key.
  private void fetchSettingNames(final LongSparseArray<ArrayList<Name>> _map) {
    // With no keys there is nothing to query, and the caller's lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, RelationUtil splits the keys into smaller maps and feeds
    // each one back into this method. That keeps every IN list within the limit while the rows
    // still land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSettingNames(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `setting_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per key. Example: keys 1, 2 and 5 give `IN (?,?,?)`, with 1, 2 and
    // 5 bound to slots 1 to 3 in map order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the query runs inside the one items already holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no key column, the method returns and leaves the lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column order of the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLang = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key has no list in the map is skipped.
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

  // Fills each list in _map with the setting_entries rows whose `setting` equals that list's map key.
  private void fetchSettingEntries(final LongSparseArray<ArrayList<SettingEntry>> _map) {
    // Uses the same empty-map and bind-limit handling as fetchSettingNames.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSettingEntries(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`setting`,`key`,`value` FROM `setting_entries` WHERE `setting` IN (");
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
    // true again allows a copy, because this cursor is also walked twice with
    // fetchSettingEntryNames run in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "setting");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSetting = 1;
      final int _cursorIndexOfKey = 2;
      final int _cursorIndexOfValue = 3;
      // Keyed by each entry's `key` column (index 2), not by its id or setting, so entries with
      // equal keys share one names list. Example: entries (setting 3, key 7) and (setting 4, key
      // 7) both get the list filled for key 7.
      final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
        if (_tmpNamesCollection == null) {
          _tmpNamesCollection = new ArrayList<Name>();
          _collectionNames.put(_tmpKey, _tmpNamesCollection);
        }
      }
      // Rewinds, then loads every entry's names in one batch before any SettingEntry is built.
      _cursor.moveToPosition(-1);
      fetchSettingEntryNames(_collectionNames);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        // The setting column picks which Setting's list this entry joins, and rows for setting
        // numbers that were not requested are skipped.
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SettingEntry> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          // Never null, because the first pass made a list for every key on this cursor.
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfKey));
          final SettingEntry _item_1;
          _item_1 = new SettingEntry();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpSetting;
          _tmpSetting = _cursor.getInt(_cursorIndexOfSetting);
          _item_1.setSetting(_tmpSetting);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_2);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          _item_1.setValue(_tmpValue);
          _item_1.setNames(_tmpNamesCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the setting_entry_names rows whose `key` equals that list's map key.
  private void fetchSettingEntryNames(final LongSparseArray<ArrayList<Name>> _map) {
    // Guarded like the other helpers: no keys means no query, and too many keys means splitting
    // into chunks that recurse back here.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSettingEntryNames(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `setting_entry_names` WHERE `key` IN (");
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
      // Column lookup, fixed indexes and null handling mirror fetchSettingNames; only the source
      // table, setting_entry_names, differs.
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
        // A row for a key not in the map is dropped rather than creating a new list.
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

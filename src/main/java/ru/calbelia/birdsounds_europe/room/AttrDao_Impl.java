package ru.calbelia.birdsounds_europe.room;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.AttrDb;

/**
 * DAO for the attrs table. Every read fills each Attr's names from attr_names (key = attr) and its
 * keys from attr_keys (attr = attr), and each key's names from attr_key_names (key = the key's
 * `key`), inside the same transaction. An attr with no rows gets empty lists, never null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrDao_Impl implements AttrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttrDb> __insertionAdapterOfAttrDb;

  private final EntityDeletionOrUpdateAdapter<AttrDb> __deletionAdapterOfAttrDb;

  private final EntityDeletionOrUpdateAdapter<AttrDb> __updateAdapterOfAttrDb;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public AttrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttrDb = new EntityInsertionAdapter<AttrDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `attrs` (`id`,`attr`,`key`,`count`,`color`,`visible`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getCount());
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        final int _tmp;
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfAttrDb = new EntityDeletionOrUpdateAdapter<AttrDb>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `attrs` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAttrDb = new EntityDeletionOrUpdateAdapter<AttrDb>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `attrs` SET `id` = ?,`attr` = ?,`key` = ?,`count` = ?,`color` = ?,`visible` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getCount());
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        final int _tmp;
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attrs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attrs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AttrDb> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttrDb.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AttrDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttrDb.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AttrDb item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfAttrDb.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AttrDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttrDb.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public List<Attr> items() {
    final String _sql = "SELECT * FROM attrs ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrKey>> _collectionKeys = new LongSparseArray<ArrayList<AttrKey>>();
        while (_cursor.moveToNext()) {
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
        _cursor.moveToPosition(-1);
        fetchAttrNames(_collectionNames);
        fetchAttrKeys(_collectionKeys);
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
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _item.setColor(_tmpColor);
          final boolean _tmpVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisible);
          _tmpVisible = _tmp != 0;
          _item.setVisible(_tmpVisible);
          _item.setNames(_tmpNamesCollection_1);
          _item.setKeys(_tmpKeysCollection_1);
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

  @Override
  public Attr item(final long id) {
    final String _sql = "SELECT * FROM attrs WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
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
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrKey>> _collectionKeys = new LongSparseArray<ArrayList<AttrKey>>();
        while (_cursor.moveToNext()) {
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
        _cursor.moveToPosition(-1);
        fetchAttrNames(_collectionNames);
        fetchAttrKeys(_collectionKeys);
        final Attr _result;
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfAttr));
          final ArrayList<AttrKey> _tmpKeysCollection_1 = _collectionKeys.get(_cursor.getLong(_cursorIndexOfAttr));
          _result = new Attr();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _result.setAttr(_tmpAttr);
          final int _tmpKey_2;
          _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey_2);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result.setCount(_tmpCount);
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          _result.setColor(_tmpColor);
          final boolean _tmpVisible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVisible);
          _tmpVisible = _tmp != 0;
          _result.setVisible(_tmpVisible);
          _result.setNames(_tmpNamesCollection_1);
          _result.setKeys(_tmpKeysCollection_1);
        } else {
          _result = null;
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

  @Override
  public Single<List<Attr>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from attrs ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<Attr>>() {
      @Override
      public List<Attr> call() throws Exception {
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
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrKey>> _collectionKeys = new LongSparseArray<ArrayList<AttrKey>>();
            while (_cursor.moveToNext()) {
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
            _cursor.moveToPosition(-1);
            fetchAttrNames(_collectionNames);
            fetchAttrKeys(_collectionKeys);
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
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              _item.setColor(_tmpColor);
              final boolean _tmpVisible;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVisible = _tmp != 0;
              _item.setVisible(_tmpVisible);
              _item.setNames(_tmpNamesCollection_1);
              _item.setKeys(_tmpKeysCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Attr>> liveData() {
    final String _sql = "SELECT * from attrs ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"attr_names","attr_keys","attr_key_names","attrs"}, true, new Callable<List<Attr>>() {
      @Override
      public List<Attr> call() throws Exception {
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
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrKey>> _collectionKeys = new LongSparseArray<ArrayList<AttrKey>>();
            while (_cursor.moveToNext()) {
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
            _cursor.moveToPosition(-1);
            fetchAttrNames(_collectionNames);
            fetchAttrKeys(_collectionKeys);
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
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              _item.setColor(_tmpColor);
              final boolean _tmpVisible;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVisible = _tmp != 0;
              _item.setVisible(_tmpVisible);
              _item.setNames(_tmpNamesCollection_1);
              _item.setKeys(_tmpKeysCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the attr_names rows whose `key` equals that list's map key.
  private void fetchAttrNames(final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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

  // Fills each list in _map with the attr_keys rows whose `attr` equals that list's map key.
  private void fetchAttrKeys(final LongSparseArray<ArrayList<AttrKey>> _map) {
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "attr");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttr = 1;
      final int _cursorIndexOfKey = 2;
      final int _cursorIndexOfValue = 3;
      final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfKey);
        ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
        if (_tmpNamesCollection == null) {
          _tmpNamesCollection = new ArrayList<Name>();
          _collectionNames.put(_tmpKey, _tmpNamesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      fetchAttrKeyNames(_collectionNames);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AttrKey> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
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

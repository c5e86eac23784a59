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

import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.AttrKeyDb;

/**
 * DAO for the attr_keys table. Every read fills each AttrKey's names from attr_key_names, matched
 * on the key's `key` number, inside the same transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrKeyDao_Impl implements AttrKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttrKeyDb> __insertionAdapterOfAttrKeyDb;

  private final EntityDeletionOrUpdateAdapter<AttrKeyDb> __deletionAdapterOfAttrKeyDb;

  private final EntityDeletionOrUpdateAdapter<AttrKeyDb> __updateAdapterOfAttrKeyDb;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public AttrKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttrKeyDb = new EntityInsertionAdapter<AttrKeyDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `attr_keys` (`id`,`attr`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrKeyDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getValue());
      }
    };
    this.__deletionAdapterOfAttrKeyDb = new EntityDeletionOrUpdateAdapter<AttrKeyDb>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `attr_keys` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrKeyDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAttrKeyDb = new EntityDeletionOrUpdateAdapter<AttrKeyDb>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `attr_keys` SET `id` = ?,`attr` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrKeyDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getKey());
        stmt.bindLong(4, value.getValue());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attr_keys WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attr_keys";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AttrKeyDb> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttrKeyDb.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AttrKeyDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttrKeyDb.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AttrKeyDb item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfAttrKeyDb.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AttrKeyDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttrKeyDb.handle(item);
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
  public List<AttrKey> items() {
    final String _sql = "SELECT * FROM attr_keys ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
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
        final List<AttrKey> _result = new ArrayList<AttrKey>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfKey));
          final AttrKey _item;
          _item = new AttrKey();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_1);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          _item.setNames(_tmpNamesCollection_1);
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
  public AttrKey item(final long id) {
    final String _sql = "SELECT * FROM attr_keys WHERE id=?";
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
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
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
        final AttrKey _result;
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfKey));
          _result = new AttrKey();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _result.setAttr(_tmpAttr);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey_1);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _result.setValue(_tmpValue);
          _result.setNames(_tmpNamesCollection_1);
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
  public Single<List<AttrKey>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from attr_keys ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<AttrKey>>() {
      @Override
      public List<AttrKey> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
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
            final List<AttrKey> _result = new ArrayList<AttrKey>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfKey));
              final AttrKey _item;
              _item = new AttrKey();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpKey_1;
              _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_1);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              _item.setNames(_tmpNamesCollection_1);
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
  public LiveData<List<AttrKey>> liveData() {
    final String _sql = "SELECT * from attr_keys ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"attr_key_names","attr_keys"}, true, new Callable<List<AttrKey>>() {
      @Override
      public List<AttrKey> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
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
            final List<AttrKey> _result = new ArrayList<AttrKey>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfKey));
              final AttrKey _item;
              _item = new AttrKey();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpKey_1;
              _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_1);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              _item.setNames(_tmpNamesCollection_1);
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

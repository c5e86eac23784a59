/*
 * Implements AttrValueDao on a Room database for the attr_values table, whose rows hold id, attr,
 * value, spec and key. Writes take AttrValueDb entities through three adapters and two shared
 * statements built once in the constructor. Reads map each cursor row into a new AttrValue and,
 * except for the single-row lookup, order the rows by key. Each DAO method that runs immediately
 * rejects a suspending transaction and wraps its work in a transaction that commits only if
 * setTransactionSuccessful is reached. page and liveData defer their query until a subscriber or
 * observer asks for data.
 */
package ru.calbelia.birdsounds_europe.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.calbelia.birdsounds_europe.repository.model.AttrValue;
import ru.calbelia.birdsounds_europe.room.model.AttrValueDb;

@SuppressWarnings("unchecked")
public final class AttrValueDao_Impl implements AttrValueDao {
  /**
   * Database whose transactions, invalidation tracker and query execution every method here goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used by both insert overloads, so a list and a single entity follow the same
   * replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<AttrValueDb> __insertionAdapterOfAttrValueDb;

  /**
   * Matches rows by id alone, so delete(AttrValueDb) ignores every other field of the entity it is
   * given.
   */
  private final EntityDeletionOrUpdateAdapter<AttrValueDb> __deletionAdapterOfAttrValueDb;

  /**
   * Overwrites all five columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AttrValueDb> __updateAdapterOfAttrValueDb;

  /**
   * Reusable statement for delete(long); it is acquired per call and must be released so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement for delete() that clears the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  /**
   * Creates the adapters and shared statements once, and keeps them for the life of this DAO on
   * the given database.
   */
  public AttrValueDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttrValueDb = new EntityInsertionAdapter<AttrValueDb>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrValueDb value) {
        // Bind positions follow the column order in createQuery, so a column added to one must be
        // added to the other at the same position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getValue());
        stmt.bindLong(4, value.getSpec());
        stmt.bindLong(5, value.getKey());
      }

      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 gets a key chosen by SQLite. A
        // nonzero id that already exists makes REPLACE delete the old row and insert the new one.
        return "INSERT OR REPLACE INTO `attr_values` (`id`,`attr`,`value`,`spec`,`key`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.__deletionAdapterOfAttrValueDb = new EntityDeletionOrUpdateAdapter<AttrValueDb>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrValueDb value) {
        // The key is the only bound value and matches the single placeholder in the DELETE below.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `attr_values` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfAttrValueDb = new EntityDeletionOrUpdateAdapter<AttrValueDb>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttrValueDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAttr());
        stmt.bindLong(3, value.getValue());
        stmt.bindLong(4, value.getSpec());
        stmt.bindLong(5, value.getKey());
        // The sixth value fills the WHERE placeholder; the first sets id to the same value, so the
        // key never changes here.
        stmt.bindLong(6, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement and throw instead of silently
        // replacing another row.
        return "UPDATE OR ABORT `attr_values` SET `id` = ?,`attr` = ?,`value` = ?,`spec` = ?,`key` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a raw id, so callers need no entity; deleting an id that does not exist
        // changes nothing and does not fail.
        final String _query = "DELETE FROM attr_values WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of attr_values is removed.
        final String _query = "DELETE FROM attr_values";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AttrValueDb> list) {
    // Room throws here if a suspending transaction is active, because this blocking call would
    // otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: an exception partway leaves setTransactionSuccessful
      // unreached, so none of the list is kept. An empty list commits nothing.
      __insertionAdapterOfAttrValueDb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AttrValueDb value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or reused, for example the new key when the entity's id
      // was 0.
      long _result = __insertionAdapterOfAttrValueDb.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final AttrValueDb value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, so the result is 0 when no row has that id and 1
      // when one does.
      _total +=__deletionAdapterOfAttrValueDb.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AttrValueDb value) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 0 if the id is absent, otherwise 1.
      _total +=__updateAdapterOfAttrValueDb.handle(value);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out for this call, and the outer finally returns it even when
    // the delete throws.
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
    // Same acquire and release pattern as delete(long), but with no argument to bind.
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
  public List<AttrValue> items() {
    // The key column gives the list a stable order; rows with equal keys come back in no order
    // that this SQL fixes.
    final String _sql = "SELECT * FROM attr_values ORDER BY `key`";
    // The pooled query object takes zero arguments and is released in the finally below once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name, so the mapping does not depend on column order in the
        // table; a missing column throws before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        // getCount sizes the list up front; an empty table gives an empty list, never null.
        final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AttrValue _item;
          _item = new AttrValue();
          final long _tmpId;
          // id is read as a long while the other four columns are read as int, matching the
          // setters of AttrValue.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          _result.add(_item);
        }
        // Committing marks the read-only transaction successful so endTransaction does not roll it
        // back.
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
  public List<AttrValue> items(final int spec) {
    // Same mapping as items() but limited to rows whose spec equals the argument, still ordered by
    // key.
    final String _sql = "SELECT * FROM attr_values WHERE spec=? ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AttrValue _item;
          _item = new AttrValue();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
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
  public AttrValue item(final long id) {
    final String _sql = "SELECT * FROM attr_values WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final AttrValue _result;
        // Only the first matching row is read; when id matches nothing the method returns null
        // instead of throwing.
        if(_cursor.moveToFirst()) {
          _result = new AttrValue();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _result.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _result.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey);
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
  public Single<List<AttrValue>> page(final int offset, final int limit) {
    // The SQL names LIMIT before OFFSET, so the arguments are bound in the opposite order from the
    // method's parameters.
    final String _sql = "SELECT * from attr_values ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Example: page(20, 10) binds 10 as LIMIT and 20 as OFFSET, giving rows 21 to 30 in key order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The arguments are bound now, but the query runs only when the Single is subscribed, and
    // again on each new subscription.
    return RxRoom.createSingle(new Callable<List<AttrValue>>() {
      @Override
      public List<AttrValue> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AttrValue _item;
              _item = new AttrValue();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpKey;
              _tmpKey = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the bound statement is kept so a later subscription
            // can run it again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage collected,
        // since call may run more than once.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<AttrValue>> liveData() {
    final String _sql = "SELECT * from attr_values ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable whenever attr_values changes while the
    // LiveData is observed; true makes each run use a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attr_values"}, true, new Callable<List<AttrValue>>() {
      @Override
      public List<AttrValue> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttr = CursorUtil.getColumnIndexOrThrow(_cursor, "attr");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final List<AttrValue> _result = new ArrayList<AttrValue>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AttrValue _item;
              _item = new AttrValue();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpAttr;
              _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
              _item.setAttr(_tmpAttr);
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpKey;
              _tmpKey = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey);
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
        // Released only when the callable is collected, because every table change reuses the same
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed because every column maps to a primitive long or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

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

import ru.calbelia.birdsounds_europe.repository.model.Translate;
import ru.calbelia.birdsounds_europe.room.model.TranslateDb;

/**
 * DAO for the translates table. The key column is TEXT in the table and in TranslateDb, but
 * Translate.key is an int, so reads take it with getInt: "12" reads as 12 and text that is not a
 * number reads as 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateDao_Impl implements TranslateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TranslateDb> __insertionAdapterOfTranslateDb;

  private final EntityDeletionOrUpdateAdapter<TranslateDb> __deletionAdapterOfTranslateDb;

  private final EntityDeletionOrUpdateAdapter<TranslateDb> __updateAdapterOfTranslateDb;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public TranslateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateDb = new EntityInsertionAdapter<TranslateDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `translates` (`id`,`key`,`lang`,`name`,`sym`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TranslateDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSym() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSym());
        }
      }
    };
    this.__deletionAdapterOfTranslateDb = new EntityDeletionOrUpdateAdapter<TranslateDb>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `translates` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TranslateDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTranslateDb = new EntityDeletionOrUpdateAdapter<TranslateDb>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `translates` SET `id` = ?,`key` = ?,`lang` = ?,`name` = ?,`sym` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TranslateDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSym() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSym());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM translates WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM translates";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TranslateDb> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslateDb.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TranslateDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTranslateDb.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TranslateDb item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfTranslateDb.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TranslateDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTranslateDb.handle(item);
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
  public List<Translate> items() {
    final String _sql = "SELECT * FROM translates ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSym = CursorUtil.getColumnIndexOrThrow(_cursor, "sym");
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
  public Translate item(final long id) {
    final String _sql = "SELECT * FROM translates WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSym = CursorUtil.getColumnIndexOrThrow(_cursor, "sym");
        final Translate _result;
        if (_cursor.moveToFirst()) {
          _result = new Translate();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey);
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          _result.setLang(_tmpLang);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpSym;
          if (_cursor.isNull(_cursorIndexOfSym)) {
            _tmpSym = null;
          } else {
            _tmpSym = _cursor.getString(_cursorIndexOfSym);
          }
          _result.setSym(_tmpSym);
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
  public Single<List<Translate>> page(final int offset, final int limit) {
    final String _sql = "SELECT * from translates ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<Translate>>() {
      @Override
      public List<Translate> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSym = CursorUtil.getColumnIndexOrThrow(_cursor, "sym");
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
  public LiveData<List<Translate>> liveData() {
    final String _sql = "SELECT * from translates ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"translates"}, true, new Callable<List<Translate>>() {
      @Override
      public List<Translate> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSym = CursorUtil.getColumnIndexOrThrow(_cursor, "sym");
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
}

/*
 * Implements SoundDao on a Room database: writes go through prepared insert, update and delete
 * statements, and reads turn rows of the sounds table into Sound objects. Each read runs one query
 * on sounds, then two batched queries that load the sound_names and sound_details rows whose key
 * equals a sound's spec, and attaches those lists to every Sound. Reads come in three forms:
 * blocking calls run at once on the caller's thread, page defers the work to an RxJava Single, and
 * liveData reruns it whenever any of the three tables changes. The constructor builds every
 * adapter and shared statement once against the single database it is given.
 */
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

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.room.model.SoundDb;

@SuppressWarnings("unchecked")
public final class SoundDao_Impl implements SoundDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that both insert overloads use.
   */
  private final EntityInsertionAdapter<SoundDb> __insertionAdapterOfSoundDb;

  /**
   * Deletes the one row whose id matches the SoundDb it is given; delete(SoundDb) uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SoundDb> __deletionAdapterOfSoundDb;

  /**
   * Rewrites every column of the row whose id matches; update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<SoundDb> __updateAdapterOfSoundDb;

  /**
   * Reusable statement for delete(long). Each acquire must be paired with a release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the sounds table; delete() uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  /**
   * Creates each adapter and shared statement once, all tied to the same database, so the methods
   * below only acquire and run them.
   */
  public SoundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoundDb = new EntityInsertionAdapter<SoundDb>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that hits an existing row on a unique constraint replace that
        // row instead of failing. nullif turns an id of 0 into NULL, so a SoundDb whose id is 0 is
        // not written with the literal key 0, while an id of 12 is bound unchanged.
        return "INSERT OR REPLACE INTO `sounds` (`id`,`group`,`spec`,`key`,`sound`,`type`,`paid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SoundDb value) {
        // Bind indexes follow the column list of the query: id, group, spec, key, sound, type,
        // paid.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        stmt.bindLong(3, value.getSpec());
        stmt.bindLong(4, value.getKey());
        stmt.bindLong(5, value.getSound());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        // The paid boolean is stored as an integer, 1 for true and 0 for false. Readers turn it
        // back with a != 0 test.
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfSoundDb = new EntityDeletionOrUpdateAdapter<SoundDb>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched, so the other fields of the passed SoundDb play no part in the
        // delete.
        return "DELETE FROM `sounds` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SoundDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSoundDb = new EntityDeletionOrUpdateAdapter<SoundDb>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement and throw. In update that
        // leaves setTransactionSuccessful unreached, so the change is rolled back.
        return "UPDATE OR ABORT `sounds` SET `id` = ?,`group` = ?,`spec` = ?,`key` = ?,`sound` = ?,`type` = ?,`paid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SoundDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        stmt.bindLong(3, value.getSpec());
        stmt.bindLong(4, value.getKey());
        stmt.bindLong(5, value.getSound());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 is the WHERE id. Because parameter 1 writes the same id back, the row's key
        // never changes through this statement.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sounds WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sounds";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SoundDb> items) {
    // Fails fast if this thread is inside a suspending transaction, where blocking database calls
    // are not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list makes the batch all-or-nothing. If any row throws,
    // endTransaction runs without setTransactionSuccessful and every row inserted so far is rolled
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoundDb.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same insert as the list overload for a single item, but it returns the row id that the insert
   * reports.
   */
  @Override
  public long insert(final SoundDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSoundDb.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SoundDb item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, so the result is 1 when a row with the item's
      // id existed and 0 otherwise.
      _total += __deletionAdapterOfSoundDb.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SoundDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is discarded. An id with no matching row leaves the table unchanged
      // without an error.
      __updateAdapterOfSoundDb.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Removes at most the row with this id. A missing id simply deletes nothing.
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
        // Deletes every row in sounds. This statement does not touch sound_names or sound_details
        // rows.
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
  public List<Sound> items() {
    final String _sql = "SELECT * FROM sounds ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the main query and both relation fetches, so all three reads see the
    // same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each lookup throws if the column is missing from the result, so a schema mismatch
        // surfaces as an exception rather than as wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
        // Map each spec value to the list that will hold its Name rows: one map for sound_names
        // and one for sound_details.
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
        // First pass: collect each distinct spec value once. For rows with specs 5, 5 and 7, the
        // map ends with keys 5 and 7, each holding an empty list.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionNames.containsKey(_tmpKey)) {
            _collectionNames.put(_tmpKey, new ArrayList<Name>());
          }
        }
        // Rewinds to before the first row so the next moveToNext lands on row 0 again; without it
        // the next pass would see no rows.
        _cursor.moveToPosition(-1);
        while (_cursor.moveToNext()) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionDetails.containsKey(_tmpKey_1)) {
            _collectionDetails.put(_tmpKey_1, new ArrayList<Name>());
          }
        }
        _cursor.moveToPosition(-1);
        // Both fetches fill the lists in place. They must run after the key passes and before rows
        // become Sound objects.
        fetchSoundNames(_collectionNames);
        fetchSoundDetails(_collectionDetails);
        // Capacity is the row count, so the list does not need to grow during the final pass.
        final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          // Rows that share a spec get the very same list instance. With specs 5, 5 and 7, the
          // first two Sounds hold one shared names list, and a change made through one Sound shows
          // in the other.
          _tmpNamesCollection = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpDetailsCollection;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          _tmpDetailsCollection = _collectionDetails.get(_tmpKey_3);
          final Sound _item;
          _item = new Sound();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpKey_4;
          _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_4);
          final int _tmpSound;
          _tmpSound = _cursor.getInt(_cursorIndexOfSound);
          _item.setSound(_tmpSound);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpPaid;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPaid);
          // Any non-zero stored value reads as paid, not only 1.
          _tmpPaid = _tmp != 0;
          _item.setPaid(_tmpPaid);
          _item.setNames(_tmpNamesCollection);
          _item.setDetails(_tmpDetailsCollection);
          _result.add(_item);
        }
        // Marks the read-only transaction successful so endTransaction commits instead of rolling
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the transaction ends, on
        // success and on failure alike.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Sound> items(final int spec) {
    // Same read as items(), limited to rows whose spec equals the argument. The names and details
    // maps therefore hold at most this one spec value.
    final String _sql = "SELECT * FROM sounds WHERE spec=? ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionNames.containsKey(_tmpKey)) {
            _collectionNames.put(_tmpKey, new ArrayList<Name>());
          }
        }
        _cursor.moveToPosition(-1);
        while (_cursor.moveToNext()) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionDetails.containsKey(_tmpKey_1)) {
            _collectionDetails.put(_tmpKey_1, new ArrayList<Name>());
          }
        }
        _cursor.moveToPosition(-1);
        fetchSoundNames(_collectionNames);
        fetchSoundDetails(_collectionDetails);
        final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          _tmpNamesCollection = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpDetailsCollection;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          _tmpDetailsCollection = _collectionDetails.get(_tmpKey_3);
          final Sound _item;
          _item = new Sound();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpKey_4;
          _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
          _item.setKey(_tmpKey_4);
          final int _tmpSound;
          _tmpSound = _cursor.getInt(_cursorIndexOfSound);
          _item.setSound(_tmpSound);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpPaid;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPaid);
          _tmpPaid = _tmp != 0;
          _item.setPaid(_tmpPaid);
          _item.setNames(_tmpNamesCollection);
          _item.setDetails(_tmpDetailsCollection);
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
  public Sound item(final int spec) {
    // There is no ORDER BY, so when several rows share this spec the result is whichever row the
    // database yields first.
    final String _sql = "SELECT * FROM sounds WHERE spec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
        // The key passes still walk every matching row, even though only the first row becomes the
        // result.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionNames.containsKey(_tmpKey)) {
            _collectionNames.put(_tmpKey, new ArrayList<Name>());
          }
        }
        _cursor.moveToPosition(-1);
        while (_cursor.moveToNext()) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionDetails.containsKey(_tmpKey_1)) {
            _collectionDetails.put(_tmpKey_1, new ArrayList<Name>());
          }
        }
        _cursor.moveToPosition(-1);
        fetchSoundNames(_collectionNames);
        fetchSoundDetails(_collectionDetails);
        final Sound _result;
        // moveToFirst is false on an empty result, and the method then returns null rather than
        // throwing.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          _tmpNamesCollection = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpDetailsCollection;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          _tmpDetailsCollection = _collectionDetails.get(_tmpKey_3);
          _result = new Sound();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpKey_4;
          _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey_4);
          final int _tmpSound;
          _tmpSound = _cursor.getInt(_cursorIndexOfSound);
          _result.setSound(_tmpSound);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpPaid;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPaid);
          _tmpPaid = _tmp != 0;
          _result.setPaid(_tmpPaid);
          _result.setNames(_tmpNamesCollection);
          _result.setDetails(_tmpDetailsCollection);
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
  public Sound item(final long id) {
    // Matches on id, so at most one row is expected. The names and details are still looked up
    // through that row's spec.
    final String _sql = "SELECT * FROM sounds WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionNames.containsKey(_tmpKey)) {
            _collectionNames.put(_tmpKey, new ArrayList<Name>());
          }
        }
        _cursor.moveToPosition(-1);
        while (_cursor.moveToNext()) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          if (!_collectionDetails.containsKey(_tmpKey_1)) {
            _collectionDetails.put(_tmpKey_1, new ArrayList<Name>());
          }
        }
        _cursor.moveToPosition(-1);
        fetchSoundNames(_collectionNames);
        fetchSoundDetails(_collectionDetails);
        final Sound _result;
        // Returns null when no row has this id.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          _tmpNamesCollection = _collectionNames.get(_tmpKey_2);
          final ArrayList<Name> _tmpDetailsCollection;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
          _tmpDetailsCollection = _collectionDetails.get(_tmpKey_3);
          _result = new Sound();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpKey_4;
          _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
          _result.setKey(_tmpKey_4);
          final int _tmpSound;
          _tmpSound = _cursor.getInt(_cursorIndexOfSound);
          _result.setSound(_tmpSound);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpPaid;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPaid);
          _tmpPaid = _tmp != 0;
          _result.setPaid(_tmpPaid);
          _result.setNames(_tmpNamesCollection);
          _result.setDetails(_tmpDetailsCollection);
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
  public Single<List<Sound>> page(final int offset, final int limit) {
    // LIMIT comes before OFFSET in the SQL, so limit is bound to parameter 1 and offset to
    // parameter 2. Offset 20 with limit 10 yields the 21st to 30th sounds in key order.
    final String _sql = "SELECT * from sounds ORDER BY `key` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The arguments are bound now, but the query is not run by this method. It runs each time the
    // Single is subscribed, on the subscribing thread.
    return RxRoom.createSingle(new Callable<List<Sound>>() {
      @Override
      public List<Sound> call() throws Exception {
        // Each subscription opens its own transaction and repeats the two key passes, the relation
        // fetches and the mapping used by items().
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              if (!_collectionNames.containsKey(_tmpKey)) {
                _collectionNames.put(_tmpKey, new ArrayList<Name>());
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              if (!_collectionDetails.containsKey(_tmpKey_1)) {
                _collectionDetails.put(_tmpKey_1, new ArrayList<Name>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchSoundNames(_collectionNames);
            fetchSoundDetails(_collectionDetails);
            final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNamesCollection;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
              _tmpNamesCollection = _collectionNames.get(_tmpKey_2);
              final ArrayList<Name> _tmpDetailsCollection;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
              _tmpDetailsCollection = _collectionDetails.get(_tmpKey_3);
              final Sound _item;
              _item = new Sound();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpKey_4;
              _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_4);
              final int _tmpSound;
              _tmpSound = _cursor.getInt(_cursorIndexOfSound);
              _item.setSound(_tmpSound);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpPaid;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp != 0;
              _item.setPaid(_tmpPaid);
              _item.setNames(_tmpNamesCollection);
              _item.setDetails(_tmpDetailsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The query stays bound so a later subscription can
            // run it again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage collected, because every
        // subscription reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Sound>> liveData() {
    final String _sql = "SELECT * from sounds ORDER BY `key`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching sound_names and sound_details as well as sounds means an edit to a name or detail
    // row also reruns the query and pushes a new list. The true flag runs the callable inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound_names","sound_details","sounds"}, true, new Callable<List<Sound>>() {
      @Override
      public List<Sound> call() throws Exception {
        // Runs on every invalidation while the LiveData is observed, and each run rebuilds the
        // whole list instead of patching the previous one.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<Name>> _collectionDetails = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              if (!_collectionNames.containsKey(_tmpKey)) {
                _collectionNames.put(_tmpKey, new ArrayList<Name>());
              }
            }
            _cursor.moveToPosition(-1);
            while (_cursor.moveToNext()) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              if (!_collectionDetails.containsKey(_tmpKey_1)) {
                _collectionDetails.put(_tmpKey_1, new ArrayList<Name>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchSoundNames(_collectionNames);
            fetchSoundDetails(_collectionDetails);
            final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNamesCollection;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
              _tmpNamesCollection = _collectionNames.get(_tmpKey_2);
              final ArrayList<Name> _tmpDetailsCollection;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSpec);
              _tmpDetailsCollection = _collectionDetails.get(_tmpKey_3);
              final Sound _item;
              _item = new Sound();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpKey_4;
              _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
              _item.setKey(_tmpKey_4);
              final int _tmpSound;
              _tmpSound = _cursor.getInt(_cursorIndexOfSound);
              _item.setSound(_tmpSound);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpPaid;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp != 0;
              _item.setPaid(_tmpPaid);
              _item.setNames(_tmpNamesCollection);
              _item.setDetails(_tmpDetailsCollection);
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
        // As in page, the bound query outlives each run and is released only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every column maps straight to a long, int, boolean or String, so no
   * type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the sound_names rows whose key equals that list's map key.
   * Results are added in place and nothing is returned.
   */
  private void fetchSoundNames(final LongSparseArray<ArrayList<Name>> _map) {
    // An empty map would produce an invalid IN () clause, so the method returns before building
    // any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters. Larger maps are split by RelationUtil into
    // chunks within MAX_BIND_PARAMETER_CNT, and this method is called again for each chunk, with
    // results ending up in the lists of _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSoundNames(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `sound_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in ascending order, binding them to parameters 1 through n in that
    // order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside whatever transaction the caller opened; this method opens none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // Without a key column nothing can be matched, so every list is left empty rather than null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are valid because the SELECT names its four columns in exactly this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLang = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null lookup means the row's key is not among the requested spec values, and the row is
        // skipped.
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
          // NULL name or lang columns become null fields, not empty strings.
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
          // Appending to the shared list makes the Name visible to every Sound that holds this
          // list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws.
      _cursor.close();
    }
  }

  /**
   * Same batching, binding and matching as fetchSoundNames, but reads sound_details. Details also
   * come back as Name objects with id, key, name and lang.
   */
  private void fetchSoundDetails(final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        fetchSoundDetails(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `sound_details` WHERE `key` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      // As in fetchSoundNames, a result without a key column leaves every detail list empty.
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
        // Rows whose key lies outside the requested spec values are ignored.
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
          // Each detail is appended to the list shared by all Sounds with this spec.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

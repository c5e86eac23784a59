/*
 * Maps the specs table and its three child tables to Spec objects and back, on top of a
 * RoomDatabase. Writes go through insertion, deletion and update adapters built once in the
 * constructor, or through two shared DELETE statements, and each write runs in its own
 * transaction. Every read takes the same path. It queries specs inside a transaction and walks the
 * cursor once to register a list for each distinct spec value. It then fills those lists with one
 * IN query per child table (names, attribute values, synonyms), rewinds, and walks the cursor
 * again to build Spec objects that hold the filled lists. The blocking reads return a list or a
 * single Spec, while page and liveData defer the same work to an RxJava Single and an observed
 * LiveData.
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

import ru.calbelia.birdsounds_europe.repository.model.AttrValue;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.room.model.SpecDb;

/**
 * Implements SpecDao against one RoomDatabase. All fields are final and set in the constructor, so
 * one instance serves every call, and each method opens and closes its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecDao_Impl implements SpecDao {
  // Database that every adapter, shared statement and query runs against; its beginTransaction and
  // endTransaction calls bracket each DAO method.
  private final RoomDatabase __db;

  // Writes all seven columns with INSERT OR REPLACE; both insert overloads reuse it.
  private final EntityInsertionAdapter<SpecDb> __insertionAdapterOfSpecDb;

  // Deletes the one row matched by the entity's id; used by delete(SpecDb).
  private final EntityDeletionOrUpdateAdapter<SpecDb> __deletionAdapterOfSpecDb;

  // Rewrites every column of the row whose id matches the entity's id; used by update.
  private final EntityDeletionOrUpdateAdapter<SpecDb> __updateAdapterOfSpecDb;

  // Pooled DELETE by id, used by delete(long); it must be acquired before use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pooled DELETE of every specs row, used by delete() with no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public SpecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter pairs a SQL string with a bind method. The bind indexes count from 1
    // and must follow the order of the ? marks in that string.
    this.__insertionAdapterOfSpecDb = new EntityInsertionAdapter<SpecDb>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a SpecDb with id 0 is stored without an
        // explicit id value. Any other id is written as given, and OR REPLACE then replaces a row
        // that already holds it.
        return "INSERT OR REPLACE INTO `specs` (`id`,`spec`,`group`,`file`,`order`,`type`,`favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SpecDb value) {
        // Parameter 1 feeds the nullif placeholder, so the raw id, including 0, is bound here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpec());
        stmt.bindLong(3, value.getGroup());
        // file is the only column bound as NULL here; a null value goes through bindNull rather
        // than bindString.
        if (value.getFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFile());
        }
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        // The boolean favorite is stored as 1 for true and 0 for false; reads turn any non-zero
        // value back into true.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfSpecDb = new EntityDeletionOrUpdateAdapter<SpecDb>(__db) {
      @Override
      protected String createQuery() {
        // Only the id identifies the row; the other fields of the SpecDb passed in play no part in
        // the delete.
        return "DELETE FROM `specs` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SpecDb value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same seven values as the insertion adapter, plus the id again for the WHERE
    // clause.
    this.__updateAdapterOfSpecDb = new EntityDeletionOrUpdateAdapter<SpecDb>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw. The exception then
        // leaves update before the transaction is marked successful, so the change is rolled back.
        return "UPDATE OR ABORT `specs` SET `id` = ?,`spec` = ?,`group` = ?,`file` = ?,`order` = ?,`type` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SpecDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpec());
        stmt.bindLong(3, value.getGroup());
        if (value.getFile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFile());
        }
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.getType());
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 is the WHERE id, separate from parameter 1 in SET. Both take the same id, so
        // an update never moves a row to another id.
        stmt.bindLong(8, value.getId());
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out while it is
    // free. That is why the callers release it in a finally block.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM specs WHERE id = ?";
        return _query;
      }
    };
    // The second shared statement has no parameters, so nothing is bound before it runs.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every specs row goes, whatever its group or favorite flag.
        final String _query = "DELETE FROM specs";
        return _query;
      }
    };
  }

  // Inserts all items in one transaction, so either every row is written or, if any insert throws,
  // none are.
  @Override
  public void insert(final List<SpecDb> items) {
    // Refuses to run inside a suspending Room transaction, where this blocking call would hold the
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpecDb.insert(items);
      // Reached only when every insert succeeded; without this call endTransaction rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not an exception escaped, and commits only if it was
      // marked successful.
      __db.endTransaction();
    }
  }

  // Returns the row id SQLite reports for the row just written. SQLite's executeInsert yields -1
  // when no row was inserted.
  @Override
  public long insert(final SpecDb item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSpecDb.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed: 1 when a row with this id existed, 0 otherwise. _total
  // starts at 0, so a missing row gives 0 rather than an error.
  @Override
  public int delete(final SpecDb item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSpecDb.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed. The result is 0 when no row has the item's id, and in that
  // case nothing is inserted.
  @Override
  public int update(final SpecDb item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSpecDb.handle(item);
      __db.setTransactionSuccessful();
      // Returning inside the try still runs the finally, so the transaction commits after the
      // count is fixed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id without building a SpecDb. The row count from executeUpdateDelete is not
  // returned, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is taken before the try, so the outer finally can always hand it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; only execution runs inside it.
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
      // Until the statement is released, later calls cannot reuse it and compile a fresh one
      // instead.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties specs in one statement, using the same acquire, execute, release pattern as
  // delete(long) but with nothing to bind.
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

  // Loads every spec sorted by the order column, each with its names, attribute values and
  // synonyms attached.
  @Override
  public List<Spec> items() {
    final String _sql = "SELECT * FROM specs ORDER BY `order`";
    // Takes a pooled query object sized for 0 bound arguments; the inner finally releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction makes the specs query and the three child queries below read the same
    // database state. Without it, a write between them could attach children that no longer match
    // the rows read.
    __db.beginTransaction();
    try {
      // The true flag allows DBUtil to return a copied cursor; this cursor is walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are looked up by name once. getColumnIndexOrThrow fails at once if the
        // result lacks a column the mapping needs.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // For each Relations helper
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        // The three maps are keyed by the spec column, not by id, because the child queries match
        // on that value.
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        // The first pass only registers one empty list per distinct spec value, so the child
        // queries know which keys to ask for.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          // Rows sharing a spec value find the list already present and reuse it. For example, two
          // rows with spec 7 both end up holding the same names list.
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          // The key is read again for each map; every read takes the same column of the same row,
          // so all three maps get identical keys.
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        // Rewinds to before the first row, so the second moveToNext loop starts at row 0 again.
        _cursor.moveToPosition(-1);
        // Each fetch fills the lists in place. It must run after the first pass and before the
        // second, or the Spec objects would receive empty lists.
        __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
        __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
        __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
        // getCount sizes the result list up front, one slot per row.
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // These lookups find a list for every row, because the first pass stored one for each
          // spec value. A spec with no children gets an empty list, not null.
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
          final Spec _item;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          // spec is read as an int for the Spec object, while the map keys read the same column as
          // a long.
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          // file may be NULL in the table and then stays null on the Spec instead of becoming a
          // string.
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          // Any non-zero stored value counts as favorite, which matches the 1/0 the adapters
          // write.
          _tmpFavorite = _tmp != 0;
          _item.setFavorite(_tmpFavorite);
          // The lists are handed over as they are, not copied, so a Spec shares them with any
          // other row that has the same spec value.
          _item.setNames(_tmpNamesCollection_1);
          _item.setAttrs(_tmpAttrsCollection_1);
          _item.setSynonyms(_tmpSynonymsCollection_1);
          _result.add(_item);
        }
        // Marking success commits this read-only transaction when endTransaction runs in the outer
        // finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query returned on every path, including an exception
        // from the mapping code.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The transaction ends only after the cursor is closed, because this finally wraps the inner
      // one.
      __db.endTransaction();
    }
  }

  // Follows the same load path as items(), limited to rows whose group equals the argument; a
  // group with no rows gives an empty list.
  @Override
  public List<Spec> items(final int group) {
    final String _sql = "SELECT * FROM specs WHERE `group`=? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int group is bound as a long into the single placeholder.
    _statement.bindLong(_argIndex, group);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // For each Relations helper
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
        __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
        __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        // The second pass builds one Spec per matching row, exactly as in items().
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
          final Spec _item;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _item.setFavorite(_tmpFavorite);
          _item.setNames(_tmpNamesCollection_1);
          _item.setAttrs(_tmpAttrsCollection_1);
          _item.setSynonyms(_tmpSynonymsCollection_1);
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

  // Returns only favorite or only non-favorite specs, in order, with their relations loaded as in
  // items().
  @Override
  public List<Spec> items(final boolean favorite) {
    final String _sql = "SELECT * FROM specs WHERE favorite=? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false 0, so favorite=? matches rows saved through the adapters above.
    _tmp = favorite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // For each Relations helper
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
        __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
        __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
          final Spec _item;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          // This variable is named _tmp_1 because _tmp already holds the bound flag in this
          // method.
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp_1 != 0;
          _item.setFavorite(_tmpFavorite);
          _item.setNames(_tmpNamesCollection_1);
          _item.setAttrs(_tmpAttrsCollection_1);
          _item.setSynonyms(_tmpSynonymsCollection_1);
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

  // The inverse of items(int): every spec whose group differs from the argument, in order.
  @Override
  public List<Spec> itemsExcept(final int group) {
    // SQL's <> is never true against NULL, so a row with a NULL group is not returned. The
    // adapters here always bind a number for group.
    final String _sql = "SELECT * FROM specs WHERE `group`<>? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // For each Relations helper
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
        __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
        __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
        final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
          final Spec _item;
          _item = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _item.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _item.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _item.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _item.setFavorite(_tmpFavorite);
          _item.setNames(_tmpNamesCollection_1);
          _item.setAttrs(_tmpAttrsCollection_1);
          _item.setSynonyms(_tmpSynonymsCollection_1);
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

  // Looks up one spec by its row id and returns null when no row has it.
  @Override
  public Spec item(final long id) {
    final String _sql = "SELECT * FROM specs WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // For each Relations helper
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
        __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
        __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
        final Spec _result;
        // moveToFirst replaces the loop. At most one Spec is built, from the first row, and false
        // means the query matched nothing.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
          _result = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _result.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _result.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _result.setFavorite(_tmpFavorite);
          _result.setNames(_tmpNamesCollection_1);
          _result.setAttrs(_tmpAttrsCollection_1);
          _result.setSynonyms(_tmpSynonymsCollection_1);
        } else {
          // A missing id gives null rather than an exception, so callers must check the result.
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

  // Looks up a spec by its spec value rather than its id. Java picks this overload for an int
  // argument and item(long) for a long, so item(5) and item(5L) run different queries.
  @Override
  public Spec item(final int spec) {
    // Apart from the WHERE column and the parameter type, this matches item(long) step for step.
    final String _sql = "SELECT * FROM specs WHERE spec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // For each Relations helper
        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
        final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
        final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<Name>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
          if (_tmpAttrsCollection == null) {
            _tmpAttrsCollection = new ArrayList<AttrValue>();
            _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
          ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
          if (_tmpSynonymsCollection == null) {
            _tmpSynonymsCollection = new ArrayList<Name>();
            _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
        __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
        __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
        final Spec _result;
        // If several rows share this spec value, only the first row the cursor yields is returned;
        // with no ORDER BY, SQLite decides which one that is.
        if (_cursor.moveToFirst()) {
          final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
          final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
          _result = new Spec();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _result.setSpec(_tmpSpec);
          final int _tmpGroup;
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          _result.setGroup(_tmpGroup);
          final String _tmpFile;
          if (_cursor.isNull(_cursorIndexOfFile)) {
            _tmpFile = null;
          } else {
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
          }
          _result.setFile(_tmpFile);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          _result.setOrder(_tmpOrder);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _result.setFavorite(_tmpFavorite);
          _result.setNames(_tmpNamesCollection_1);
          _result.setAttrs(_tmpAttrsCollection_1);
          _result.setSynonyms(_tmpSynonymsCollection_1);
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

  // Reads one page of specs in order. The query is deferred until the Single is subscribed.
  @Override
  public Single<List<Spec>> page(final int offset, final int limit) {
    // LIMIT comes before OFFSET in the SQL, so limit binds to parameter 1 and offset to parameter
    // 2. For example, offset 20 with limit 10 returns the 21st to 30th rows by order.
    final String _sql = "SELECT * from specs ORDER BY `order` LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // RxRoom.createSingle runs the callable on each subscription and emits its list. The arguments
    // are bound once, in page, and every subscription reuses them.
    return RxRoom.createSingle(new Callable<List<Spec>>() {
      @Override
      public List<Spec> call() throws Exception {
        // Like the blocking reads, the callable opens its own transaction around the specs query
        // and the child queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            // For each Relations helper
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
            final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
              if (_tmpAttrsCollection == null) {
                _tmpAttrsCollection = new ArrayList<AttrValue>();
                _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
              if (_tmpSynonymsCollection == null) {
                _tmpSynonymsCollection = new ArrayList<Name>();
                _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
            __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
            __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
            // The result list is never null, so the Single emits a list even when the page is past
            // the last row, in which case it is empty.
            final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
              final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
              final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
              final Spec _item;
              _item = new Spec();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final String _tmpFile;
              if (_cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
              }
              _item.setFile(_tmpFile);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpFavorite;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp != 0;
              _item.setFavorite(_tmpFavorite);
              _item.setNames(_tmpNamesCollection_1);
              _item.setAttrs(_tmpAttrsCollection_1);
              _item.setSynonyms(_tmpSynonymsCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query object stays alive because the Single may
            // be subscribed again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released when the callable is garbage collected, once no subscription
      // can still reach it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An observable version of the full ordered spec list. Its value is computed by the same
  // two-pass load as items().
  @Override
  public LiveData<List<Spec>> liveData() {
    final String _sql = "SELECT * from specs ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable when any of the four listed tables changes. Edits to names,
    // attribute values or synonyms therefore also push a new list, not only edits to specs. The
    // true argument marks the computation as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"spec_names","attr_values","spec_synonyms","specs"}, true, new Callable<List<Spec>>() {
      @Override
      public List<Spec> call() throws Exception {
        // The callable runs on a Room executor while the LiveData is active, not on the thread
        // that called liveData.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            // For each Relations helper
            final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
            final LongSparseArray<ArrayList<AttrValue>> _collectionAttrs = new LongSparseArray<ArrayList<AttrValue>>();
            final LongSparseArray<ArrayList<Name>> _collectionSynonyms = new LongSparseArray<ArrayList<Name>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpNamesCollection = _collectionNames.get(_tmpKey);
              if (_tmpNamesCollection == null) {
                _tmpNamesCollection = new ArrayList<Name>();
                _collectionNames.put(_tmpKey, _tmpNamesCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<AttrValue> _tmpAttrsCollection = _collectionAttrs.get(_tmpKey_1);
              if (_tmpAttrsCollection == null) {
                _tmpAttrsCollection = new ArrayList<AttrValue>();
                _collectionAttrs.put(_tmpKey_1, _tmpAttrsCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfSpec);
              ArrayList<Name> _tmpSynonymsCollection = _collectionSynonyms.get(_tmpKey_2);
              if (_tmpSynonymsCollection == null) {
                _tmpSynonymsCollection = new ArrayList<Name>();
                _collectionSynonyms.put(_tmpKey_2, _tmpSynonymsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionNames);
            __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(_collectionAttrs);
            __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(_collectionSynonyms);
            final List<Spec> _result = new ArrayList<Spec>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArrayList<Name> _tmpNamesCollection_1 = _collectionNames.get(_cursor.getLong(_cursorIndexOfSpec));
              final ArrayList<AttrValue> _tmpAttrsCollection_1 = _collectionAttrs.get(_cursor.getLong(_cursorIndexOfSpec));
              final ArrayList<Name> _tmpSynonymsCollection_1 = _collectionSynonyms.get(_cursor.getLong(_cursorIndexOfSpec));
              final Spec _item;
              _item = new Spec();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpSpec;
              _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
              _item.setSpec(_tmpSpec);
              final int _tmpGroup;
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              _item.setGroup(_tmpGroup);
              final String _tmpFile;
              if (_cursor.isNull(_cursorIndexOfFile)) {
                _tmpFile = null;
              } else {
                _tmpFile = _cursor.getString(_cursorIndexOfFile);
              }
              _item.setFile(_tmpFile);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final boolean _tmpFavorite;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFavorite);
              _tmpFavorite = _tmp != 0;
              _item.setFavorite(_tmpFavorite);
              _item.setNames(_tmpNamesCollection_1);
              _item.setAttrs(_tmpAttrsCollection_1);
              _item.setSynonyms(_tmpSynonymsCollection_1);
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

      // The query object is released only when the callable is collected, since each invalidation
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed: every column maps to a long, int, String or boolean read
  // straight from the cursor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the spec_names rows whose key equals that list's map key. It runs
  // inside the caller's transaction and adds to lists the caller already placed in the map, so it
  // returns nothing.
  private void __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    // An empty map means the specs query returned no rows; returning early avoids an IN () query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters in one statement, and Room's
    // MAX_BIND_PARAMETER_CNT is 999.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into blocks no larger than the cap and calls this method for each block;
      // 2000 keys become blocks of 999, 999 and 2. The true flag says the values are lists filled
      // in place, so nothing is copied back into _map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipspecNamesAsruCalbeliaBirdsoundsEuropeRepositoryModelName(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the four columns a Name needs, in a fixed order that the index constants below
    // rely on.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `spec_names` WHERE `key` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, separated by commas; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the SQL has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order, one per placeholder, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false flag asks for no copy, since this cursor is read once. No transaction is opened
    // here because the caller already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name as a guard; if it is absent, every list stays empty and
      // the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT list: id, key, name, lang.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLang = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row's key was not among those asked for, and such rows are
        // skipped.
        final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Name _item_1;
          _item_1 = new Name();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpKey_1;
          // The key column is read as a long to find the list and as an int for the Name object.
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
          final String _tmpName;
          // name and lang can be NULL and then stay null on the Name.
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
          // Names are appended in the order SQLite returns them; the query has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the attribute lists. Unlike the names helper, it links through the attr_values spec
  // column, not its key column.
  private void __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(
      final LongSparseArray<ArrayList<AttrValue>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipattrValuesAsruCalbeliaBirdsoundsEuropeRepositoryModelAttrValue(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN test is on spec; key is selected only so it can be copied into the AttrValue.
    _stringBuilder.append("SELECT `id`,`attr`,`value`,`spec`,`key` FROM `attr_values` WHERE `spec` IN (");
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
      // spec is both the guard column and the source of each map key.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "spec");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: id, attr, value, spec, key. spec, at 3, is both the
      // lookup key and a stored field.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAttr = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfSpec = 3;
      final int _cursorIndexOfKey = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AttrValue> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AttrValue _item_1;
          _item_1 = new AttrValue();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpAttr;
          _tmpAttr = _cursor.getInt(_cursorIndexOfAttr);
          _item_1.setAttr(_tmpAttr);
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _item_1.setValue(_tmpValue);
          final int _tmpSpec;
          _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
          _item_1.setSpec(_tmpSpec);
          final int _tmpKey_1;
          _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey_1);
          // Each AttrValue goes into the list shared by every specs row with the same spec value.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Takes the same steps as the names helper but reads spec_synonyms. Both tables map to Name
  // objects and link through their key column.
  private void __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(
      final LongSparseArray<ArrayList<Name>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipspecSynonymsAsruCalbeliaBirdsoundsEuropeRepositoryModelName(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list and order match spec_names, so the same index constants below apply.
    _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `spec_synonyms` WHERE `key` IN (");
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
      // If the key column is absent, every synonym list stays empty.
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

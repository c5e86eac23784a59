/*
 * Reads and writes rows of the groups table through Room and turns them into Group objects with
 * their names and titles attached. Writes go through insertion, update and deletion adapters or
 * shared statements built once in the constructor, and each runs inside its own transaction on the
 * one RoomDatabase they all share. Every read follows the same path: query groups, collect the
 * distinct values of the group column, let fetchGroupNames and fetchGroupTitles load the matching
 * rows of group_names and group_titles keyed by those values, then walk the cursor a second time
 * to build each Group. Reads come as blocking calls, as an RxJava Single for paging, or as
 * LiveData that reruns when any of the three tables changes.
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

import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.GroupDb;

/**
 * GroupDao backed by the RoomDatabase given to the constructor. The database handle and the five
 * reusable statement holders below are its only state, and each method wraps its SQL in a
 * transaction of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
    // Database that every adapter, shared statement and query in this class runs on, and whose
    // transaction calls bracket each method.
    private final RoomDatabase __db;

    // Writes a full GroupDb row with INSERT OR REPLACE; both insert overloads use it.
    private final EntityInsertionAdapter<GroupDb> __insertionAdapterOfGroupDb;

    // Deletes by primary key only, so every field of the passed GroupDb except id is ignored.
    private final EntityDeletionOrUpdateAdapter<GroupDb> __deletionAdapterOfGroupDb;

    // Rewrites every column of the row whose id equals the passed GroupDb's id.
    private final EntityDeletionOrUpdateAdapter<GroupDb> __updateAdapterOfGroupDb;

    // Reusable DELETE-by-id statement for delete(long); it must be acquired before binding and
    // released after use so later calls can take it again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Reusable statement that empties the groups table; used by delete() with the same acquire and
    // release pairing.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Only builds the statement holders; no SQL is sent to the database here.
    public GroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupDb = new EntityInsertionAdapter<GroupDb>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that clashes on a unique constraint, such as the same id,
                // get removed and replaced instead of failing. nullif turns an id of 0 into NULL,
                // so a GroupDb with id 0 never writes key 0; for an INTEGER PRIMARY KEY column
                // SQLite then chooses the key itself.
                return "INSERT OR REPLACE INTO `groups` (`id`,`group`,`count`,`order`,`file`,`type`,`virtual`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GroupDb value) {
                // Positions 1 to 7 must follow the column order in the INSERT text above; swapping
                // two binds would silently store values in the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGroup());
                stmt.bindLong(3, value.getCount());
                stmt.bindLong(4, value.getOrder());
                stmt.bindLong(5, value.getFile());
                stmt.bindLong(6, value.getType());
                final int _tmp;
                // SQLite has no boolean type, so virtual is stored as an integer: true becomes 1
                // and false becomes 0. The read paths below turn any nonzero value back into true.
                _tmp = value.getVirtual() ? 1 : 0;
                stmt.bindLong(7, _tmp);
            }
        };
        this.__deletionAdapterOfGroupDb = new EntityDeletionOrUpdateAdapter<GroupDb>(__db) {
            @Override
            protected String createQuery() {
                // Matches the one row whose id is bound below.
                return "DELETE FROM `groups` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GroupDb value) {
                // Only the key is bound; a GroupDb whose id matches no row deletes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfGroupDb = new EntityDeletionOrUpdateAdapter<GroupDb>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation undo this statement and raise an error.
                // The WHERE clause uses the incoming id, so a GroupDb whose id matches no row
                // changes nothing and reports no error.
                return "UPDATE OR ABORT `groups` SET `id` = ?,`group` = ?,`count` = ?,`order` = ?,`file` = ?,`type` = ?,`virtual` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GroupDb value) {
                // Positions 1 to 7 fill the SET list in the same column order as the insert;
                // position 8 is the WHERE key.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGroup());
                stmt.bindLong(3, value.getCount());
                stmt.bindLong(4, value.getOrder());
                stmt.bindLong(5, value.getFile());
                stmt.bindLong(6, value.getType());
                final int _tmp;
                _tmp = value.getVirtual() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                // The same id goes into both SET and WHERE, so the matched row keeps its key; for
                // example id 12 binds 12 at position 1 and again at position 8.
                stmt.bindLong(8, value.getId());
            }
        };
        // Deletes the row with the id bound in delete(long).
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM groups WHERE id = ?";
                return _query;
            }
        };
        // No WHERE clause: every row of groups goes. The statement itself touches only groups, not
        // group_names or group_titles.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM groups";
                return _query;
            }
        };
    }

    // Inserts the whole list in one transaction. If any item throws, setTransactionSuccessful is
    // never reached, endTransaction rolls back, and none of the list is kept.
    @Override
    public void insert(List<GroupDb> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupDb.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the row id SQLite reports for the written row; an item inserted with id 0 therefore
    // gets back the key SQLite chose.
    @Override
    public long insert(GroupDb item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfGroupDb.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows removed, which is 0 when no row has the item's id.
    @Override
    public int delete(GroupDb item) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the bound DELETE and returns how many rows it changed; the sum starts
            // from 0 so the count is exact.
            _total +=__deletionAdapterOfGroupDb.handle(item);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns nothing, so callers cannot tell whether any row matched the id.
    @Override
    public void update(GroupDb item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGroupDb.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row with this id; no row matching is not an error.
    @Override
    public void delete(long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Binding happens before the try, but the outer finally still returns the statement to its
        // holder if the delete or transaction throws.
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
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    // Empties groups in one transaction and always releases the shared statement afterwards, even
    // on failure.
    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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

    // Returns every group ordered by the order column, each carrying its names and titles. An
    // empty table yields an empty list and no relation query runs.
    @Override
    public List<Group> items() {
        final String _sql = "SELECT * FROM groups ORDER BY `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // One transaction spans the groups query and both relation queries, so a write between
        // them cannot leave a Group with names from a different state of the tables.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Columns are found by name and throw if absent, so a schema that drops or renames
                // one fails here rather than reading a wrong column.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
                // Both maps are keyed by each row's group column value, not its id, because
                // group_names and group_titles rows are looked up by that value in their key
                // column.
                final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
                final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
                // First pass: only gathers keys, so both relation queries can run once for the
                // whole result instead of once per row.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
                    // containsKey keeps one list per distinct value. Rows with group values 5, 5
                    // and 7 give two keys, 5 and 7, and the two rows with 5 later receive the very
                    // same list object.
                    if (!_collectionNames.containsKey(_tmpKey)) {
                        _collectionNames.put(_tmpKey, new ArrayList<Name>());
                    }
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
                    if (!_collectionTitles.containsKey(_tmpKey_1)) {
                        _collectionTitles.put(_tmpKey_1, new ArrayList<Name>());
                    }
                }
                // Rewinds to before the first row so the second pass below starts again at row 0;
                // without it moveToNext would find no rows.
                _cursor.moveToPosition(-1);
                // Fills the lists inside both maps in place; the maps themselves keep the same
                // keys.
                fetchGroupNames(_collectionNames);
                fetchGroupTitles(_collectionTitles);
                // Sized to the row count so the list never has to grow while filling.
                final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final ArrayList<Name> _collectionNames_1;
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
                    // Never null: the first pass added every group value this cursor holds, and
                    // the second pass reads the same rows.
                    _collectionNames_1 = _collectionNames.get(_tmpKey_2);
                    final ArrayList<Name> _collectionTitles_1;
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
                    _collectionTitles_1 = _collectionTitles.get(_tmpKey_3);
                    final Group _item;
                    _item = new ru.calbelia.birdsounds_europe.repository.model.Group();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final int _tmpGroup;
                    _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                    _item.setGroup(_tmpGroup);
                    final int _tmpCount;
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                    _item.setCount(_tmpCount);
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    _item.setOrder(_tmpOrder);
                    final int _tmpFile;
                    _tmpFile = _cursor.getInt(_cursorIndexOfFile);
                    _item.setFile(_tmpFile);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _item.setType(_tmpType);
                    final boolean _tmpVirtual;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfVirtual);
                    // Any nonzero stored value reads back as true; for example 1 gives true and 0
                    // gives false.
                    _tmpVirtual = _tmp != 0;
                    _item.setVirtual(_tmpVirtual);
                    // Lists are shared, not copied, so a Group that shares a group value with
                    // another one also shares its names and titles lists.
                    _item.setNames(_collectionNames_1);
                    _item.setTitles(_collectionTitles_1);
                    _result.add(_item);
                }
                // Marked successful only after every row is built; an exception above skips this,
                // and endTransaction then rolls back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement returned to Room's pool on every exit,
                // before the outer finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Group> items(int virtual) {
        final String _sql = "SELECT * FROM groups WHERE `virtual`=? ORDER BY `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Rows written by this DAO store virtual as 1 or 0, so 1 selects virtual groups and 0 the
        // others; any other number matches none of those rows.
        _statement.bindLong(_argIndex, virtual);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
                final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
                final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
                // First pass over the filtered rows only, so relation queries ask just for the
                // keys of groups that passed the filter.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
                    if (!_collectionNames.containsKey(_tmpKey)) {
                        _collectionNames.put(_tmpKey, new ArrayList<Name>());
                    }
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
                    if (!_collectionTitles.containsKey(_tmpKey_1)) {
                        _collectionTitles.put(_tmpKey_1, new ArrayList<Name>());
                    }
                }
                // Rewind so the building pass starts again at row 0.
                _cursor.moveToPosition(-1);
                fetchGroupNames(_collectionNames);
                fetchGroupTitles(_collectionTitles);
                final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final ArrayList<Name> _collectionNames_1;
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
                    _collectionNames_1 = _collectionNames.get(_tmpKey_2);
                    final ArrayList<Name> _collectionTitles_1;
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
                    _collectionTitles_1 = _collectionTitles.get(_tmpKey_3);
                    final Group _item;
                    _item = new ru.calbelia.birdsounds_europe.repository.model.Group();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final int _tmpGroup;
                    _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                    _item.setGroup(_tmpGroup);
                    final int _tmpCount;
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                    _item.setCount(_tmpCount);
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    _item.setOrder(_tmpOrder);
                    final int _tmpFile;
                    _tmpFile = _cursor.getInt(_cursorIndexOfFile);
                    _item.setFile(_tmpFile);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _item.setType(_tmpType);
                    final boolean _tmpVirtual;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfVirtual);
                    _tmpVirtual = _tmp != 0;
                    _item.setVirtual(_tmpVirtual);
                    _item.setNames(_collectionNames_1);
                    _item.setTitles(_collectionTitles_1);
                    _result.add(_item);
                }
                // Successful only once the whole filtered list has been built.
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

    // Returns the group with this id and its names and titles, or null when no row has that id.
    @Override
    public Group item(long id) {
        final String _sql = "SELECT * FROM groups WHERE id=?";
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
                final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
                final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
                final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
                // The key pass runs over every row the query returned, which is at most one when
                // the id is the primary key.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
                    if (!_collectionNames.containsKey(_tmpKey)) {
                        _collectionNames.put(_tmpKey, new ArrayList<Name>());
                    }
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
                    if (!_collectionTitles.containsKey(_tmpKey_1)) {
                        _collectionTitles.put(_tmpKey_1, new ArrayList<Name>());
                    }
                }
                _cursor.moveToPosition(-1);
                fetchGroupNames(_collectionNames);
                fetchGroupTitles(_collectionTitles);
                final Group _result;
                // Only the first row is turned into a Group; moveToFirst also repositions the
                // cursor after the key pass, which left it past the end.
                if(_cursor.moveToFirst()) {
                    final ArrayList<Name> _collectionNames_1;
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
                    _collectionNames_1 = _collectionNames.get(_tmpKey_2);
                    final ArrayList<Name> _collectionTitles_1;
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
                    _collectionTitles_1 = _collectionTitles.get(_tmpKey_3);
                    _result = new ru.calbelia.birdsounds_europe.repository.model.Group();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.setId(_tmpId);
                    final int _tmpGroup;
                    _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                    _result.setGroup(_tmpGroup);
                    final int _tmpCount;
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                    _result.setCount(_tmpCount);
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    _result.setOrder(_tmpOrder);
                    final int _tmpFile;
                    _tmpFile = _cursor.getInt(_cursorIndexOfFile);
                    _result.setFile(_tmpFile);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _result.setType(_tmpType);
                    final boolean _tmpVirtual;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfVirtual);
                    _tmpVirtual = _tmp != 0;
                    _result.setVirtual(_tmpVirtual);
                    _result.setNames(_collectionNames_1);
                    _result.setTitles(_collectionTitles_1);
                } else {
                    // No matching row: null is returned and the transaction is still marked
                    // successful, since nothing failed.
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
    public Group item(int group) {
        final String _sql = "SELECT * FROM groups WHERE `group`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, group);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
                final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
                final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
                // Key pass over all rows with this group value, so they all map to the single key
                // being asked for.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
                    if (!_collectionNames.containsKey(_tmpKey)) {
                        _collectionNames.put(_tmpKey, new ArrayList<Name>());
                    }
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
                    if (!_collectionTitles.containsKey(_tmpKey_1)) {
                        _collectionTitles.put(_tmpKey_1, new ArrayList<Name>());
                    }
                }
                _cursor.moveToPosition(-1);
                fetchGroupNames(_collectionNames);
                fetchGroupTitles(_collectionTitles);
                final Group _result;
                // Only the first row becomes the result.
                if(_cursor.moveToFirst()) {
                    final ArrayList<Name> _collectionNames_1;
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
                    _collectionNames_1 = _collectionNames.get(_tmpKey_2);
                    final ArrayList<Name> _collectionTitles_1;
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
                    _collectionTitles_1 = _collectionTitles.get(_tmpKey_3);
                    _result = new ru.calbelia.birdsounds_europe.repository.model.Group();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.setId(_tmpId);
                    final int _tmpGroup;
                    _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                    _result.setGroup(_tmpGroup);
                    final int _tmpCount;
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                    _result.setCount(_tmpCount);
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    _result.setOrder(_tmpOrder);
                    final int _tmpFile;
                    _tmpFile = _cursor.getInt(_cursorIndexOfFile);
                    _result.setFile(_tmpFile);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _result.setType(_tmpType);
                    final boolean _tmpVirtual;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfVirtual);
                    _tmpVirtual = _tmp != 0;
                    _result.setVirtual(_tmpVirtual);
                    _result.setNames(_collectionNames_1);
                    _result.setTitles(_collectionTitles_1);
                } else {
                    _result = null;
                }
                // Reached on both the found and the not-found branch.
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

    // Returns a Single that loads one page of groups ordered by the order column, each with names
    // and titles. Nothing runs until the Single is subscribed, and each subscription runs the
    // query again.
    @Override
    public Single<List<Group>> page(int offset, int limit) {
        final String _sql = "SELECT * from groups ORDER BY `order` LIMIT ? OFFSET ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The method takes offset first, but the SQL has LIMIT before OFFSET, so limit binds to
        // position 1 and offset to 2. For example page(20, 10) binds 10 and 20 and yields the 21st
        // to 30th rows in order.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        // call runs on the thread that subscribes, so the caller picks the scheduler through
        // subscribeOn.
        return RxRoom.createSingle(new Callable<List<Group>>() {
            @Override
            public List<Group> call() throws Exception {
                // Same single-transaction read as items(), so a page and its names and titles come
                // from one consistent state.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
                        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
                        final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
                            if (!_collectionNames.containsKey(_tmpKey)) {
                                _collectionNames.put(_tmpKey, new ArrayList<Name>());
                            }
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
                            if (!_collectionTitles.containsKey(_tmpKey_1)) {
                                _collectionTitles.put(_tmpKey_1, new ArrayList<Name>());
                            }
                        }
                        // Rewind so the building pass sees every row of the page.
                        _cursor.moveToPosition(-1);
                        fetchGroupNames(_collectionNames);
                        fetchGroupTitles(_collectionTitles);
                        final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final ArrayList<Name> _collectionNames_1;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
                            _collectionNames_1 = _collectionNames.get(_tmpKey_2);
                            final ArrayList<Name> _collectionTitles_1;
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
                            _collectionTitles_1 = _collectionTitles.get(_tmpKey_3);
                            final Group _item;
                            _item = new ru.calbelia.birdsounds_europe.repository.model.Group();
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final int _tmpGroup;
                            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                            _item.setGroup(_tmpGroup);
                            final int _tmpCount;
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                            _item.setCount(_tmpCount);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                            _item.setOrder(_tmpOrder);
                            final int _tmpFile;
                            _tmpFile = _cursor.getInt(_cursorIndexOfFile);
                            _item.setFile(_tmpFile);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item.setType(_tmpType);
                            final boolean _tmpVirtual;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfVirtual);
                            _tmpVirtual = _tmp != 0;
                            _item.setVirtual(_tmpVirtual);
                            _item.setNames(_collectionNames_1);
                            _item.setTitles(_collectionTitles_1);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed here; the statement stays bound so a later
                        // subscription can run the same page again.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement is released only when this callable is garbage collected, since any
            // number of subscriptions may still need it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns LiveData over all groups ordered by the order column; the query reruns on Room's
    // query executor while the LiveData is observed and one of its tables changes.
    @Override
    public LiveData<List<Group>> liveData() {
        final String _sql = "SELECT * from groups ORDER BY `order`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // group_names and group_titles are watched as well as groups, so editing a name or title
        // also refreshes the list. The true flag makes Room run the callable inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"group_names","group_titles","groups"}, true, new Callable<List<Group>>() {
            @Override
            public List<Group> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                        final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
                        final LongSparseArray<ArrayList<Name>> _collectionNames = new LongSparseArray<ArrayList<Name>>();
                        final LongSparseArray<ArrayList<Name>> _collectionTitles = new LongSparseArray<ArrayList<Name>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfGroup);
                            if (!_collectionNames.containsKey(_tmpKey)) {
                                _collectionNames.put(_tmpKey, new ArrayList<Name>());
                            }
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroup);
                            if (!_collectionTitles.containsKey(_tmpKey_1)) {
                                _collectionTitles.put(_tmpKey_1, new ArrayList<Name>());
                            }
                        }
                        // Rewind before the building pass, as in items().
                        _cursor.moveToPosition(-1);
                        fetchGroupNames(_collectionNames);
                        fetchGroupTitles(_collectionTitles);
                        final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final ArrayList<Name> _collectionNames_1;
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroup);
                            _collectionNames_1 = _collectionNames.get(_tmpKey_2);
                            final ArrayList<Name> _collectionTitles_1;
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfGroup);
                            _collectionTitles_1 = _collectionTitles.get(_tmpKey_3);
                            final Group _item;
                            _item = new ru.calbelia.birdsounds_europe.repository.model.Group();
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final int _tmpGroup;
                            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                            _item.setGroup(_tmpGroup);
                            final int _tmpCount;
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                            _item.setCount(_tmpCount);
                            final int _tmpOrder;
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                            _item.setOrder(_tmpOrder);
                            final int _tmpFile;
                            _tmpFile = _cursor.getInt(_cursorIndexOfFile);
                            _item.setFile(_tmpFile);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item.setType(_tmpType);
                            final boolean _tmpVirtual;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfVirtual);
                            _tmpVirtual = _tmp != 0;
                            _item.setVirtual(_tmpVirtual);
                            _item.setNames(_collectionNames_1);
                            _item.setTitles(_collectionTitles_1);
                            _result.add(_item);
                        }
                        // Each run builds a fresh list; Groups from an earlier run are not reused.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releases the statement when the callable is collected, since every refresh reuses
            // the same bound query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Empty because this class maps only ints, longs, strings and a boolean, and converts the
    // boolean inline.
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills, in place, each list in the map with the group_names rows whose key column equals that
    // list's map key. The caller must supply the keys with empty lists already present; rows are
    // only appended, never removed. On return the map holds the same keys, and any key with no
    // matching row keeps an empty list.
    private void fetchGroupNames(final LongSparseArray<ArrayList<Name>> _map) {
        // No keys, for example when the groups query found no rows: no query is sent.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite caps bound parameters per statement. RelationUtil splits larger maps into chunks
        // and calls back into this method for each, so with a limit of 999, 2500 keys become
        // queries of 999, 999 and 502 keys. Because the lists are filled in place, nothing has to
        // be copied back.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                fetchGroupNames(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list is explicit and in this order, which is why the indexes further down can
        // be fixed at 0 to 3.
        _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `group_names` WHERE `key` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key; three keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The keys are the query's only arguments, so the count is exactly the map size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in the map's own index order, starting at position 1 to match the first
        // placeholder.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no key column, rows cannot be matched to lists, so the method
            // returns and every list stays empty; the finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the SELECT column order above rather than being looked up by
            // name.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfKey = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfLang = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Read as long to match the map's key type for the lookup.
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
                // A row whose key is not in the map is skipped rather than failing; with the IN
                // filter every row should match a requested key.
                if (_tmpRelation != null) {
                    final Name _item_1;
                    _item_1 = new ru.calbelia.birdsounds_europe.repository.model.Name();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final int _tmpKey_1;
                    // The same key column is stored on the Name as an int.
                    _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
                    _item_1.setKey(_tmpKey_1);
                    final String _tmpName;
                    // A NULL name or lang becomes a Java null rather than an empty string.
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
                    // Rows are appended in cursor order; the query has no ORDER BY, so the order
                    // within each list is whatever SQLite returns.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Same chunked, in-place fill as fetchGroupNames, but it reads group_titles, so the Name
    // objects in the titles lists come from that table. The caller's map must again hold each key
    // with an empty list before the call.
    private void fetchGroupTitles(final LongSparseArray<ArrayList<Name>> _map) {
        // No keys, no query.
        if (_map.isEmpty()) {
            return;
        }
        // Oversized maps are split into parameter-limited chunks and fed back through this method,
        // as for names.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                fetchGroupTitles(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same four columns in the same order as the names query, so the fixed indexes below hold
        // for this table too.
        _stringBuilder.append("SELECT `id`,`key`,`name`,`lang` FROM `group_titles` WHERE `key` IN (");
        final int _inputSize = _map.size();
        // One placeholder per title key, bound in map order below.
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
            // Without a key column the titles lists stay empty; the cursor is still closed by the
            // finally.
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
                // Lists for keys that were not requested are never created here; such rows are
                // skipped.
                final ArrayList<Name> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Name _item_1;
                    _item_1 = new ru.calbelia.birdsounds_europe.repository.model.Name();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final int _tmpKey_1;
                    _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey);
                    _item_1.setKey(_tmpKey_1);
                    final String _tmpName;
                    // NULL text columns map to null fields on the Name.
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
                    // Appended to the list that every Group sharing this key will receive.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}

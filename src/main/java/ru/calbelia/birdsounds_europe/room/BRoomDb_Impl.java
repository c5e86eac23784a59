/*
 * Defines and manages a 21-table SQLite schema through Room. createOpenHelper gives Room's open
 * helper a delegate that creates, drops and validates the tables, and that notifies the registered
 * callbacks at each stage. createInvalidationTracker lists the same tables so observers are told
 * when they change. clearAllTables empties them in one transaction and then compacts the file. The
 * DAO getters each create their implementation on first call and cache it in a volatile field, so
 * every caller shares one instance per database object.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. The table list appears in five places: createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Any schema change must touch all
 * five and keep the identity hash in step, or the validation run on open will report a mismatch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BRoomDb_Impl extends BRoomDb {
  // Cache for the lazily built DAO. It starts null and is set at most once, under the lock on
  // this, by groupNameDao. volatile lets the unlocked null check in the getter see a fully built
  // object once another thread has published it.
  private volatile GroupNameDao _groupNameDao;

  private volatile GroupTitleDao _groupTitleDao;

  private volatile SpecNameDao _specNameDao;

  private volatile SpecSynonymDao _specSynonymDao;

  private volatile AttrNameDao _attrNameDao;

  private volatile AttrKeyNameDao _attrKeyNameDao;

  private volatile SoundNameDao _soundNameDao;

  private volatile SoundDetailDao _soundDetailDao;

  private volatile SettingGroupNameDao _settingGroupNameDao;

  private volatile SettingNameDao _settingNameDao;

  private volatile SettingEntryNameDao _settingEntryNameDao;

  private volatile TranslateDao _translateDao;

  // This field and the ones below cache the DAOs for the tables without the _names suffix. They
  // follow the same null-until-first-use rule as the fields above.
  private volatile GroupDao _groupDao;

  private volatile SpecDao _specDao;

  private volatile AttrDao _attrDao;

  private volatile AttrKeyDao _attrKeyDao;

  private volatile AttrValueDao _attrValueDao;

  private volatile SoundDao _soundDao;

  private volatile SettingGroupDao _settingGroupDao;

  private volatile SettingDao _settingDao;

  private volatile SettingEntryDao _settingEntryDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for all database access. The helper does not
  // open the file here. The delegate's callbacks run only when a readable or writable database is
  // first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 passed to Delegate is the schema version that RoomOpenHelper compares with the file's
    // stored version to decide whether to create, migrate or just open. The two strings after the
    // delegate are handed to RoomOpenHelper for its identity check on open. The first is the same
    // value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs on a fresh file. Every statement uses IF NOT EXISTS, so running it again on a
      // database that already has some of these tables does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The eleven *_names-style tables share this shape: an auto-increment id, a non-null
        // integer key, and nullable name and lang text. Each also gets a non-unique index on key,
        // so lookups by key stay indexed while one key can still have many rows, for example one
        // per lang value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_names_key` ON `group_names` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_titles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_titles_key` ON `group_titles` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `spec_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_names_key` ON `spec_names` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `spec_synonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_spec_synonyms_key` ON `spec_synonyms` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attr_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_names_key` ON `attr_names` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attr_key_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_key_names_key` ON `attr_key_names` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sound_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sound_names_key` ON `sound_names` (`key`)");
        // sound_details is the one name-style table with an extra non-null spec column. Only key
        // is indexed, so filtering by spec alone scans the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sound_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `spec` INTEGER NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sound_details_key` ON `sound_details` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting_group_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_group_names_key` ON `setting_group_names` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_names_key` ON `setting_names` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting_entry_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` INTEGER NOT NULL, `name` TEXT, `lang` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_entry_names_key` ON `setting_entry_names` (`key`)");
        // Unlike the other name tables, translates has a nullable TEXT key and an extra sym
        // column, and both key and sym are indexed separately.
        db.execSQL("CREATE TABLE IF NOT EXISTS `translates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `lang` TEXT, `name` TEXT, `sym` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_translates_key` ON `translates` (`key`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_translates_sym` ON `translates` (`sym`)");
        // Backquotes are required because group and order are SQL keywords. Without them these
        // CREATE statements would be syntax errors. Every column here is NOT NULL, so inserts must
        // supply a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `count` INTEGER NOT NULL, `order` INTEGER NOT NULL, `file` INTEGER NOT NULL, `type` INTEGER NOT NULL, `virtual` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_order` ON `groups` (`order`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_type` ON `groups` (`type`)");
        // In specs, file is nullable TEXT, while in groups the column of the same name is a
        // non-null INTEGER. The indexes on group and order serve lookups within a group and
        // sorting by order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `specs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `spec` INTEGER NOT NULL, `group` INTEGER NOT NULL, `file` TEXT, `order` INTEGER NOT NULL, `type` INTEGER NOT NULL, `favorite` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_specs_group` ON `specs` (`group`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_specs_order` ON `specs` (`order`)");
        // attrs is the only table with a nullable color text column. attr and key are indexed
        // separately, not as one composite index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attrs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr` INTEGER NOT NULL, `key` INTEGER NOT NULL, `count` INTEGER NOT NULL, `color` TEXT, `visible` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attrs_attr` ON `attrs` (`attr`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attrs_key` ON `attrs` (`key`)");
        // attr_keys holds three non-null integers. attr and key are each indexed, but value is
        // not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attr_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_keys_attr` ON `attr_keys` (`attr`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_keys_key` ON `attr_keys` (`key`)");
        // attr_values is indexed only on spec. Queries by attr or key here are not index-backed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attr_values` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attr` INTEGER NOT NULL, `value` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `key` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attr_values_spec` ON `attr_values` (`spec`)");
        // sounds has six non-null integers besides id, and only spec is indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sounds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `key` INTEGER NOT NULL, `sound` INTEGER NOT NULL, `type` INTEGER NOT NULL, `paid` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sounds_spec` ON `sounds` (`spec`)");
        // setting_groups has a nullable name and a non-null edited integer, and is indexed on
        // group.
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `name` TEXT, `edited` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_groups_group` ON `setting_groups` (`group`)");
        // In settings, key, value and type are nullable TEXT, while group, setting and edited are
        // non-null integers. Both group and setting are indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, `setting` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `edited` INTEGER NOT NULL, `type` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_group` ON `settings` (`group`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_setting` ON `settings` (`setting`)");
        // setting_entries pairs an integer setting and an integer key with a nullable text value.
        // It has two separate indexes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `setting` INTEGER NOT NULL, `key` INTEGER NOT NULL, `value` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_entries_setting` ON `setting_entries` (`setting`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_setting_entries_key` ON `setting_entries` (`key`)");
        // room_master_table is Room's own bookkeeping table. It is not in the DAO-backed list and
        // is never dropped or cleared by the methods below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id means the table always holds a single row whose hash
        // is overwritten rather than duplicated. The hash must equal the first string passed to
        // RoomOpenHelper, or the check on open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a80cf53ed51405b54fdac6f44f69183')");
      }

      // Used when the stored version cannot be migrated and destructive fallback is chosen. It
      // drops every entity table, and createAllTables then rebuilds them empty. room_master_table
      // is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // No foreign keys are declared anywhere, so the drop order does not matter. IF EXISTS
        // keeps this from failing on a partly created schema.
        db.execSQL("DROP TABLE IF EXISTS `group_names`");
        db.execSQL("DROP TABLE IF EXISTS `group_titles`");
        db.execSQL("DROP TABLE IF EXISTS `spec_names`");
        db.execSQL("DROP TABLE IF EXISTS `spec_synonyms`");
        db.execSQL("DROP TABLE IF EXISTS `attr_names`");
        db.execSQL("DROP TABLE IF EXISTS `attr_key_names`");
        db.execSQL("DROP TABLE IF EXISTS `sound_names`");
        db.execSQL("DROP TABLE IF EXISTS `sound_details`");
        db.execSQL("DROP TABLE IF EXISTS `setting_group_names`");
        db.execSQL("DROP TABLE IF EXISTS `setting_names`");
        db.execSQL("DROP TABLE IF EXISTS `setting_entry_names`");
        db.execSQL("DROP TABLE IF EXISTS `translates`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `specs`");
        db.execSQL("DROP TABLE IF EXISTS `attrs`");
        db.execSQL("DROP TABLE IF EXISTS `attr_keys`");
        db.execSQL("DROP TABLE IF EXISTS `attr_values`");
        db.execSQL("DROP TABLE IF EXISTS `sounds`");
        db.execSQL("DROP TABLE IF EXISTS `setting_groups`");
        db.execSQL("DROP TABLE IF EXISTS `settings`");
        db.execSQL("DROP TABLE IF EXISTS `setting_entries`");
        // mCallbacks stays null when no callback was added to the builder. The indexed loop
        // notifies each callback in registration order, only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables when the database file is first created. It only forwards to
      // the registered callbacks, in order, so they can seed data into the new empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open. mDatabase is set first so the database object has a live handle before
      // anything else uses it.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // The invalidation tracker is set up before the user callbacks run, so writes those
        // callbacks make are already seen by observers of these tables.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, removes Room's FTS content-sync triggers from the file. None of
      // the tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables or views there is nothing to recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the live schema with the expected one, table by table, in the same order as
      // createAllTables. It returns a failed result with a message at the first mismatch, so only
      // the first bad table is reported. If every table matches it falls through to the success
      // result at the end.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity of 4 is the number of columns put in below. It only sizes the map
        // and does not limit it.
        final HashMap<String, TableInfo.Column> _columnsGroupNames = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, SQL type, notNull, primary-key position, default value and origin.
        // id is notNull with position 1, which marks it as the sole primary-key column. Every
        // other column uses 0, meaning not part of the key.
        _columnsGroupNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for name and lang because their CREATE statements omit NOT NULL.
        // Flipping either flag without changing the DDL would make every existing database fail
        // validation.
        _columnsGroupNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set must match the live table having none. Adding a REFERENCES
        // clause in the DDL without adding it here would break equality.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupNames = new HashSet<TableInfo.Index>(1);
        // The expected index must match the live one by name, uniqueness (false), column list and
        // ASC order. A renamed index makes the tables compare unequal even if the columns are
        // identical.
        _indicesGroupNames.add(new TableInfo.Index("index_group_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoGroupNames = new TableInfo("group_names", _columnsGroupNames, _foreignKeysGroupNames, _indicesGroupNames);
        // TableInfo.read asks SQLite for the actual columns, foreign keys and indexes of the named
        // table in the open file.
        final TableInfo _existingGroupNames = TableInfo.read(db, "group_names");
        // A false result is treated by RoomOpenHelper as a fatal schema error, so an app update
        // that changes a table without a migration fails at open rather than later at query time.
        if (!_infoGroupNames.equals(_existingGroupNames)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions. For example "group_names(...GroupNameDb).\n Expected:\n..." puts both
          // schemas side by side for diffing.
          return new RoomOpenHelper.ValidationResult(false, "group_names(ru.calbelia.birdsounds_europe.room.model.GroupNameDb).\n"
                  + " Expected:\n" + _infoGroupNames + "\n"
                  + " Found:\n" + _existingGroupNames);
        }
        // Same four-column check for group_titles, with its single key index.
        final HashMap<String, TableInfo.Column> _columnsGroupTitles = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupTitles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTitles.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTitles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupTitles.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTitles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTitles = new HashSet<TableInfo.Index>(1);
        _indicesGroupTitles.add(new TableInfo.Index("index_group_titles_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoGroupTitles = new TableInfo("group_titles", _columnsGroupTitles, _foreignKeysGroupTitles, _indicesGroupTitles);
        final TableInfo _existingGroupTitles = TableInfo.read(db, "group_titles");
        if (!_infoGroupTitles.equals(_existingGroupTitles)) {
          return new RoomOpenHelper.ValidationResult(false, "group_titles(ru.calbelia.birdsounds_europe.room.model.GroupTitleDb).\n"
                  + " Expected:\n" + _infoGroupTitles + "\n"
                  + " Found:\n" + _existingGroupTitles);
        }
        // Same four-column check for spec_names, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsSpecNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSpecNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecNames = new HashSet<TableInfo.Index>(1);
        _indicesSpecNames.add(new TableInfo.Index("index_spec_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSpecNames = new TableInfo("spec_names", _columnsSpecNames, _foreignKeysSpecNames, _indicesSpecNames);
        final TableInfo _existingSpecNames = TableInfo.read(db, "spec_names");
        if (!_infoSpecNames.equals(_existingSpecNames)) {
          return new RoomOpenHelper.ValidationResult(false, "spec_names(ru.calbelia.birdsounds_europe.room.model.SpecNameDb).\n"
                  + " Expected:\n" + _infoSpecNames + "\n"
                  + " Found:\n" + _existingSpecNames);
        }
        // Same four-column check for spec_synonyms, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsSpecSynonyms = new HashMap<String, TableInfo.Column>(4);
        _columnsSpecSynonyms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecSynonyms.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecSynonyms.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecSynonyms.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecSynonyms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecSynonyms = new HashSet<TableInfo.Index>(1);
        _indicesSpecSynonyms.add(new TableInfo.Index("index_spec_synonyms_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSpecSynonyms = new TableInfo("spec_synonyms", _columnsSpecSynonyms, _foreignKeysSpecSynonyms, _indicesSpecSynonyms);
        final TableInfo _existingSpecSynonyms = TableInfo.read(db, "spec_synonyms");
        if (!_infoSpecSynonyms.equals(_existingSpecSynonyms)) {
          return new RoomOpenHelper.ValidationResult(false, "spec_synonyms(ru.calbelia.birdsounds_europe.room.model.SpecSynonymDb).\n"
                  + " Expected:\n" + _infoSpecSynonyms + "\n"
                  + " Found:\n" + _existingSpecSynonyms);
        }
        // Same four-column check for attr_names, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsAttrNames = new HashMap<String, TableInfo.Column>(4);
        _columnsAttrNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrNames = new HashSet<TableInfo.Index>(1);
        _indicesAttrNames.add(new TableInfo.Index("index_attr_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoAttrNames = new TableInfo("attr_names", _columnsAttrNames, _foreignKeysAttrNames, _indicesAttrNames);
        final TableInfo _existingAttrNames = TableInfo.read(db, "attr_names");
        if (!_infoAttrNames.equals(_existingAttrNames)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_names(ru.calbelia.birdsounds_europe.room.model.AttrNameDb).\n"
                  + " Expected:\n" + _infoAttrNames + "\n"
                  + " Found:\n" + _existingAttrNames);
        }
        // Same four-column check for attr_key_names, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsAttrKeyNames = new HashMap<String, TableInfo.Column>(4);
        _columnsAttrKeyNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeyNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeyNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeyNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrKeyNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrKeyNames = new HashSet<TableInfo.Index>(1);
        _indicesAttrKeyNames.add(new TableInfo.Index("index_attr_key_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoAttrKeyNames = new TableInfo("attr_key_names", _columnsAttrKeyNames, _foreignKeysAttrKeyNames, _indicesAttrKeyNames);
        final TableInfo _existingAttrKeyNames = TableInfo.read(db, "attr_key_names");
        if (!_infoAttrKeyNames.equals(_existingAttrKeyNames)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_key_names(ru.calbelia.birdsounds_europe.room.model.AttrKeyNameDb).\n"
                  + " Expected:\n" + _infoAttrKeyNames + "\n"
                  + " Found:\n" + _existingAttrKeyNames);
        }
        // Same four-column check for sound_names, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsSoundNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSoundNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundNames = new HashSet<TableInfo.Index>(1);
        _indicesSoundNames.add(new TableInfo.Index("index_sound_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSoundNames = new TableInfo("sound_names", _columnsSoundNames, _foreignKeysSoundNames, _indicesSoundNames);
        final TableInfo _existingSoundNames = TableInfo.read(db, "sound_names");
        if (!_infoSoundNames.equals(_existingSoundNames)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_names(ru.calbelia.birdsounds_europe.room.model.SoundNameDb).\n"
                  + " Expected:\n" + _infoSoundNames + "\n"
                  + " Found:\n" + _existingSoundNames);
        }
        // Capacity 5 covers the extra non-null spec column. The expected index set still holds
        // only the key index, matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsSoundDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsSoundDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundDetails.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundDetails = new HashSet<TableInfo.Index>(1);
        _indicesSoundDetails.add(new TableInfo.Index("index_sound_details_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSoundDetails = new TableInfo("sound_details", _columnsSoundDetails, _foreignKeysSoundDetails, _indicesSoundDetails);
        final TableInfo _existingSoundDetails = TableInfo.read(db, "sound_details");
        if (!_infoSoundDetails.equals(_existingSoundDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "sound_details(ru.calbelia.birdsounds_europe.room.model.SoundDetailDb).\n"
                  + " Expected:\n" + _infoSoundDetails + "\n"
                  + " Found:\n" + _existingSoundDetails);
        }
        // Same four-column check for setting_group_names, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsSettingGroupNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingGroupNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroupNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroupNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroupNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingGroupNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingGroupNames = new HashSet<TableInfo.Index>(1);
        _indicesSettingGroupNames.add(new TableInfo.Index("index_setting_group_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSettingGroupNames = new TableInfo("setting_group_names", _columnsSettingGroupNames, _foreignKeysSettingGroupNames, _indicesSettingGroupNames);
        final TableInfo _existingSettingGroupNames = TableInfo.read(db, "setting_group_names");
        if (!_infoSettingGroupNames.equals(_existingSettingGroupNames)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_group_names(ru.calbelia.birdsounds_europe.room.model.SettingGroupNameDb).\n"
                  + " Expected:\n" + _infoSettingGroupNames + "\n"
                  + " Found:\n" + _existingSettingGroupNames);
        }
        // Same four-column check for setting_names, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsSettingNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingNames = new HashSet<TableInfo.Index>(1);
        _indicesSettingNames.add(new TableInfo.Index("index_setting_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSettingNames = new TableInfo("setting_names", _columnsSettingNames, _foreignKeysSettingNames, _indicesSettingNames);
        final TableInfo _existingSettingNames = TableInfo.read(db, "setting_names");
        if (!_infoSettingNames.equals(_existingSettingNames)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_names(ru.calbelia.birdsounds_europe.room.model.SettingNameDb).\n"
                  + " Expected:\n" + _infoSettingNames + "\n"
                  + " Found:\n" + _existingSettingNames);
        }
        // Same four-column check for setting_entry_names, indexed on key.
        final HashMap<String, TableInfo.Column> _columnsSettingEntryNames = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingEntryNames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntryNames.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntryNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntryNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingEntryNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingEntryNames = new HashSet<TableInfo.Index>(1);
        _indicesSettingEntryNames.add(new TableInfo.Index("index_setting_entry_names_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSettingEntryNames = new TableInfo("setting_entry_names", _columnsSettingEntryNames, _foreignKeysSettingEntryNames, _indicesSettingEntryNames);
        final TableInfo _existingSettingEntryNames = TableInfo.read(db, "setting_entry_names");
        if (!_infoSettingEntryNames.equals(_existingSettingEntryNames)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_entry_names(ru.calbelia.birdsounds_europe.room.model.SettingEntryNameDb).\n"
                  + " Expected:\n" + _infoSettingEntryNames + "\n"
                  + " Found:\n" + _existingSettingEntryNames);
        }
        // Here key is TEXT with notNull false, unlike the integer keys of the other name tables.
        // Both indexes must be present, because the set holds two entries.
        final HashMap<String, TableInfo.Column> _columnsTranslates = new HashMap<String, TableInfo.Column>(5);
        _columnsTranslates.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslates.put("sym", new TableInfo.Column("sym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslates = new HashSet<TableInfo.Index>(2);
        _indicesTranslates.add(new TableInfo.Index("index_translates_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        _indicesTranslates.add(new TableInfo.Index("index_translates_sym", false, Arrays.asList("sym"), Arrays.asList("ASC")));
        final TableInfo _infoTranslates = new TableInfo("translates", _columnsTranslates, _foreignKeysTranslates, _indicesTranslates);
        final TableInfo _existingTranslates = TableInfo.read(db, "translates");
        if (!_infoTranslates.equals(_existingTranslates)) {
          return new RoomOpenHelper.ValidationResult(false, "translates(ru.calbelia.birdsounds_europe.room.model.TranslateDb).\n"
                  + " Expected:\n" + _infoTranslates + "\n"
                  + " Found:\n" + _existingTranslates);
        }
        // Seven columns, all notNull. The names group and order are plain strings here; the
        // backquotes appear only in the SQL.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(7);
        _columnsGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("file", new TableInfo.Column("file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("virtual", new TableInfo.Column("virtual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(2);
        _indicesGroups.add(new TableInfo.Index("index_groups_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
        _indicesGroups.add(new TableInfo.Index("index_groups_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(db, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(ru.calbelia.birdsounds_europe.room.model.GroupDb).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // specs expects file as nullable TEXT. If the DDL type changed to INTEGER as in groups,
        // validation would fail on this column.
        final HashMap<String, TableInfo.Column> _columnsSpecs = new HashMap<String, TableInfo.Column>(7);
        _columnsSpecs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecs.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecs = new HashSet<TableInfo.Index>(2);
        _indicesSpecs.add(new TableInfo.Index("index_specs_group", false, Arrays.asList("group"), Arrays.asList("ASC")));
        _indicesSpecs.add(new TableInfo.Index("index_specs_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
        final TableInfo _infoSpecs = new TableInfo("specs", _columnsSpecs, _foreignKeysSpecs, _indicesSpecs);
        final TableInfo _existingSpecs = TableInfo.read(db, "specs");
        if (!_infoSpecs.equals(_existingSpecs)) {
          return new RoomOpenHelper.ValidationResult(false, "specs(ru.calbelia.birdsounds_europe.room.model.SpecDb).\n"
                  + " Expected:\n" + _infoSpecs + "\n"
                  + " Found:\n" + _existingSpecs);
        }
        // Six columns. color is the only nullable one, and attr and key each carry an index.
        final HashMap<String, TableInfo.Column> _columnsAttrs = new HashMap<String, TableInfo.Column>(6);
        _columnsAttrs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("attr", new TableInfo.Column("attr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrs.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrs = new HashSet<TableInfo.Index>(2);
        _indicesAttrs.add(new TableInfo.Index("index_attrs_attr", false, Arrays.asList("attr"), Arrays.asList("ASC")));
        _indicesAttrs.add(new TableInfo.Index("index_attrs_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoAttrs = new TableInfo("attrs", _columnsAttrs, _foreignKeysAttrs, _indicesAttrs);
        final TableInfo _existingAttrs = TableInfo.read(db, "attrs");
        if (!_infoAttrs.equals(_existingAttrs)) {
          return new RoomOpenHelper.ValidationResult(false, "attrs(ru.calbelia.birdsounds_europe.room.model.AttrDb).\n"
                  + " Expected:\n" + _infoAttrs + "\n"
                  + " Found:\n" + _existingAttrs);
        }
        // Four non-null integer columns, with two single-column indexes on attr and key.
        final HashMap<String, TableInfo.Column> _columnsAttrKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsAttrKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeys.put("attr", new TableInfo.Column("attr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeys.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrKeys.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrKeys = new HashSet<TableInfo.Index>(2);
        _indicesAttrKeys.add(new TableInfo.Index("index_attr_keys_attr", false, Arrays.asList("attr"), Arrays.asList("ASC")));
        _indicesAttrKeys.add(new TableInfo.Index("index_attr_keys_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoAttrKeys = new TableInfo("attr_keys", _columnsAttrKeys, _foreignKeysAttrKeys, _indicesAttrKeys);
        final TableInfo _existingAttrKeys = TableInfo.read(db, "attr_keys");
        if (!_infoAttrKeys.equals(_existingAttrKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_keys(ru.calbelia.birdsounds_europe.room.model.AttrKeyDb).\n"
                  + " Expected:\n" + _infoAttrKeys + "\n"
                  + " Found:\n" + _existingAttrKeys);
        }
        // Five non-null integers, with the only index on spec.
        final HashMap<String, TableInfo.Column> _columnsAttrValues = new HashMap<String, TableInfo.Column>(5);
        _columnsAttrValues.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("attr", new TableInfo.Column("attr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttrValues.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttrValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttrValues = new HashSet<TableInfo.Index>(1);
        _indicesAttrValues.add(new TableInfo.Index("index_attr_values_spec", false, Arrays.asList("spec"), Arrays.asList("ASC")));
        final TableInfo _infoAttrValues = new TableInfo("attr_values", _columnsAttrValues, _foreignKeysAttrValues, _indicesAttrValues);
        final TableInfo _existingAttrValues = TableInfo.read(db, "attr_values");
        if (!_infoAttrValues.equals(_existingAttrValues)) {
          return new RoomOpenHelper.ValidationResult(false, "attr_values(ru.calbelia.birdsounds_europe.room.model.AttrValueDb).\n"
                  + " Expected:\n" + _infoAttrValues + "\n"
                  + " Found:\n" + _existingAttrValues);
        }
        // Seven non-null integer columns, with a single index on spec.
        final HashMap<String, TableInfo.Column> _columnsSounds = new HashMap<String, TableInfo.Column>(7);
        _columnsSounds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("spec", new TableInfo.Column("spec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("sound", new TableInfo.Column("sound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSounds.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSounds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSounds = new HashSet<TableInfo.Index>(1);
        _indicesSounds.add(new TableInfo.Index("index_sounds_spec", false, Arrays.asList("spec"), Arrays.asList("ASC")));
        final TableInfo _infoSounds = new TableInfo("sounds", _columnsSounds, _foreignKeysSounds, _indicesSounds);
        final TableInfo _existingSounds = TableInfo.read(db, "sounds");
        if (!_infoSounds.equals(_existingSounds)) {
          return new RoomOpenHelper.ValidationResult(false, "sounds(ru.calbelia.birdsounds_europe.room.model.SoundDb).\n"
                  + " Expected:\n" + _infoSounds + "\n"
                  + " Found:\n" + _existingSounds);
        }
        // name is the one nullable column. edited is a non-null integer, and group is indexed.
        final HashMap<String, TableInfo.Column> _columnsSettingGroups = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroups.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingGroups.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingGroups = new HashSet<TableInfo.Index>(1);
        _indicesSettingGroups.add(new TableInfo.Index("index_setting_groups_group", false, Arrays.asList("group"), Arrays.asList("ASC")));
        final TableInfo _infoSettingGroups = new TableInfo("setting_groups", _columnsSettingGroups, _foreignKeysSettingGroups, _indicesSettingGroups);
        final TableInfo _existingSettingGroups = TableInfo.read(db, "setting_groups");
        if (!_infoSettingGroups.equals(_existingSettingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_groups(ru.calbelia.birdsounds_europe.room.model.SettingGroupDb).\n"
                  + " Expected:\n" + _infoSettingGroups + "\n"
                  + " Found:\n" + _existingSettingGroups);
        }
        // Three nullable TEXT columns (key, value, type) and four non-null integers, with indexes
        // on group and setting.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("setting", new TableInfo.Column("setting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(2);
        _indicesSettings.add(new TableInfo.Index("index_settings_group", false, Arrays.asList("group"), Arrays.asList("ASC")));
        _indicesSettings.add(new TableInfo.Index("index_settings_setting", false, Arrays.asList("setting"), Arrays.asList("ASC")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(db, "settings");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(ru.calbelia.birdsounds_europe.room.model.SettingDb).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Last table checked. value is nullable text, and setting and key each have an index.
        final HashMap<String, TableInfo.Column> _columnsSettingEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsSettingEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntries.put("setting", new TableInfo.Column("setting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntries.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingEntries.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingEntries = new HashSet<TableInfo.Index>(2);
        _indicesSettingEntries.add(new TableInfo.Index("index_setting_entries_setting", false, Arrays.asList("setting"), Arrays.asList("ASC")));
        _indicesSettingEntries.add(new TableInfo.Index("index_setting_entries_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoSettingEntries = new TableInfo("setting_entries", _columnsSettingEntries, _foreignKeysSettingEntries, _indicesSettingEntries);
        final TableInfo _existingSettingEntries = TableInfo.read(db, "setting_entries");
        if (!_infoSettingEntries.equals(_existingSettingEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "setting_entries(ru.calbelia.birdsounds_europe.room.model.SettingEntryDb).\n"
                  + " Expected:\n" + _infoSettingEntries + "\n"
                  + " Found:\n" + _existingSettingEntries);
        }
        // Reached only when all 21 tables matched. The null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a80cf53ed51405b54fdac6f44f69183", "4d88d6e19a805c6ba5f0f8496875db08");
    // The builder carries the context, the file name from the Room configuration and the callback
    // built above. With a null name the framework helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // Uses whichever helper factory the configuration supplies. The callback ties that helper's
    // create, upgrade and open events back to the delegate above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch. The shadow-table and view maps are empty because no FTS
  // tables or views are defined. The 21 names must match the created tables, or changes to a
  // missing one will not notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group_names","group_titles","spec_names","spec_synonyms","attr_names","attr_key_names","sound_names","sound_details","setting_group_names","setting_names","setting_entry_names","translates","groups","specs","attrs","attr_keys","attr_values","sounds","setting_groups","settings","setting_entries");
  }

  // Deletes every row from all 21 tables while keeping the schema and room_master_table. It must
  // not run on the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    // Getting the writable database may open the file first and run the create, migrate or open
    // callbacks before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part-way leaves every table as it was
      // rather than half cleared.
      super.beginTransaction();
      // Plain DELETE without WHERE empties the table. AUTOINCREMENT counters in sqlite_sequence
      // are not reset, so new ids continue past the old maximum.
      _db.execSQL("DELETE FROM `group_names`");
      _db.execSQL("DELETE FROM `group_titles`");
      _db.execSQL("DELETE FROM `spec_names`");
      _db.execSQL("DELETE FROM `spec_synonyms`");
      _db.execSQL("DELETE FROM `attr_names`");
      _db.execSQL("DELETE FROM `attr_key_names`");
      _db.execSQL("DELETE FROM `sound_names`");
      _db.execSQL("DELETE FROM `sound_details`");
      _db.execSQL("DELETE FROM `setting_group_names`");
      _db.execSQL("DELETE FROM `setting_names`");
      _db.execSQL("DELETE FROM `setting_entry_names`");
      _db.execSQL("DELETE FROM `translates`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `specs`");
      _db.execSQL("DELETE FROM `attrs`");
      _db.execSQL("DELETE FROM `attr_keys`");
      _db.execSQL("DELETE FROM `attr_values`");
      _db.execSQL("DELETE FROM `sounds`");
      _db.execSQL("DELETE FROM `setting_groups`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `setting_entries`");
      // Only when this line is reached does endTransaction commit. An exception thrown before it
      // makes endTransaction roll back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written into the main file before
      // VACUUM. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had an outer transaction open, it is
      // still active after endTransaction, so VACUUM is skipped and the freed pages stay in the
      // file.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation declares. Room checks this
  // map against the converters registered on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GroupNameDao.class, GroupNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupTitleDao.class, GroupTitleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecNameDao.class, SpecNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecSynonymDao.class, SpecSynonymDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrNameDao.class, AttrNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrKeyNameDao.class, AttrKeyNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundNameDao.class, SoundNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundDetailDao.class, SoundDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingGroupNameDao.class, SettingGroupNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingNameDao.class, SettingNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingEntryNameDao.class, SettingEntryNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslateDao.class, TranslateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecDao.class, SpecDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrDao.class, AttrDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrKeyDao.class, AttrKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttrValueDao.class, AttrValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoundDao.class, SoundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingGroupDao.class, SettingGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingEntryDao.class, SettingEntryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration needs a spec instance.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so moving to a newer schema version relies on migrations added
  // to the builder or on destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation. The unlocked read makes later calls cheap. The second check
  // inside the lock stops two racing threads from each building an instance: for example, if
  // thread A and thread B both see null, A builds it, and B then finds it set and returns A's
  // object.
  @Override
  public GroupNameDao groupNameDao() {
    if (_groupNameDao != null) {
      return _groupNameDao;
    } else {
      synchronized(this) {
        if(_groupNameDao == null) {
          // The implementation is given this database object, so it uses this object's open helper
          // and invalidation tracker.
          _groupNameDao = new GroupNameDao_Impl(this);
        }
        // Returns from inside the lock, so the value returned is the one published under the lock,
        // whether just created or created by another thread.
        return _groupNameDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as groupNameDao, caching one GroupTitleDao_Impl in
  // _groupTitleDao.
  @Override
  public GroupTitleDao groupTitleDao() {
    if (_groupTitleDao != null) {
      return _groupTitleDao;
    } else {
      synchronized(this) {
        if(_groupTitleDao == null) {
          _groupTitleDao = new GroupTitleDao_Impl(this);
        }
        return _groupTitleDao;
      }
    }
  }

  // Same pattern, creating and caching one SpecNameDao_Impl.
  @Override
  public SpecNameDao specNameDao() {
    if (_specNameDao != null) {
      return _specNameDao;
    } else {
      synchronized(this) {
        if(_specNameDao == null) {
          _specNameDao = new SpecNameDao_Impl(this);
        }
        return _specNameDao;
      }
    }
  }

  // Same pattern, creating and caching one SpecSynonymDao_Impl.
  @Override
  public SpecSynonymDao specSynonymDao() {
    if (_specSynonymDao != null) {
      return _specSynonymDao;
    } else {
      synchronized(this) {
        if(_specSynonymDao == null) {
          _specSynonymDao = new SpecSynonymDao_Impl(this);
        }
        return _specSynonymDao;
      }
    }
  }

  // Same pattern, creating and caching one AttrNameDao_Impl.
  @Override
  public AttrNameDao attrNameDao() {
    if (_attrNameDao != null) {
      return _attrNameDao;
    } else {
      synchronized(this) {
        if(_attrNameDao == null) {
          _attrNameDao = new AttrNameDao_Impl(this);
        }
        return _attrNameDao;
      }
    }
  }

  // Same pattern, creating and caching one AttrKeyNameDao_Impl.
  @Override
  public AttrKeyNameDao attrKeyNameDao() {
    if (_attrKeyNameDao != null) {
      return _attrKeyNameDao;
    } else {
      synchronized(this) {
        if(_attrKeyNameDao == null) {
          _attrKeyNameDao = new AttrKeyNameDao_Impl(this);
        }
        return _attrKeyNameDao;
      }
    }
  }

  // Same pattern, creating and caching one SoundNameDao_Impl.
  @Override
  public SoundNameDao soundNameDao() {
    if (_soundNameDao != null) {
      return _soundNameDao;
    } else {
      synchronized(this) {
        if(_soundNameDao == null) {
          _soundNameDao = new SoundNameDao_Impl(this);
        }
        return _soundNameDao;
      }
    }
  }

  // Same pattern, creating and caching one SoundDetailDao_Impl.
  @Override
  public SoundDetailDao soundDetailDao() {
    if (_soundDetailDao != null) {
      return _soundDetailDao;
    } else {
      synchronized(this) {
        if(_soundDetailDao == null) {
          _soundDetailDao = new SoundDetailDao_Impl(this);
        }
        return _soundDetailDao;
      }
    }
  }

  // Same pattern, creating and caching one SettingGroupNameDao_Impl.
  @Override
  public SettingGroupNameDao settingGroupNameDao() {
    if (_settingGroupNameDao != null) {
      return _settingGroupNameDao;
    } else {
      synchronized(this) {
        if(_settingGroupNameDao == null) {
          _settingGroupNameDao = new SettingGroupNameDao_Impl(this);
        }
        return _settingGroupNameDao;
      }
    }
  }

  // Same pattern, creating and caching one SettingNameDao_Impl.
  @Override
  public SettingNameDao settingNameDao() {
    if (_settingNameDao != null) {
      return _settingNameDao;
    } else {
      synchronized(this) {
        if(_settingNameDao == null) {
          _settingNameDao = new SettingNameDao_Impl(this);
        }
        return _settingNameDao;
      }
    }
  }

  // Same pattern, creating and caching one SettingEntryNameDao_Impl.
  @Override
  public SettingEntryNameDao settingEntryNameDao() {
    if (_settingEntryNameDao != null) {
      return _settingEntryNameDao;
    } else {
      synchronized(this) {
        if(_settingEntryNameDao == null) {
          _settingEntryNameDao = new SettingEntryNameDao_Impl(this);
        }
        return _settingEntryNameDao;
      }
    }
  }

  // Same pattern, creating and caching one TranslateDao_Impl.
  @Override
  public TranslateDao translateDao() {
    if (_translateDao != null) {
      return _translateDao;
    } else {
      synchronized(this) {
        if(_translateDao == null) {
          _translateDao = new TranslateDao_Impl(this);
        }
        return _translateDao;
      }
    }
  }

  // Same pattern, creating and caching one GroupDao_Impl. All getters lock on this, so first-time
  // creation of different DAOs is serialized.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Same pattern, creating and caching one SpecDao_Impl.
  @Override
  public SpecDao specDao() {
    if (_specDao != null) {
      return _specDao;
    } else {
      synchronized(this) {
        if(_specDao == null) {
          _specDao = new SpecDao_Impl(this);
        }
        return _specDao;
      }
    }
  }

  // Same pattern, creating and caching one AttrDao_Impl.
  @Override
  public AttrDao attrDao() {
    if (_attrDao != null) {
      return _attrDao;
    } else {
      synchronized(this) {
        if(_attrDao == null) {
          _attrDao = new AttrDao_Impl(this);
        }
        return _attrDao;
      }
    }
  }

  // Same pattern, creating and caching one AttrKeyDao_Impl.
  @Override
  public AttrKeyDao attrKeyDao() {
    if (_attrKeyDao != null) {
      return _attrKeyDao;
    } else {
      synchronized(this) {
        if(_attrKeyDao == null) {
          _attrKeyDao = new AttrKeyDao_Impl(this);
        }
        return _attrKeyDao;
      }
    }
  }

  // Same pattern, creating and caching one AttrValueDao_Impl.
  @Override
  public AttrValueDao attrValueDao() {
    if (_attrValueDao != null) {
      return _attrValueDao;
    } else {
      synchronized(this) {
        if(_attrValueDao == null) {
          _attrValueDao = new AttrValueDao_Impl(this);
        }
        return _attrValueDao;
      }
    }
  }

  // Same pattern, creating and caching one SoundDao_Impl.
  @Override
  public SoundDao soundDao() {
    if (_soundDao != null) {
      return _soundDao;
    } else {
      synchronized(this) {
        if(_soundDao == null) {
          _soundDao = new SoundDao_Impl(this);
        }
        return _soundDao;
      }
    }
  }

  // Same pattern, creating and caching one SettingGroupDao_Impl.
  @Override
  public SettingGroupDao settingGroupDao() {
    if (_settingGroupDao != null) {
      return _settingGroupDao;
    } else {
      synchronized(this) {
        if(_settingGroupDao == null) {
          _settingGroupDao = new SettingGroupDao_Impl(this);
        }
        return _settingGroupDao;
      }
    }
  }

  // Same pattern, creating and caching one SettingDao_Impl.
  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  // Same pattern, creating and caching one SettingEntryDao_Impl. Once set, the field is never
  // cleared, so the instance lives as long as this database object.
  @Override
  public SettingEntryDao settingEntryDao() {
    if (_settingEntryDao != null) {
      return _settingEntryDao;
    } else {
      synchronized(this) {
        if(_settingEntryDao == null) {
          _settingEntryDao = new SettingEntryDao_Impl(this);
        }
        return _settingEntryDao;
      }
    }
  }
}

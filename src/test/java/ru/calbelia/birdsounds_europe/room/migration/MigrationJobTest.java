/*
 * Tests the database migrations by writing a file at one schema version from the schemas/N.json
 * assets, seeding it through BaseMigration.insert, then opening it at another version so a
 * migration runs. The helper open wraps the framework SQLite open helper so that both an upgrade
 * and a downgrade hand the file to the given Migration. The helper create fills a new file with
 * tables, indices, the seed, one favourite and one edited setting. Results are read back through
 * assertSchema, which compares column and index names with the JSON schema, assertSeed, which
 * compares row counts with database.json, and column, which returns a query's first column as
 * strings.
 */
package ru.calbelia.birdsounds_europe.room.migration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.preference.PreferenceManager;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import ru.calbelia.birdsounds_europe.AppRun;
import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.room.DatabaseJobTest;
import ru.calbelia.birdsounds_europe.room.migration.models.Entity;
import ru.calbelia.birdsounds_europe.room.migration.models.Field;
import ru.calbelia.birdsounds_europe.room.migration.models.Index;
import ru.calbelia.birdsounds_europe.room.migration.models.Schema;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

/**
 * Job: migrations 1->2, 2->1, 2->3 and 3->2 rebuild the tables from assets/schemas/N.json, reload
 * database.json and keep favourites and edited settings where the code keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationJobTest {

    /**
     * The first test writes a version-1 file under this name before the app starts, and the app's
     * database then reports version 2, so this is the file the app's Room database opens.
     */
    private static final String NAME = "birds_database";
    /**
     * The spec value marked favourite in create and again in the second test; column returns
     * strings, so assertions compare it as "202".
     */
    private static final int FAVOURITE = 202;
    /**
     * The settings row that create sets to "20"; the second test reads "10" for it after the 3->2
     * migration, so "10" is the seeded value.
     */
    private static final String KEY = "quiz_questions_number_key";

    /** A version-1 file opened by the app: Room runs Migration1To2 and the user's data stays. */
    @Test
    public void upgradeFrom1KeepsFavouriteAndEditedSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new file only runs onCreate, so no migration is needed here; close releases the file
        // before the app opens it.
        open(app, NAME, 1, db -> create(app, db, 1), null).close();
        // commit writes synchronously, so both values are on disk before the app starts and reads
        // them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(KEY, "5").putString("group_01_key", "3").commit();

        // Starting the app opens the version-1 file, and the version check below shows Room moved
        // it to 2.
        AppRun.start();

        SupportSQLiteDatabase db = MainApp.getInstance(app).getDatabase().getOpenHelper().getWritableDatabase();
        assertEquals(2, db.getVersion());
        assertSeed(app, db);
        // Only the row create marked favourite survives the rebuild, as the single-element list
        // shows.
        assertEquals(Collections.singletonList("" + FAVOURITE), column(db, "SELECT spec FROM specs WHERE favorite = 1"));
        // the preference under the setting's key wins over the table's "20"
        assertEquals(Collections.singletonList("5"), column(db, "SELECT value FROM settings WHERE `key` = ?", KEY));
        // The group preference written as "3" above must read "0" once the app has started.
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(app).getString("group_01_key", null));
    }

    /** 3->2 as Room runs it on opening a version-3 file; 2->1 and 2->3 as Room would run them. */
    @Test
    public void otherMigrationsRebuildOnTheirSchemas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A version-3 file written the same way; the repository query below is what opens it
        // through BRoomDb.
        open(app, NAME, 3, db -> create(app, db, 3), null).close();
        PrefRepository prefs = new PrefRepository(app);
        BRoomDb room = BRoomDb.getInstance(app, new BaseProgress(), prefs);
        CacheRepository repository = DatabaseJobTest.repository(app, room);
        // The query runs on the io scheduler and blocks until the database is open and migrated;
        // for these arguments it must return no rows.
        assertEquals(0, repository.getSpecs(16, false).subscribeOn(DatabaseJobTest.io()).blockingGet().size());
        SupportSQLiteDatabase db = room.getOpenHelper().getWritableDatabase();
        assertSchema(app, db, 2);
        assertSeed(app, db);
        // The "20" written in create is gone and the seeded "10" is back, so 3->2 does not keep
        // this edited setting.
        assertEquals(Collections.singletonList("10"), column(db, "SELECT value FROM settings WHERE `key` = ?", KEY));

        // a favourite as the species card stores it, and an edited setting
        Spec spec = repository.getSpec(FAVOURITE).subscribeOn(DatabaseJobTest.io()).blockingGet().get();
        spec.setFavorite(true);
        repository.updateSpec(spec).subscribeOn(DatabaseJobTest.io()).blockingGet();
        db.execSQL("UPDATE settings SET value = ? WHERE `key` = ?", new Object[]{"20", KEY});
        // Closing before copying puts every write into the file on disk; the two copies let 2->1
        // and 2->3 each start from the same version-2 state.
        room.close();
        Files.copy(app.getDatabasePath(NAME).toPath(), app.getDatabasePath("to1").toPath());
        Files.copy(app.getDatabasePath(NAME).toPath(), app.getDatabasePath("to3").toPath());

        // Opening the copy at version 1 is a downgrade from 2, so onDowngrade calls Migration2To1
        // directly, without Room.
        db = open(app, "to1", 1, null, new Migration2To1(app, new BaseProgress(), prefs));
        assertSchema(app, db, 1);
        assertSeed(app, db);
        // 2->1 drops the favourite, and the setting reads the seeded "10" rather than the "20" set
        // just before the copy.
        assertEquals(0, column(db, "SELECT spec FROM specs WHERE favorite = 1").size());
        assertEquals(Collections.singletonList("10"), column(db, "SELECT value FROM settings WHERE `key` = ?", KEY));

        // Opening at version 3 is an upgrade, so onUpgrade runs Migration2To3; it keeps both the
        // favourite and the "20".
        db = open(app, "to3", 3, null, new Migration2To3(app, new BaseProgress(), prefs));
        assertSchema(app, db, 3);
        assertSeed(app, db);
        assertEquals(Collections.singletonList("" + FAVOURITE), column(db, "SELECT spec FROM specs WHERE favorite = 1"));
        assertEquals(Collections.singletonList("20"), column(db, "SELECT value FROM settings WHERE `key` = ?", KEY));
    }

    /** Opens a file at the version through the framework helper; a version change runs the migration. */
    private static SupportSQLiteDatabase open(Context context, String name, int version,
                                              java.util.function.Consumer<SupportSQLiteDatabase> onCreate,
                                              Migration migration) {
        // Each call builds a new helper; getWritableDatabase opens the file, calling onCreate for
        // a new file or one of the version callbacks when the stored version differs, and returns
        // the database still open.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // The second test passes null here; this is only reached for a new file,
                        // and its files already exist as copies.
                        onCreate.accept(db);
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        // The version numbers are ignored: the given Migration alone decides what
                        // the file becomes.
                        migration.migrate(db);
                    }

                    @Override
                    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        migration.migrate(db);
                    }
                }).build()).getWritableDatabase();
    }

    /** The tables of schemas/N.json with the seed, one favourite and an edited setting value. */
    private static void create(Context context, SupportSQLiteDatabase db, int version) {
        for (Entity entity : entities(context, version)) {
            // The schema JSON holds each create statement with a ${TABLE_NAME} placeholder,
            // replaced by the entity's table name; index statements get the same replacement.
            db.execSQL(entity.getCreateSql().replace("${TABLE_NAME}", entity.getTableName()));
            for (Index index : entity.getIndices())
                db.execSQL(index.getCreateSql().replace("${TABLE_NAME}", entity.getTableName()));
        }
        // Loads every seeded table from database.json, so assertSeed has counts to compare later.
        BaseMigration.insert(db, context, new BaseProgress(), "database.json", false);
        // FAVOURITE is bound as an argument, not spliced into the SQL.
        db.execSQL("UPDATE specs SET favorite = 1 WHERE spec = ?", new Object[]{FAVOURITE});
        db.execSQL("UPDATE settings SET value = ? WHERE `key` = ?", new Object[]{"20", KEY});
    }

    private static List<Entity> entities(Context context, int version) {
        return AssetsManager.fromAssetsToSingle(context, "schemas/" + version + ".json", Schema.class)
                .getDatabase().getEntities();
    }

    /** Every table of schemas/N.json is in the file with its columns and indices. */
    private static void assertSchema(Context context, SupportSQLiteDatabase db, int version) {
        assertEquals(version, db.getVersion());
        for (Entity entity : entities(context, version)) {
            // TableInfo.read takes the columns and indices from the file itself, so the comparison
            // is against what SQLite holds.
            TableInfo table = TableInfo.read(db, entity.getTableName());
            Set<String> columns = new TreeSet<>();
            for (Field field : entity.getFields()) columns.add(field.getColumnName());
            Set<String> indices = new TreeSet<>();
            for (Index index : entity.getIndices()) indices.add(index.getName());
            Set<String> found = new TreeSet<>();
            for (TableInfo.Index index : table.indices) found.add(index.name);
            // Sorted sets make the comparison independent of order; the table name is the failure
            // message.
            assertEquals(entity.getTableName(), columns, new TreeSet<>(table.columns.keySet()));
            assertEquals(entity.getTableName(), indices, found);
        }
    }

    /** Each table holds as many rows as database.json gives it, once. */
    private static void assertSeed(Context context, SupportSQLiteDatabase db) {
        // DatabaseJobTest.seed maps each table name to its rows; only counts are compared, so a
        // migration that seeds twice fails with double the expected count.
        for (Map.Entry<String, List<Map<String, String>>> table : DatabaseJobTest.seed(context).entrySet())
            assertEquals(table.getKey(), Collections.singletonList("" + table.getValue().size()),
                    column(db, "SELECT count(*) FROM " + table.getKey()));
    }

    private static List<String> column(SupportSQLiteDatabase db, String sql, Object... args) {
        List<String> values = new ArrayList<>();
        // The cursor is closed by try-with-resources; getString(0) turns count(*) into a string
        // such as "30".
        try (Cursor cursor = db.query(sql, args)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }
}

/*
 * Rebuilds a Room database between two schema versions instead of altering tables in place. Inside
 * one transaction, each registered table update first copies user rows out of the old tables. Then
 * the tables listed in the old schema JSON from assets are dropped, the tables of the new schema
 * are created and seeded from database.json, and the same updates write their saved rows back.
 * Subclasses only pick the two version numbers and fill the updates list in their constructors,
 * and the schema files are found by those numbers. Any step that fails rolls the whole rebuild
 * back and makes migrate throw.
 */
package ru.calbelia.birdsounds_europe.room.migration;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.model.DbEntry;
import ru.calbelia.birdsounds_europe.room.migration.models.Entity;
import ru.calbelia.birdsounds_europe.room.migration.models.Index;
import ru.calbelia.birdsounds_europe.room.migration.models.Schema;
import ru.calbelia.birdsounds_europe.room.migration.update.BaseTableUpdate;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

import timber.log.Timber;

public class BaseMigration extends Migration {

    /**
     * Subfolder of the app's files directory, which removePlayAssetFolder deletes together with
     * its contents.
     */
    private static final String PLAY_ASSETS_FOLDER = "assetpacks"; // Google Play Assets

    protected final Context context;

    /**
     * Receives step counts from insert while seed rows are written.
     */
    protected final BaseProgress progress;

    /**
     * May be null when the shorter constructor is used; invalidatePlayAssets then does nothing and
     * returns false.
     */
    protected final PrefRepository prefs;

    /**
     * Filled by subclass constructors. migration runs extract on every entry before the tables are
     * dropped and insert after seeding, both in list order. An empty list means no user data
     * survives the rebuild.
     */
    protected final List<BaseTableUpdate.Updates> updates;

    public BaseMigration(Context context, BaseProgress progress, PrefRepository prefs, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.context = context;
        this.progress = progress;
        this.prefs = prefs;
        updates = new ArrayList<>();
    }

    /**
     * Leaves prefs null, so the Play Assets marks are not cleared during migration.
     */
    public BaseMigration(Context context, BaseProgress progress, int startVersion, int endVersion) {
        this(context, progress, null, startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Delegates to migration, which holds the whole rebuild, including the transaction.
        migration(database);
    }

    /**
     * @param context  current context
     * @param filename relatively "assets" folder
     */
    public static boolean insert(SupportSQLiteDatabase db, Context context, BaseProgress progress,
                                 String filename, boolean isErase) {

        // The first setInit covers reading the asset. After it, the table count becomes the step
        // count, and update(1) runs once for each finished table.
        progress.setInit(1f, 100, 25);

        List<DbEntry> tables = AssetsManager.fromAssets(context, filename, DbEntry.class);
        // A null result from the asset reader stops here, before any SQL is issued.
        if (tables == null) return false;

        db.execSQL("PRAGMA foreign_keys=OFF;");
        progress.setInit(tables.size(), 75, 25);
        for (DbEntry table : tables) {
            try {
                // With isErase, every existing row of the table is removed first; migration passes
                // false because its tables were just created empty.
                if (isErase) db.execSQL("DELETE FROM " + table.getName());
                String tableName = table.getName();
                // Column i of each row maps to columns[i]. A row shorter than the key array
                // throws, which is caught and ends the whole insert with false.
                String[] columns = table.enclosedKeys();
                try {
                    String[][] rows = table.getValues();
                    for (String[] row : rows) {
                        ContentValues values = new ContentValues();
                        for (int i = 0; i < columns.length; i++) {
                            String column = columns[i];
                            String field = row[i];
                            // Text values are converted: Java null becomes 0, "true" and "false"
                            // become booleans, the literal "null" becomes SQL NULL, and anything
                            // else is stored as text. Example: the row ["true", null, "null",
                            // "abc"] is stored as true, 0, NULL, "abc".
                            if (field == null) {
                                values.put(column, 0);
                            } else
                            if ("true".equals(field)) {
                                values.put(column, true);
                            } else
                            if ("false".equals(row[i])) {
                                values.put(column, false);
                            } else
                            if ("null".equals(row[i])) {
                                values.put(column, (String) null);
                            } else {
                                values.put(column, row[i]);
                            }
                        }
                        // A constraint violation throws; the throw returns false, and in migration
                        // that false rolls everything back.
                        db.insert(tableName, SQLiteDatabase.CONFLICT_ABORT, values);
                    }
                } catch (Exception ex) {
                    Timber.d(ex);
                    return false;
                }
                // Counted once per table, only after all of the table's rows are in.
                progress.update(1);
            } catch (Exception ex) {
                Timber.d(ex);
                return false;
            }
        }
        db.execSQL("PRAGMA foreign_keys=ON;");

        return true;
    }

    private boolean deleteRecursive(File fileOrDirectory, int level) {
        // Recursion stops ten levels below the starting folder. A deeper tree returns false there,
        // so the folders above it keep content and cannot be deleted either.
        if (level > 10) return false;
        if (fileOrDirectory == null) return false;

        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files == null) return false;

            // The results of the child deletions are ignored; the final delete of this directory
            // fails on its own if anything is left inside.
            for (File child : files) deleteRecursive(child, level + 1);
        }

        return fileOrDirectory.delete();
    }

    /**
     * Удалить все, что находится в папке {@value PLAY_ASSETS_FOLDER} и в ней же и сама папка тоже
     */
    private boolean removePlayAssetFolder(Context context) {
        File root = context.getFilesDir();
        if (root == null) return false;
        // A files directory that does not exist means there is nothing to remove, and that counts
        // as success.
        if (!root.exists()) return true;
        File target = new File(root, PLAY_ASSETS_FOLDER);
        if (target.exists()) {
            return deleteRecursive(target, 0);
        }
        return true;
    }

    /**
     * Инвалидирует отметки о загруженных Play Assets.
     */
    private boolean invalidatePlayAssets(Context context, PrefRepository prefs) {

        if (context == null || prefs == null) return false;

        try {
            return PrefRepository.clearPlayAssetsFinished(context, prefs);
        } catch (Exception ex) {
            Timber.d(ex);
        }

        return false;

    }

    private List<Entity> entities(Context context, String assetsSchemasFile) {
        Schema schema = AssetsManager.fromAssetsToSingle(context, assetsSchemasFile, Schema.class);
        // A null result reaches each update's extract, whose isExists check then returns false, so
        // nothing is saved.
        if (schema == null) return null;
        if (schema.getDatabase() == null) return null;
        return schema.getDatabase().getEntities();
    }

    private boolean createTables(Context context, SupportSQLiteDatabase db, String assetsSchemasFile) {

        Schema schema = AssetsManager.fromAssetsToSingle(context, assetsSchemasFile, Schema.class);
        if (schema == null) return false;
        if (schema.getDatabase() == null) return false;

        List<Entity> entities = schema.getDatabase().getEntities();
        if (entities == null) return false;

        for (Entity entity: entities) {

            // A missing entity, table name, CREATE statement or index statement ends the method
            // with false. Tables created before that point remain until the transaction rolls
            // back.
            if (entity == null) return false;

            String tableName = entity.getTableName();
            String createSql = entity.getCreateSql();

            if (TextUtils.isEmpty(tableName)) return false;
            if (TextUtils.isEmpty(createSql)) return false;

            // The schema SQL uses the quoted placeholder `${TABLE_NAME}`, and the placeholder with
            // its backticks is replaced by the bare name. Example: CREATE TABLE IF NOT EXISTS
            // `${TABLE_NAME}` (...) for specs becomes CREATE TABLE IF NOT EXISTS specs (...).
            createSql = createSql.replaceAll("`\\$\\{TABLE_NAME\\}`", tableName);
            db.execSQL(createSql);

            List<Index> indices = entity.getIndices();
            // An entity without indices is accepted; only null entries inside the list make the
            // method fail.
            if (indices == null) continue;

            for (Index index: indices) {

                if (index == null) return false;

                String indexSql = index.getCreateSql();
                if (TextUtils.isEmpty(indexSql)) return false;

                indexSql = indexSql.replaceAll("`\\$\\{TABLE_NAME\\}`", tableName);
                db.execSQL(indexSql);

            }

        }

        return true;

    }

    private boolean dropTables(Context context, SupportSQLiteDatabase db, String assetsSchemasFile) {

        Schema schema = AssetsManager.fromAssetsToSingle(context, assetsSchemasFile, Schema.class);
        if (schema == null) return false;
        if (schema.getDatabase() == null) return false;

        List<Entity> entities = schema.getDatabase().getEntities();
        if (entities == null) return false;

        for (Entity entity : entities) {

            if (entity == null) return false;

            // Produces, for example, drop table if exists specs. IF EXISTS keeps a table that is
            // absent from the database from failing the drop.
            String sql = new StringBuilder()
                    .append("drop")
                    .append(" ")
                    .append("table")
                    .append(" ")
                    .append("if")
                    .append(" ")
                    .append("exists")
                    .append(" ")
                    .append(entity.getTableName())
                    .toString();

            db.execSQL(sql);

        }

        return true;

    }

    protected void migration(@NonNull SupportSQLiteDatabase db) {

        /**
         * Сначала получить старые данные, пересоздать таблицы и вставить новые,
         * и затем уже после этого вернуть старые данные в модель.
         */
        db.beginTransaction();

        try {

            // Example: a migration from 1 to 2 reads schemas/1.json for the tables to drop and
            // schemas/2.json for the tables to create.
            String oldSchemaFile = String.format(Locale.ENGLISH, "schemas/%d.json",  startVersion);
            String newSchemaFile = String.format(Locale.ENGLISH, "schemas/%d.json",  endVersion);

            List<BaseTableUpdate.Updates> list = this.updates;
            if (list != null && !list.isEmpty()) {
                // Сохраняем перед удалением таблиц
                List<Entity> entities = entities(context, oldSchemaFile);
                for (BaseTableUpdate.Updates u: list) {
                    u.extract(context, db, entities);
                }
            }

            // Throwing here skips setTransactionSuccessful, so endTransaction rolls back
            // everything done so far.
            if (!dropTables(context, db, oldSchemaFile)) throw new IllegalStateException("Drop tables failed");

            if (!createTables(context, db, newSchemaFile)) throw new IllegalStateException("Create tables failed");

            // The seed is inserted with isErase false, because the tables were just created empty
            // and need no erasing.
            if (!insert(db, context, progress, "database.json", false)) throw new IllegalStateException("Seed data insert failed");

            // Теперь ничего не грохаем, а только добовляем к уже инициализированной базе
            if (list != null && !list.isEmpty()) {
                // Runs after seeding, so the updates find the freshly seeded rows and overwrite
                // them with the saved values. The return values are ignored.
                for (BaseTableUpdate.Updates u : list) {
                    u.insert(db);
                }
            }

            // The returned flag is not checked, so failing to clear the marks does not roll the
            // migration back.
            invalidatePlayAssets(context, prefs);

            // Reached only when every step above returned normally. Without it, endTransaction
            // rolls everything back.
            db.setTransactionSuccessful();

        } catch (Exception ex) {
            // Exceptions are logged and rethrown; the transaction then rolls back and migrate
            // fails.
            Timber.d(ex);
            throw new IllegalStateException("Migration failed", ex);
        } finally {
            db.endTransaction();
        }

    }

}

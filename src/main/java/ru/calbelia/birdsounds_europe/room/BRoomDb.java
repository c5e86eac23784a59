/*
 * Declares the Room database stored as birds_database, along with an abstract accessor for each
 * DAO. getInstance builds a new database on every call. It registers a callback that seeds a newly
 * created database from a bundled asset, plus migrations that move the schema up and down between
 * versions 1, 2 and 3. The callback and every migration share the application context and progress
 * object, and the migrations also get the preference repository. Room generates the
 * implementations of the abstract accessors.
 */
package ru.calbelia.birdsounds_europe.room;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.room.migration.BaseMigration;
import ru.calbelia.birdsounds_europe.room.migration.Migration1To2;
import ru.calbelia.birdsounds_europe.room.migration.Migration2To1;
import ru.calbelia.birdsounds_europe.room.migration.Migration2To3;
import ru.calbelia.birdsounds_europe.room.migration.Migration3To2;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

public abstract class BRoomDb extends RoomDatabase {

    /**
     * Room calls this callback on database lifecycle events; onCreate runs only when the database
     * file is first created, not on later opens.
     */
    public static class RoomDbCallback extends Callback {

        /**
         * Context handed to the seeding step so it can read the JSON asset.
         */
        private final Context context;
        private final BaseProgress progress;

        /**
         * Private, so getInstance is the only place that creates this callback.
         */
        private RoomDbCallback(Context context, BaseProgress progress) {
            this.context = context;
            this.progress = progress;
        }

        // Fills a freshly created database from the bundled JSON asset
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
            BaseMigration.insert(db, context, progress, "database.json", false);
        }

        /**
         * Adds nothing beyond the default open behaviour.
         */
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            super.onOpen(db);
        }
    }

    /**
     * Nothing is cached, so each call opens a separate instance on the same file; callers must
     * keep one instance if they need shared state.
     */
    public static BRoomDb getInstance(Application application, BaseProgress progress, PrefRepository prefRepository) {
        // With paths registered both ways between versions 1, 2 and 3, Room can open the file when
        // the stored version is either older or newer than the declared one.
        return Room.databaseBuilder(application, BRoomDb.class, "birds_database")
                .addCallback(new RoomDbCallback(application, progress))
                .addMigrations(
                        new Migration1To2(application, progress, prefRepository),
                        new Migration2To1(application, progress, prefRepository),
                        new Migration2To3(application, progress, prefRepository),
                        new Migration3To2(application, progress, prefRepository)
                )
                .build();
    }

    public abstract SpecDao specDao();

    public abstract SpecNameDao specNameDao();

    public abstract SpecSynonymDao specSynonymDao();

    public abstract AttrDao attrDao();

    public abstract AttrNameDao attrNameDao();

    public abstract AttrKeyDao attrKeyDao();

    public abstract AttrKeyNameDao attrKeyNameDao();

    public abstract AttrValueDao attrValueDao();

    public abstract GroupDao groupDao();

    public abstract GroupNameDao groupNameDao();

    public abstract GroupTitleDao groupTitleDao();

    public abstract SettingDao settingDao();

    public abstract SettingNameDao settingNameDao();

    public abstract SettingEntryDao settingEntryDao();

    public abstract SettingEntryNameDao settingEntryNameDao();

    public abstract SettingGroupDao settingGroupDao();

    public abstract SettingGroupNameDao settingGroupNameDao();

    public abstract SoundDao soundDao();

    public abstract SoundNameDao soundNameDao();

    public abstract SoundDetailDao soundDetailDao();

    public abstract TranslateDao translateDao();
}

/*
 * Migrates version 2 to 3 through the schema rebuild of BaseMigration, with two table updates
 * registered for the specs and settings tables.
 */
package ru.calbelia.birdsounds_europe.room.migration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.room.migration.update.M23TableUpdateSetting;
import ru.calbelia.birdsounds_europe.room.migration.update.M23TableUpdateSpec;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

public class Migration2To3 extends BaseMigration {

    public Migration2To3(Context context, BaseProgress progress, PrefRepository prefs) {
        super(context, progress, prefs, 2, 3);
        // They run extract before the version 2 tables are dropped and insert after version 3 is
        // seeded, in this order.
        updates.add(new M23TableUpdateSpec()); // table spec
        updates.add(new M23TableUpdateSetting()); // table settings
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        super.migrate(db);
    }

}

/*
 * Migrates version 1 to 2 through the schema rebuild of BaseMigration, carrying the favourite
 * specs rows and the edited settings rows across it.
 */
package ru.calbelia.birdsounds_europe.room.migration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.room.migration.update.M12TableUpdateSetting;
import ru.calbelia.birdsounds_europe.room.migration.update.M12TableUpdateSpec;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

public class Migration1To2 extends BaseMigration {

    public Migration1To2(Context context, BaseProgress progress, PrefRepository prefs) {
        super(context, progress, prefs, 1, 2);
        // Each update saves rows from the version 1 table before that table is dropped and
        // reapplies them to the seeded version 2 table.
        updates.add(new M12TableUpdateSpec()); // table spec
        updates.add(new M12TableUpdateSetting()); // table settings
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        super.migrate(db);
    }

}

/*
 * Rebuilds a version 3 database as version 2 from schemas/2.json and the seed data. No updates are
 * registered, so no user rows are carried over.
 */
package ru.calbelia.birdsounds_europe.room.migration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

public class Migration3To2 extends BaseMigration {

    public Migration3To2(Context context, BaseProgress progress, PrefRepository prefs) {
        super(context, progress, prefs, 3, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        super.migrate(db);
    }

}

/*
 * Rebuilds a version 2 database as version 1 from schemas/1.json and the seed data. No updates are
 * registered, so no user rows are carried over.
 */
package ru.calbelia.birdsounds_europe.room.migration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

public class Migration2To1 extends BaseMigration {

    public Migration2To1(Context context, BaseProgress progress, PrefRepository prefs) {
        super(context, progress, prefs, 2, 1);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        super.migrate(db);
    }

}

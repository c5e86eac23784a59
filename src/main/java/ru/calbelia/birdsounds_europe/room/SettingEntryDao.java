package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.SettingEntry;
import ru.calbelia.birdsounds_europe.room.model.SettingEntryDb;

/**
 * Every read returns SettingEntry objects with their names.
 */
public interface SettingEntryDao {

    void insert(List<SettingEntryDb> list);

    long insert(SettingEntryDb value);

    int delete(SettingEntryDb value);

    void delete(long id);

    void delete();

    void update(SettingEntryDb value);

    List<SettingEntry> items();

    SettingEntry item(long id);

    Single<List<SettingEntry>> page(int offset, int limit);

    LiveData<List<SettingEntry>> liveData();
}

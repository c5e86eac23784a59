package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;
import ru.calbelia.birdsounds_europe.room.model.SettingGroupDb;

/**
 * Every read returns SettingGroup objects with their names and settings, and each setting
 * with its names and entries.
 */
public interface SettingGroupDao {

    void insert(List<SettingGroupDb> list);

    long insert(SettingGroupDb value);

    int delete(SettingGroupDb value);

    void delete(long id);

    void delete();

    void update(SettingGroupDb value);

    List<SettingGroup> items();

    SettingGroup item(long id);

    Single<List<SettingGroup>> page(int offset, int limit);

    LiveData<List<SettingGroup>> liveData();
}

package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Setting;
import ru.calbelia.birdsounds_europe.room.model.SettingDb;

/**
 * Every read returns Setting objects with their names and entries, and each entry with its
 * names.
 */
public interface SettingDao {

    void insert(List<SettingDb> list);

    long insert(SettingDb value);

    int delete(SettingDb value);

    void delete(long id);

    void delete();

    void update(SettingDb value);

    List<Setting> items();

    Setting item(long id);

    Single<List<Setting>> page(int offset, int limit);

    LiveData<List<Setting>> liveData();
}

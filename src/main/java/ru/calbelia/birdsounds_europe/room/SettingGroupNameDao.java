package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.SettingGroupNameDb;

public interface SettingGroupNameDao {

    void insert(List<SettingGroupNameDb> list);

    long insert(SettingGroupNameDb value);

    int delete(SettingGroupNameDb value);

    void delete(long id);

    void delete();

    void update(SettingGroupNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.SettingNameDb;

public interface SettingNameDao {

    void insert(List<SettingNameDb> list);

    long insert(SettingNameDb value);

    int delete(SettingNameDb value);

    void delete(long id);

    void delete();

    void update(SettingNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.SettingEntryNameDb;

public interface SettingEntryNameDao {

    void insert(List<SettingEntryNameDb> list);

    long insert(SettingEntryNameDb value);

    int delete(SettingEntryNameDb value);

    void delete(long id);

    void delete();

    void update(SettingEntryNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

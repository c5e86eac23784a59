package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.SpecNameDb;

public interface SpecNameDao {

    void insert(List<SpecNameDb> list);

    long insert(SpecNameDb value);

    int delete(SpecNameDb value);

    void delete(long id);

    void delete();

    void update(SpecNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

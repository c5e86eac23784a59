package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.AttrKeyNameDb;

public interface AttrKeyNameDao {

    void insert(List<AttrKeyNameDb> list);

    long insert(AttrKeyNameDb value);

    int delete(AttrKeyNameDb value);

    void delete(long id);

    void delete();

    void update(AttrKeyNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

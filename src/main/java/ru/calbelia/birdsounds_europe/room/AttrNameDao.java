package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.AttrNameDb;

public interface AttrNameDao {

    void insert(List<AttrNameDb> list);

    long insert(AttrNameDb value);

    int delete(AttrNameDb value);

    void delete(long id);

    void delete();

    void update(AttrNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Attr;
import ru.calbelia.birdsounds_europe.room.model.AttrDb;

/**
 * Every read returns Attr objects with their names and keys, and each key with its names.
 */
public interface AttrDao {

    void insert(List<AttrDb> list);

    long insert(AttrDb value);

    int delete(AttrDb value);

    void delete(long id);

    void delete();

    void update(AttrDb value);

    List<Attr> items();

    Attr item(long id);

    Single<List<Attr>> page(int offset, int limit);

    LiveData<List<Attr>> liveData();
}

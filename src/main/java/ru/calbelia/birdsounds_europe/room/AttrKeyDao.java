package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.AttrKey;
import ru.calbelia.birdsounds_europe.room.model.AttrKeyDb;

/**
 * Every read returns AttrKey objects with their names.
 */
public interface AttrKeyDao {

    void insert(List<AttrKeyDb> list);

    long insert(AttrKeyDb value);

    int delete(AttrKeyDb value);

    void delete(long id);

    void delete();

    void update(AttrKeyDb value);

    List<AttrKey> items();

    AttrKey item(long id);

    Single<List<AttrKey>> page(int offset, int limit);

    LiveData<List<AttrKey>> liveData();
}

package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.SoundDetailDb;

public interface SoundDetailDao {

    void insert(List<SoundDetailDb> list);

    long insert(SoundDetailDb value);

    int delete(SoundDetailDb value);

    void delete(long id);

    void delete();

    void update(SoundDetailDb value);

    List<Name> items();

    /**
     * Notes on the sounds of one species, matched on the spec column.
     */
    List<Name> items(int spec);

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.SoundNameDb;

public interface SoundNameDao {

    void insert(List<SoundNameDb> list);

    long insert(SoundNameDb value);

    int delete(SoundNameDb value);

    void delete(long id);

    void delete();

    void update(SoundNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.SpecSynonymDb;

public interface SpecSynonymDao {

    void insert(List<SpecSynonymDb> list);

    long insert(SpecSynonymDb value);

    int delete(SpecSynonymDb value);

    void delete(long id);

    void delete();

    void update(SpecSynonymDb value);

    List<Name> items();

    /**
     * Synonyms of one species: key is the species' spec number.
     */
    List<Name> items(int key);

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

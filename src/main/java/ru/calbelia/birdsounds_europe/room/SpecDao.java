package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Spec;
import ru.calbelia.birdsounds_europe.room.model.SpecDb;

public interface SpecDao {

    void insert(List<SpecDb> list);

    long insert(SpecDb value);

    int delete(SpecDb value);

    /**
     * Returns the number of rows changed, 0 when no row has the value's id.
     */
    int update(SpecDb value);

    void delete(long id);

    void delete();

    List<Spec> items();

    List<Spec> items(int group);

    List<Spec> items(boolean favorite);

    /**
     * The specs of every group except the given one.
     */
    List<Spec> itemsExcept(int group);

    /**
     * item(long) looks up by id, but an int argument selects item(int spec) instead. Cast to long
     * to look up by id.
     */
    Spec item(long id);

    Spec item(int spec);

    Single<List<Spec>> page(int offset, int limit);

    LiveData<List<Spec>> liveData();
}

/*
 * Declares data access for group names: writes take GroupNameDb entities, while reads return Name
 * models as a full list, one row by id, an RxJava page or observable LiveData.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.GroupNameDb;

public interface GroupNameDao {

    void insert(List<GroupNameDb> list);

    long insert(GroupNameDb value);

    int delete(GroupNameDb value);

    void delete(long id);

    void delete();

    void update(GroupNameDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

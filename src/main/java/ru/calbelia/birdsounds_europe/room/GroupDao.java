package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Group;
import ru.calbelia.birdsounds_europe.room.model.GroupDb;

public interface GroupDao {

    void insert(List<GroupDb> list);

    long insert(GroupDb value);

    int delete(GroupDb value);

    void delete(long id);

    void delete();

    void update(GroupDb value);

    List<Group> items();

    /**
     * item(long) looks up by id, but an int argument selects item(int group) instead. Cast to long
     * to look up by id.
     */
    Group item(long id);

    List<Group> items(int virtual);

    Group item(int group);

    Single<List<Group>> page(int offset, int limit);

    LiveData<List<Group>> liveData();
}

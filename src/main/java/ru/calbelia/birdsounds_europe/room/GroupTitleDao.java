package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;
import ru.calbelia.birdsounds_europe.room.model.GroupTitleDb;

public interface GroupTitleDao {

    void insert(List<GroupTitleDb> list);

    long insert(GroupTitleDb value);

    int delete(GroupTitleDb value);

    void delete(long id);

    void delete();

    void update(GroupTitleDb value);

    List<Name> items();

    Name item(long id);

    Single<List<Name>> page(int offset, int limit);

    LiveData<List<Name>> liveData();
}

/*
 * Writes take AttrValueDb rows, singly or as a list, while reads return AttrValue in four forms:
 * plain lists, one item by id, an Rx Single page chosen by offset and limit, or LiveData.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.AttrValue;
import ru.calbelia.birdsounds_europe.room.model.AttrValueDb;

public interface AttrValueDao {

    void insert(List<AttrValueDb> list);

    long insert(AttrValueDb value);

    int delete(AttrValueDb value);

    int update(AttrValueDb value);

    void delete(long id);

    void delete();

    List<AttrValue> items();

    List<AttrValue> items(int spec);

    AttrValue item(long id);

    Single<List<AttrValue>> page(int offset, int limit);

    LiveData<List<AttrValue>> liveData();
}

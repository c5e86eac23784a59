/*
 * Declares the operations on stored sounds: batch and single inserts of SoundDb, deletes by value,
 * id or all rows, and an update. It also declares reads of Sound by species number or id, a paged
 * read wrapped in an RxJava Single, and a LiveData of all sounds.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Sound;
import ru.calbelia.birdsounds_europe.room.model.SoundDb;

public interface SoundDao {

    void insert(List<SoundDb> list);

    long insert(SoundDb value);

    int delete(SoundDb value);

    void update(SoundDb value);

    void delete(long id);

    void delete();

    List<Sound> items();

    List<Sound> items(int spec);

    Sound item(int spec);

    Sound item(long id);

    Single<List<Sound>> page(int offset, int limit);

    LiveData<List<Sound>> liveData();
}

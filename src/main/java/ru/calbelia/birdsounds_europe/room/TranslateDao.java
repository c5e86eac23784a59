package ru.calbelia.birdsounds_europe.room;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Translate;
import ru.calbelia.birdsounds_europe.room.model.TranslateDb;

public interface TranslateDao {

    void insert(List<TranslateDb> list);

    long insert(TranslateDb value);

    int delete(TranslateDb value);

    void delete(long id);

    void delete();

    void update(TranslateDb value);

    List<Translate> items();

    Translate item(long id);

    Single<List<Translate>> page(int offset, int limit);

    LiveData<List<Translate>> liveData();
}

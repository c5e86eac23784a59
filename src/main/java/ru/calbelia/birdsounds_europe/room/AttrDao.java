package ru.calbelia.birdsounds_europe.room;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Attr;

/**
 * Every read returns Attr objects with their names and keys, and each key with its names.
 */
public interface AttrDao {

    List<Attr> items();
}

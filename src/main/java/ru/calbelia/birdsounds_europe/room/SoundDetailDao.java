package ru.calbelia.birdsounds_europe.room;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;

public interface SoundDetailDao {

    /**
     * Notes on the sounds of one species, matched on the spec column.
     */
    List<Name> items(int spec);
}

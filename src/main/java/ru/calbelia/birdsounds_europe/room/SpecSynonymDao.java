package ru.calbelia.birdsounds_europe.room;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Name;

public interface SpecSynonymDao {

    /**
     * Synonyms of one species: key is the species' spec number.
     */
    List<Name> items(int key);
}

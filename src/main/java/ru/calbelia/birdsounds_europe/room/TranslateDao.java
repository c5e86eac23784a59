/*
 * Declares one query, items, that returns every translation row.
 */
package ru.calbelia.birdsounds_europe.room;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Translate;

public interface TranslateDao {

    List<Translate> items();
}

package ru.calbelia.birdsounds_europe.room;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.Setting;

/**
 * Every read returns Setting objects with their names and entries, and each entry with its
 * names.
 */
public interface SettingDao {

    List<Setting> items();
}

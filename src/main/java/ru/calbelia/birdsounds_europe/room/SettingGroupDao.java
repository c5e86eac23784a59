package ru.calbelia.birdsounds_europe.room;

import java.util.List;

import ru.calbelia.birdsounds_europe.repository.model.SettingGroup;

/**
 * Every read returns SettingGroup objects with their names and settings, and each setting
 * with its names and entries.
 */
public interface SettingGroupDao {

    List<SettingGroup> items();
}

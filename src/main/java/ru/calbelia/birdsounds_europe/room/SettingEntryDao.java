package ru.calbelia.birdsounds_europe.room;

/**
 * DAO for the setting_entries table.
 */
public interface SettingEntryDao {
}

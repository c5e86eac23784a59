/*
 * Stores the database it is constructed with but runs no queries, and getRequiredConverters
 * reports that it needs no type converters.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the setting_entry_names table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingEntryNameDao_Impl implements SettingEntryNameDao {
  private final RoomDatabase __db;

  public SettingEntryNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

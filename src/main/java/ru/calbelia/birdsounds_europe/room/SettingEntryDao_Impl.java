/*
 * Keeps the database handed to its constructor and declares no queries; it needs no type
 * converters, so getRequiredConverters returns an empty list.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the setting_entries table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingEntryDao_Impl implements SettingEntryDao {
  private final RoomDatabase __db;

  public SettingEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps the database handed to its constructor and declares no queries; getRequiredConverters
 * returns an empty list because none are needed.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the setting_names table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingNameDao_Impl implements SettingNameDao {
  private final RoomDatabase __db;

  public SettingNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

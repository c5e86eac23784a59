/*
 * Implements the empty SpecNameDao. It keeps the database passed to the constructor, runs no
 * queries, and reports that it needs no type converters.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the spec_names table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecNameDao_Impl implements SpecNameDao {
  private final RoomDatabase __db;

  public SpecNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

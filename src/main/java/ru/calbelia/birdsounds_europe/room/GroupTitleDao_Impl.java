/*
 * Implements GroupTitleDao, which declares no queries, by storing the RoomDatabase given to its
 * constructor.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the group_titles table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupTitleDao_Impl implements GroupTitleDao {
  private final RoomDatabase __db;

  public GroupTitleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list, so this DAO names no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

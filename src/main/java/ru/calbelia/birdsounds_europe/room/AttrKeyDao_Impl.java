/*
 * Implements the empty AttrKeyDao without any queries, keeping only the RoomDatabase it is given
 * and reporting an empty list of required type converters.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the attr_keys table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrKeyDao_Impl implements AttrKeyDao {
  private final RoomDatabase __db;

  public AttrKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

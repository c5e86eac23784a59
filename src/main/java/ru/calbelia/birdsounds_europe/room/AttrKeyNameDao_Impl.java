/*
 * Implements the empty AttrKeyNameDao with no queries: the constructor only stores the
 * RoomDatabase, and getRequiredConverters returns an empty list because nothing needs converting.
 */
package ru.calbelia.birdsounds_europe.room;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the attr_key_names table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttrKeyNameDao_Impl implements AttrKeyNameDao {
  private final RoomDatabase __db;

  public AttrKeyNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

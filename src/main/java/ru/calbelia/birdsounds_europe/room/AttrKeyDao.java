package ru.calbelia.birdsounds_europe.room;

/**
 * DAO for the attr_keys table.
 */
public interface AttrKeyDao {
}

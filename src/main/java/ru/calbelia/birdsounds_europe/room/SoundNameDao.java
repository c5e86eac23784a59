/*
 * Declares no methods, so it offers no queries of its own.
 */
package ru.calbelia.birdsounds_europe.room;

public interface SoundNameDao {
}

/*
 * Assigns fixed integer ids to three binding names, starting at zero.
 */
package ru.calbelia.birdsounds_europe;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int viewModel = 2;
}

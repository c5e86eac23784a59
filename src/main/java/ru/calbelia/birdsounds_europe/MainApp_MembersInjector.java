/*
 * Dagger members injector for MainApp: it keeps a provider of BRoomDb and, when injectMembers
 * runs, takes one database from the provider and writes it into the app's database field.
 */
package ru.calbelia.birdsounds_europe;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.room.BRoomDb;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<BRoomDb> databaseProvider;

  public MainApp_MembersInjector(Provider<BRoomDb> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<MainApp> create(Provider<BRoomDb> databaseProvider) {
    return new MainApp_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(MainApp instance) {
    // The provider is asked on each injection, not once when the injector is built.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(MainApp instance, BRoomDb database) {
    instance.database = database;
  }
}

/*
 * Adapts AppModule.provideEcoRoomDb into a Factory. get resolves Application, BaseProgress and
 * PrefRepository from their Providers in that order and passes them to the module, which hands
 * them to BRoomDb.getInstance. The result is null-checked. The database is therefore never opened
 * until the first get, and each get repeats the provider lookups and the getInstance call.
 */
package ru.calbelia.birdsounds_europe.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

public final class AppModule_ProvideEcoRoomDbFactory implements Factory<BRoomDb> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Progress holder passed into the database setup; resolved after the Application on each get.
   */
  private final Provider<BaseProgress> progressProvider;

  private final Provider<PrefRepository> prefsProvider;

  /**
   * Stores the module and three providers without resolving any of them.
   */
  public AppModule_ProvideEcoRoomDbFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<BaseProgress> progressProvider,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.progressProvider = progressProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BRoomDb get() {
    // Argument order matches the helper: application, progress, prefs.
    return provideEcoRoomDb(module, applicationProvider.get(), progressProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideEcoRoomDbFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<BaseProgress> progressProvider,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideEcoRoomDbFactory(module, applicationProvider, progressProvider, prefsProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null instead of a
   * database.
   */
  public static BRoomDb provideEcoRoomDb(AppModule instance, Application app, BaseProgress progress,
      PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideEcoRoomDb(app, progress, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

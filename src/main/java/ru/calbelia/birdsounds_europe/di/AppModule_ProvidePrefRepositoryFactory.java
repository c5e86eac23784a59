/*
 * Adapts AppModule.providePrefRepository into a Factory with no Provider inputs, because the
 * module builds prefs from its own stored Application. Each get constructs a new PrefRepository
 * and null-checks it.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;

public final class AppModule_ProvidePrefRepositoryFactory implements Factory<PrefRepository> {
  private final AppModule module;

  public AppModule_ProvidePrefRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrefRepository get() {
    return providePrefRepository(module);
  }

  public static AppModule_ProvidePrefRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidePrefRepositoryFactory(module);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static PrefRepository providePrefRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePrefRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

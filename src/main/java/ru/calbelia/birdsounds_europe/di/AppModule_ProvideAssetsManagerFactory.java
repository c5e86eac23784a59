/*
 * Adapts AppModule.provideAssetsManager into a Factory. The Application dependency is kept as a
 * Provider and asked for its value on every get, then passed to the module, and the result is
 * null-checked.
 */
package ru.calbelia.birdsounds_europe.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;

public final class AppModule_ProvideAssetsManagerFactory implements Factory<AssetsManager> {
  private final AppModule module;

  /**
   * Not read in the constructor; get queries it each time just before calling the module.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAssetsManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetsManager get() {
    return provideAssetsManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideAssetsManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAssetsManagerFactory(module, applicationProvider);
  }

  /**
   * Static form usable without a factory instance; a null result throws a NullPointerException
   * with the message.
   */
  public static AssetsManager provideAssetsManager(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideAssetsManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}

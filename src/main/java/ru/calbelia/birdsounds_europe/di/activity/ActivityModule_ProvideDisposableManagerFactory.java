/*
 * Dagger factory for the DisposableManager: get() forwards to the static provideDisposableManager,
 * which calls the module method and throws a NullPointerException with a fixed message if it
 * returns null.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;

public final class ActivityModule_ProvideDisposableManagerFactory
    implements Factory<DisposableManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideDisposableManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DisposableManager get() {
    // Takes no providers because the module method has no parameters, and each call reaches a
    // module method that builds a fresh manager.
    return provideDisposableManager(module);
  }

  public static ActivityModule_ProvideDisposableManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDisposableManagerFactory(module);
  }

  public static DisposableManager provideDisposableManager(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDisposableManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

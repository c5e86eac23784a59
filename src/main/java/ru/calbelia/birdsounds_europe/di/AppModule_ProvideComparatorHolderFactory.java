/*
 * Adapts AppModule.provideComparatorHolder into a Factory. get asks the prefs Provider for a
 * PrefRepository, passes it to the module and null-checks the result. Because the provider is
 * queried on each call, a shared prefs instance depends on that Provider being scoped.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.ComparatorHolder;

public final class AppModule_ProvideComparatorHolderFactory implements Factory<ComparatorHolder> {
  private final AppModule module;

  /**
   * Queried on every get, not at construction.
   */
  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideComparatorHolderFactory(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ComparatorHolder get() {
    return provideComparatorHolder(module, prefsProvider.get());
  }

  public static AppModule_ProvideComparatorHolderFactory create(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideComparatorHolderFactory(module, prefsProvider);
  }

  /**
   * Static helper that runs the module method with the given prefs and fails with a
   * NullPointerException on a null result.
   */
  public static ComparatorHolder provideComparatorHolder(AppModule instance, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideComparatorHolder(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts AppModule.provideMonetizingManager into a Factory. get asks the prefs Provider for a
 * PrefRepository, passes it to the module to build a MonetizingManager, and rejects a null result.
 * Each call repeats both the provider lookup and the module call, so keeping one manager relies on
 * scoping applied around this factory.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.monetizing.MonetizingManager;

public final class AppModule_ProvideMonetizingManagerFactory implements Factory<MonetizingManager> {
  private final AppModule module;

  /**
   * Not touched in the constructor; queried fresh on each get.
   */
  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideMonetizingManagerFactory(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MonetizingManager get() {
    return provideMonetizingManager(module, prefsProvider.get());
  }

  public static AppModule_ProvideMonetizingManagerFactory create(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideMonetizingManagerFactory(module, prefsProvider);
  }

  /**
   * Static helper usable without a factory; throws a NullPointerException with the message if the
   * module yields null.
   */
  public static MonetizingManager provideMonetizingManager(AppModule instance,
      PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideMonetizingManager(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

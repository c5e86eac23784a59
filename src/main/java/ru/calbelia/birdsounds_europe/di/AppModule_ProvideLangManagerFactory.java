/*
 * Adapts AppModule.provideLangManager into a Factory. Each get fetches a PrefRepository from its
 * Provider and hands it to the module, which builds a LangManagerImpl. A null result is rejected,
 * and sharing one LangManager depends on scoping outside this class.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.LangManager;

public final class AppModule_ProvideLangManagerFactory implements Factory<LangManager> {
  private final AppModule module;

  /**
   * Resolved on every get rather than once at construction.
   */
  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideLangManagerFactory(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LangManager get() {
    return provideLangManager(module, prefsProvider.get());
  }

  public static AppModule_ProvideLangManagerFactory create(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideLangManagerFactory(module, prefsProvider);
  }

  /**
   * Static form of the lookup; throws a NullPointerException if the module returns null.
   */
  public static LangManager provideLangManager(AppModule instance, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideLangManager(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

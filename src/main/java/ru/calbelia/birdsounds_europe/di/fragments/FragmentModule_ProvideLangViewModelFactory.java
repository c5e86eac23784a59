/*
 * Builds a LangViewModel for Dagger by taking one value from each of five providers and passing
 * them to FragmentModule.provideLangViewModel. The first four dependencies match the other view
 * model factories, and the fifth is a LangManager. The constructor and create only store the
 * module and the providers, and no provider is called until get() runs. The static
 * provideLangViewModel turns a null result from the module into a NullPointerException with a
 * fixed message.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.lang.LangViewModel;

/**
 * Supplies LangViewModel through FragmentModule with LangManager in place of CardHolder. Nothing
 * is cached here, so each get() calls the module again.
 */
public final class FragmentModule_ProvideLangViewModelFactory implements Factory<LangViewModel> {
  /**
   * The module whose provideLangViewModel method does the actual construction.
   */
  private final FragmentModule module;

  /**
   * The providers themselves are stored, not their values, so each get() calls every provider
   * again.
   */
  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  /**
   * The only dependency that differs from the other view model factories; it is passed last.
   */
  private final Provider<LangManager> langManagerProvider;

  public FragmentModule_ProvideLangViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    // Nothing is null-checked here; a null provider fails only when get() calls it.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.langManagerProvider = langManagerProvider;
  }

  /**
   * Each call returns whatever the module builds from that call's provider values; the factory
   * keeps no reference to the result.
   */
  @Override
  public LangViewModel get() {
    // The providers are asked in parameter order before the module runs; if any throws, no
    // view model is built.
    return provideLangViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), langManagerProvider.get());
  }

  public static FragmentModule_ProvideLangViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    // Does the same as calling the constructor directly.
    return new FragmentModule_ProvideLangViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, langManagerProvider);
  }

  public static LangViewModel provideLangViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, LangManager langManager) {
    // A null from the module throws NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideLangViewModel(repository, manager, provider, prefs, langManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

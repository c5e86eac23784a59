/*
 * Dagger factory that builds the SettingsViewModel through
 * ActivityModule.provideSettingsViewModel. Its inputs are the cache repository, disposable
 * manager, schedulers provider, preferences, card holder and a LangManager. Among the view models
 * in this module, only this one takes a LangManager, and ActivityModule does not provide it
 * itself. Each get() resolves the six providers in that order, then the static
 * provideSettingsViewModel calls the module method and turns a null result into a
 * NullPointerException.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;

public final class ActivityModule_ProvideSettingsViewModelFactory
    implements Factory<SettingsViewModel> {
  private final ActivityModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<LangManager> langManagerProvider;

  /**
   * Stores the providers without calling any, so creating the factory builds nothing.
   */
  public ActivityModule_ProvideSettingsViewModelFactory(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<LangManager> langManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
    this.langManagerProvider = langManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolving repositoryProvider may itself build the Cache and the mapper beneath it, depending
    // on how that provider is set up, before the remaining providers are asked.
    return provideSettingsViewModel(
        module,
        repositoryProvider.get(),
        managerProvider.get(),
        providerProvider.get(),
        prefsProvider.get(),
        holderProvider.get(),
        langManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static ActivityModule_ProvideSettingsViewModelFactory create(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<LangManager> langManagerProvider) {
    return new ActivityModule_ProvideSettingsViewModelFactory(
        module,
        repositoryProvider,
        managerProvider,
        providerProvider,
        prefsProvider,
        holderProvider,
        langManagerProvider);
  }

  public static SettingsViewModel provideSettingsViewModel(
      ActivityModule instance,
      CacheRepository repository,
      DisposableManager manager,
      SchedulersProvider provider,
      PrefRepository prefs,
      CardHolder holder,
      LangManager langManager) {
    // Nothing here keeps the view model, so each call runs the module method again; the check only
    // guarantees the result is not null.
    return Preconditions.checkNotNull(
        instance.provideSettingsViewModel(repository, manager, provider, prefs, holder, langManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a SettingsViewModel for Dagger by forwarding to FragmentModule.provideSettingsViewModel.
 * The factory keeps the module and one Provider for each of the six dependencies. get() asks each
 * provider for a value, hands the values on in parameter order, and refuses a null result.
 * Construction only stores the providers, so nothing is resolved until get() runs.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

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

public final class FragmentModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * Module whose provideSettingsViewModel method does the actual construction; it is passed as the
   * receiver to the static helper.
   */
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<LangManager> langManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates a repository,
   * manager or view model.
   */
  public FragmentModule_ProvideSettingsViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<LangManager> langManagerProvider) {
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
    // Each get() asks all six providers again; whether the same objects come back depends on those
    // providers, not on this factory.
    return provideSettingsViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get(), langManagerProvider.get());
  }

  public static FragmentModule_ProvideSettingsViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<LangManager> langManagerProvider) {
    // Plain static route to the constructor, taking the same arguments in the same order.
    return new FragmentModule_ProvideSettingsViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider, langManagerProvider);
  }

  public static SettingsViewModel provideSettingsViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, CardHolder holder, LangManager langManager) {
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(repository, manager, provider, prefs, holder, langManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

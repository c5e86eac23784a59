/*
 * Dagger factory that builds the MainViewModel through ActivityModule.provideMainViewModel. It
 * holds six providers for the view model's dependencies (cache and cloud repositories, disposable
 * manager, schedulers provider, preferences and card holder) and resolves them all on every get()
 * before the module method runs. The static provideMainViewModel can also be called directly with
 * already resolved values, and it rejects a null result with a NullPointerException.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.CloudRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.main.MainViewModel;

public final class ActivityModule_ProvideMainViewModelFactory
    implements Factory<MainViewModel> {
  private final ActivityModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<CloudRepository> cloudProvider;

  /**
   * Only stores the providers; none is called here, so building this factory does not build any
   * dependency.
   */
  public ActivityModule_ProvideMainViewModelFactory(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<CloudRepository> cloudProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
    this.cloudProvider = cloudProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are asked in declaration order, repository first and cloud last, so whenever both
    // repositories are created on this call the cache one is built before the cloud one.
    return provideMainViewModel(
        module,
        repositoryProvider.get(),
        managerProvider.get(),
        providerProvider.get(),
        prefsProvider.get(),
        holderProvider.get(),
        cloudProvider.get());
  }

  public static ActivityModule_ProvideMainViewModelFactory create(
      ActivityModule module,
      Provider<CacheRepository> repositoryProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider,
      Provider<CloudRepository> cloudProvider) {
    return new ActivityModule_ProvideMainViewModelFactory(
        module,
        repositoryProvider,
        managerProvider,
        providerProvider,
        prefsProvider,
        holderProvider,
        cloudProvider);
  }

  public static MainViewModel provideMainViewModel(
      ActivityModule instance,
      CacheRepository repository,
      DisposableManager manager,
      SchedulersProvider provider,
      PrefRepository prefs,
      CardHolder holder,
      CloudRepository cloud) {
    // Nothing here keeps the result, so each call reaches the module method again; the null check
    // only guards against the module returning null.
    return Preconditions.checkNotNull(
        instance.provideMainViewModel(repository, manager, provider, prefs, holder, cloud),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

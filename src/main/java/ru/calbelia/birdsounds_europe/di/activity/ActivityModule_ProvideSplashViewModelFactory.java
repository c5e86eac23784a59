/*
 * Builds a SplashViewModel by pulling a cache repository, disposable manager, schedulers provider,
 * prefs, progress and card holder from six providers and handing them to
 * ActivityModule.provideSplashViewModel. The static create method wraps the module and providers.
 * get() resolves every provider and delegates to the static provideSplashViewModel, which rejects
 * a null result. Nothing is cached here, so each get() call asks the module again.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.splash.SplashViewModel;

public final class ActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  /**
   * Module instance whose provideSplashViewModel does the actual construction; it is kept because
   * that method is an instance method, not a static one.
   */
  private final ActivityModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<BaseProgress> progressProvider;

  private final Provider<CardHolder> holderProvider;

  public ActivityModule_ProvideSplashViewModelFactory(ActivityModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<BaseProgress> progressProvider, Provider<CardHolder> holderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.progressProvider = progressProvider;
    this.holderProvider = holderProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the repository provider is resolved first and
   * the card holder provider last; if any provider throws, the build stops before the module is
   * called.
   */
  @Override
  public SplashViewModel get() {
    return provideSplashViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), progressProvider.get(), holderProvider.get());
  }

  public static ActivityModule_ProvideSplashViewModelFactory create(ActivityModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<BaseProgress> progressProvider, Provider<CardHolder> holderProvider) {
    return new ActivityModule_ProvideSplashViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, progressProvider, holderProvider);
  }

  public static SplashViewModel provideSplashViewModel(ActivityModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, BaseProgress progress, CardHolder holder) {
    // A null from the module becomes a NullPointerException with this message, so a null never
    // reaches the injection target.
    return Preconditions.checkNotNull(instance.provideSplashViewModel(repository, manager, provider, prefs, progress, holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

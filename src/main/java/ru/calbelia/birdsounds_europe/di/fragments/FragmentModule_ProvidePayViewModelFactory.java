/*
 * Wraps one provider method of FragmentModule as a Dagger Factory of PayViewModel. The constructor
 * or create() stores the module and five dependency providers. get() resolves each provider and
 * hands the results to the static providePayViewModel, which calls the module and rejects a null
 * result. The static method can also be called on its own with ready instances, skipping the
 * providers.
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
import ru.calbelia.birdsounds_europe.views.pay.PayViewModel;

/**
 * Supplies PayViewModel through FragmentModule. Nothing is cached here, so each get() calls the
 * module again.
 */
public final class FragmentModule_ProvidePayViewModelFactory implements Factory<PayViewModel> {
  /**
   * Receiver of providePayViewModel; if it is null, get() fails with NullPointerException at the
   * call on it.
   */
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  /**
   * Supplies the SchedulersProvider, which is passed third to the module.
   */
  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> cardHolderProvider;

  public FragmentModule_ProvidePayViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> cardHolderProvider) {
    // References are stored unchecked, so a null provider only fails once get() asks it for a
    // value.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.cardHolderProvider = cardHolderProvider;
  }

  @Override
  public PayViewModel get() {
    // The providers are asked in parameter order before the module runs; if any throws, no
    // view model is built.
    return providePayViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), cardHolderProvider.get());
  }

  /**
   * Same as the constructor: no checks and no caching, and each call makes a new factory.
   */
  public static FragmentModule_ProvidePayViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> cardHolderProvider) {
    return new FragmentModule_ProvidePayViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, cardHolderProvider);
  }

  public static PayViewModel providePayViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, CardHolder cardHolder) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a null view model never leaves this method.
    return Preconditions.checkNotNull(instance.providePayViewModel(repository, manager, provider, prefs, cardHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

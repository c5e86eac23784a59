/*
 * Builds a SoundViewModel for Dagger by forwarding to FragmentModule.provideSoundViewModel. The
 * module and seven Providers are kept as fields. Each get() call asks every provider for a value,
 * passes the values in the order of the module method's parameters, and rejects a null result. The
 * constructor and create only store the providers, so no dependency is resolved before get().
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.sound.SoundPlayer;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.monetizing.MonetizingManager;
import ru.calbelia.birdsounds_europe.views.quiz.SoundViewModel;

public final class FragmentModule_ProvideSoundViewModelFactory implements Factory<SoundViewModel> {
  /**
   * Receiver for provideSoundViewModel; the static helper calls the module method on it.
   */
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  /**
   * Supplies the SoundPlayer and, below it, the MonetizingManager; these two join the repository,
   * scheduler, preference and card-holder inputs.
   */
  private final Provider<SoundPlayer> playerProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<MonetizingManager> monetizingProvider;

  /**
   * Only stores references; a provider that is null here fails later, at the first get() call.
   */
  public FragmentModule_ProvideSoundViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.playerProvider = playerProvider;
    this.holderProvider = holderProvider;
    this.monetizingProvider = monetizingProvider;
  }

  @Override
  public SoundViewModel get() {
    // Each call asks all seven providers again, so whether instances are shared depends on how
    // those providers were built.
    return provideSoundViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), playerProvider.get(), holderProvider.get(), monetizingProvider.get());
  }

  public static FragmentModule_ProvideSoundViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider) {
    return new FragmentModule_ProvideSoundViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, playerProvider, holderProvider, monetizingProvider);
  }

  public static SoundViewModel provideSoundViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, SoundPlayer player, CardHolder holder,
      MonetizingManager monetizing) {
    // A null from the module raises NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideSoundViewModel(repository, manager, provider, prefs, player, holder, monetizing), "Cannot return null from a non-@Nullable @Provides method");
  }
}

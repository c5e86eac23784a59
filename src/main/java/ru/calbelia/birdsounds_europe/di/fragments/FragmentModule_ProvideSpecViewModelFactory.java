/*
 * Builds a SpecViewModel for Dagger by forwarding to FragmentModule.provideSpecViewModel. It keeps
 * the module and nine Providers, which cover data, scheduling, preferences, sound playback, card
 * state, monetizing and two animation helpers. Each get() call asks every provider for a value in
 * the order of the module method's parameters and refuses a null result. The constructor and
 * create only store references.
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
import ru.calbelia.birdsounds_europe.views.spec.SpecViewModel;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateSpecHelper;

public final class FragmentModule_ProvideSpecViewModelFactory implements Factory<SpecViewModel> {
  /**
   * Module instance that performs the construction; the static helper invokes provideSpecViewModel
   * on it.
   */
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<SoundPlayer> playerProvider;

  private final Provider<CardHolder> holderProvider;

  private final Provider<MonetizingManager> monetizingProvider;

  /**
   * The two animation helpers are held as separate providers and passed as the last two arguments,
   * detail helper first.
   */
  private final Provider<AnimateDetailHelper> animateProvider;

  private final Provider<AnimateSpecHelper> animateFlingProvider;

  /**
   * Stores all ten references and calls no provider, so nothing is built until get().
   */
  public FragmentModule_ProvideSpecViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider,
      Provider<AnimateDetailHelper> animateProvider, Provider<AnimateSpecHelper> animateFlingProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.playerProvider = playerProvider;
    this.holderProvider = holderProvider;
    this.monetizingProvider = monetizingProvider;
    this.animateProvider = animateProvider;
    this.animateFlingProvider = animateFlingProvider;
  }

  @Override
  public SpecViewModel get() {
    // Every call resolves all nine providers again, in the order provideSpecViewModel declares
    // them; whether instances repeat across calls depends on those providers.
    return provideSpecViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), playerProvider.get(), holderProvider.get(), monetizingProvider.get(), animateProvider.get(), animateFlingProvider.get());
  }

  public static FragmentModule_ProvideSpecViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<SoundPlayer> playerProvider, Provider<CardHolder> holderProvider,
      Provider<MonetizingManager> monetizingProvider,
      Provider<AnimateDetailHelper> animateProvider, Provider<AnimateSpecHelper> animateFlingProvider) {
    // Static route to the constructor, taking the same ten arguments in the same order.
    return new FragmentModule_ProvideSpecViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, playerProvider, holderProvider, monetizingProvider, animateProvider, animateFlingProvider);
  }

  /**
   * Can be called directly with already resolved values, bypassing the providers; the module still
   * has to be non-null because the method is invoked on it.
   */
  public static SpecViewModel provideSpecViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, SoundPlayer player, CardHolder holder,
      MonetizingManager monetizing, AnimateDetailHelper animate,
      AnimateSpecHelper animateFling) {
    // A null return from the module becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideSpecViewModel(repository, manager, provider, prefs, player, holder, monetizing, animate, animateFling), "Cannot return null from a non-@Nullable @Provides method");
  }
}

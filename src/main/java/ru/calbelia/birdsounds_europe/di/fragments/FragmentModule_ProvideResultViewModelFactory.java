/*
 * Wraps FragmentModule's provideResultViewModel as a Dagger Factory of ResultViewModel. Its
 * constructor or create() keeps the module and six providers. get() asks each provider for a value
 * and passes the values to the static provideResultViewModel, which calls the module and refuses a
 * null result. The dependencies and their order match the quiz view model factory; only the module
 * method called differs.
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
import ru.calbelia.birdsounds_europe.views.common.QuizHolder;
import ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel;

/**
 * Supplies ResultViewModel through FragmentModule, adding the app-wide QuizHolder. Nothing is
 * cached here, so each get() calls the module again.
 */
public final class FragmentModule_ProvideResultViewModelFactory implements Factory<ResultViewModel> {
  /**
   * Receiver of provideResultViewModel; null here makes get() throw NullPointerException.
   */
  private final FragmentModule module;

  private final Provider<CacheRepository> repositoryProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  /**
   * Supplies the CardHolder; the QuizHolder comes after it in every argument list.
   */
  private final Provider<CardHolder> holderProvider;

  private final Provider<QuizHolder> quizHolderProvider;

  public FragmentModule_ProvideResultViewModelFactory(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<QuizHolder> quizHolderProvider) {
    // Stored as given with no null checks; a missing provider fails only when get() calls it.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
    this.quizHolderProvider = quizHolderProvider;
  }

  /**
   * The result of one call is whatever the module returns for it; sharing across calls is decided
   * by FragmentModule and the providers, not here.
   */
  @Override
  public ResultViewModel get() {
    // The providers are asked in parameter order before the module runs; if any throws, no
    // view model is built.
    return provideResultViewModel(module, repositoryProvider.get(), managerProvider.get(), providerProvider.get(), prefsProvider.get(), holderProvider.get(), quizHolderProvider.get());
  }

  /**
   * Same as calling the constructor; each call makes a new factory.
   */
  public static FragmentModule_ProvideResultViewModelFactory create(FragmentModule module,
      Provider<CacheRepository> repositoryProvider, Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider, Provider<QuizHolder> quizHolderProvider) {
    return new FragmentModule_ProvideResultViewModelFactory(module, repositoryProvider, managerProvider, providerProvider, prefsProvider, holderProvider, quizHolderProvider);
  }

  public static ResultViewModel provideResultViewModel(FragmentModule instance,
      CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
      PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so null never leaves this method.
    return Preconditions.checkNotNull(instance.provideResultViewModel(repository, manager, provider, prefs, holder, quizHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a QuizHolder for the dependency graph by taking a CardHolder, a PrefRepository and a
 * LangManager from their providers and passing them to AppModule.provideQuizHolder. The instance
 * method get() and the static create and provideQuizHolder helpers all use that one route, so a
 * null result from the module is rejected in a single place.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.QuizHolder;

@SuppressWarnings("all")
public final class AppModule_ProvideQuizHolderFactory implements Factory<QuizHolder> {
  /**
   * Module instance whose provideQuizHolder method does the actual construction.
   */
  private final AppModule module;

  private final Provider<CardHolder> holderProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<LangManager> langManagerProvider;

  public AppModule_ProvideQuizHolderFactory(AppModule module,
      Provider<CardHolder> holderProvider, Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.prefsProvider = prefsProvider;
    this.langManagerProvider = langManagerProvider;
  }

  @Override
  public QuizHolder get() {
    // Every provider is asked again on each call, so whether the three inputs are shared or new
    // depends on how those providers are scoped.
    return provideQuizHolder(module, holderProvider.get(), prefsProvider.get(), langManagerProvider.get());
  }

  public static AppModule_ProvideQuizHolderFactory create(AppModule module,
      Provider<CardHolder> holderProvider, Provider<PrefRepository> prefsProvider,
      Provider<LangManager> langManagerProvider) {
    return new AppModule_ProvideQuizHolderFactory(module, holderProvider, prefsProvider, langManagerProvider);
  }

  public static QuizHolder provideQuizHolder(AppModule instance, CardHolder holder,
      PrefRepository prefs, LangManager langManager) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // get a null QuizHolder.
    return Preconditions.checkNotNull(instance.provideQuizHolder(holder, prefs, langManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts AppModule.provideCardHolder into a Factory. Each get calls the module, which builds a new
 * CardHolder, and a null result is rejected.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.views.common.CardHolder;

public final class AppModule_ProvideCardHolderFactory implements Factory<CardHolder> {
  private final AppModule module;

  public AppModule_ProvideCardHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CardHolder get() {
    return provideCardHolder(module);
  }

  public static AppModule_ProvideCardHolderFactory create(AppModule module) {
    return new AppModule_ProvideCardHolderFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static CardHolder provideCardHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCardHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

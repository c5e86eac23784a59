/*
 * Adapts AppModule.provideBaseProgress into a Factory. Each get calls the module, which constructs
 * a new BaseProgress, so any sharing of one instance comes from scoping outside this class.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.views.common.BaseProgress;

public final class AppModule_ProvideBaseProgressFactory implements Factory<BaseProgress> {
  private final AppModule module;

  public AppModule_ProvideBaseProgressFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseProgress get() {
    return provideBaseProgress(module);
  }

  public static AppModule_ProvideBaseProgressFactory create(AppModule module) {
    return new AppModule_ProvideBaseProgressFactory(module);
  }

  /**
   * Rejects a null result with a NullPointerException.
   */
  public static BaseProgress provideBaseProgress(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseProgress(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

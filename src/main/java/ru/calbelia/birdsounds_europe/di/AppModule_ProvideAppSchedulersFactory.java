/*
 * Adapts AppModule.provideAppSchedulers into a Factory the graph can call for a
 * SchedulersProvider. Each get re-invokes the module method, which builds a new
 * SchedulersProviderImpl, so keeping one instance depends on scoping applied around this factory.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;

public final class AppModule_ProvideAppSchedulersFactory implements Factory<SchedulersProvider> {
  private final AppModule module;

  public AppModule_ProvideAppSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideAppSchedulers(module);
  }

  public static AppModule_ProvideAppSchedulersFactory create(AppModule module) {
    return new AppModule_ProvideAppSchedulersFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static SchedulersProvider provideAppSchedulers(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

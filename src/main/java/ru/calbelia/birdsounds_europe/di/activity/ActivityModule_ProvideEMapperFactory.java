/*
 * Dagger factory for EMapper: get() calls the module's provideEMapper through the static helper,
 * which throws a NullPointerException with a fixed message instead of returning null; no instance
 * is kept between calls.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;

public final class ActivityModule_ProvideEMapperFactory implements Factory<EMapper> {
  private final ActivityModule module;

  public ActivityModule_ProvideEMapperFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EMapper get() {
    return provideEMapper(module);
  }

  public static ActivityModule_ProvideEMapperFactory create(ActivityModule module) {
    return new ActivityModule_ProvideEMapperFactory(module);
  }

  public static EMapper provideEMapper(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

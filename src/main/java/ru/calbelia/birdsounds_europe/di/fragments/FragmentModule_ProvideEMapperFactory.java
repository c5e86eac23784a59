/*
 * Supplies EMapper from FragmentModule.provideEMapper, which asks MapStruct's Mappers for the
 * implementation. get() goes through a static method that turns a null result into a
 * NullPointerException.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;

public final class FragmentModule_ProvideEMapperFactory implements Factory<EMapper> {
  private final FragmentModule module;

  public FragmentModule_ProvideEMapperFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public EMapper get() {
    return provideEMapper(module);
  }

  public static FragmentModule_ProvideEMapperFactory create(FragmentModule module) {
    return new FragmentModule_ProvideEMapperFactory(module);
  }

  public static EMapper provideEMapper(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideEMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

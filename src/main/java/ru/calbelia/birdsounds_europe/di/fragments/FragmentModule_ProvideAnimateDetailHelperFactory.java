/*
 * Supplies AnimateDetailHelper by calling FragmentModule.provideAnimateDetailHelper on each get().
 * The static provide method turns a null result into a NullPointerException. Nothing is cached
 * here, so each call returns whatever the module returns, which is a new helper as the module is
 * written.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateDetailHelper;

public final class FragmentModule_ProvideAnimateDetailHelperFactory implements Factory<AnimateDetailHelper> {
  private final FragmentModule module;

  public FragmentModule_ProvideAnimateDetailHelperFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AnimateDetailHelper get() {
    return provideAnimateDetailHelper(module);
  }

  public static FragmentModule_ProvideAnimateDetailHelperFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAnimateDetailHelperFactory(module);
  }

  public static AnimateDetailHelper provideAnimateDetailHelper(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAnimateDetailHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

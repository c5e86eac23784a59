/*
 * Supplies AnimateSpecHelper by delegating each get() to FragmentModule.provideAnimateSpecHelper
 * through a static method that rejects null with a NullPointerException. This class keeps no
 * instance, so reuse depends on scoping outside it.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateSpecHelper;

public final class FragmentModule_ProvideAnimateSpecHelperFactory implements Factory<AnimateSpecHelper> {
  private final FragmentModule module;

  public FragmentModule_ProvideAnimateSpecHelperFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public AnimateSpecHelper get() {
    return provideAnimateSpecHelper(module);
  }

  public static FragmentModule_ProvideAnimateSpecHelperFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAnimateSpecHelperFactory(module);
  }

  public static AnimateSpecHelper provideAnimateSpecHelper(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAnimateSpecHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

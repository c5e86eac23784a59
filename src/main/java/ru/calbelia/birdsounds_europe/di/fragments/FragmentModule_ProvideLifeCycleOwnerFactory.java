package ru.calbelia.birdsounds_europe.di.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Fragment the module was built with. Each get() calls the module again.
 */
public final class FragmentModule_ProvideLifeCycleOwnerFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideLifeCycleOwnerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return provideLifeCycleOwner(module);
  }

  public static FragmentModule_ProvideLifeCycleOwnerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideLifeCycleOwnerFactory(module);
  }

  public static Fragment provideLifeCycleOwner(FragmentModule instance) {
    // A module built from an activity returns null here, which fails with this message.
    return Preconditions.checkNotNull(instance.provideLifeCycleOwner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

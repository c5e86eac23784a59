/*
 * Supplies DisposableManager by delegating to FragmentModule.provideDisposableManager, which
 * creates a new DisposableManagerImpl on each call. The static method throws NullPointerException
 * if the module returns null, and any sharing of one instance comes from scoping outside this
 * class.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;

public final class FragmentModule_ProvideDisposableManagerFactory implements Factory<DisposableManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideDisposableManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public DisposableManager get() {
    return provideDisposableManager(module);
  }

  public static FragmentModule_ProvideDisposableManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideDisposableManagerFactory(module);
  }

  public static DisposableManager provideDisposableManager(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDisposableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a BTextMovement for Dagger by passing the Fragment from fragmentProvider to
 * FragmentModule.provideTextLinkMovementMethod and rejecting a null result. The fragment is looked
 * up on each get() call, not when the factory is built.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.views.common.BTextMovement;

public final class FragmentModule_ProvideTextLinkMovementMethodFactory implements Factory<BTextMovement> {
  private final FragmentModule module;

  /**
   * Provides the Fragment the movement method is built for.
   */
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideTextLinkMovementMethodFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BTextMovement get() {
    return provideTextLinkMovementMethod(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvideTextLinkMovementMethodFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideTextLinkMovementMethodFactory(module, fragmentProvider);
  }

  public static BTextMovement provideTextLinkMovementMethod(FragmentModule instance, Fragment fragment) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideTextLinkMovementMethod(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

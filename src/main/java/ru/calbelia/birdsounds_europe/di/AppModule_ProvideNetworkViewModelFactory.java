/*
 * Adapts AppModule.provideNetworkViewModel into a Factory holding only the module. Each get runs
 * the module's Factory().create again, and a null result is rejected.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.birdsounds_europe.network.NetworkViewModel;

public final class AppModule_ProvideNetworkViewModelFactory implements Factory<NetworkViewModel> {
  private final AppModule module;

  public AppModule_ProvideNetworkViewModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkViewModel get() {
    return provideNetworkViewModel(module);
  }

  public static AppModule_ProvideNetworkViewModelFactory create(AppModule module) {
    return new AppModule_ProvideNetworkViewModelFactory(module);
  }

  /**
   * Throws a NullPointerException carrying the message if the module returns null.
   */
  public static NetworkViewModel provideNetworkViewModel(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a SoundPlayer by taking a SchedulersProvider and an AssetsManager from providers and
 * passing them to AppModule.provideSoundPlayer, with a null check on the result.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.sound.SoundPlayer;

@SuppressWarnings("all")
public final class AppModule_ProvideSoundPlayerFactory implements Factory<SoundPlayer> {
  private final AppModule module;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<AssetsManager> assetsProvider;

  public AppModule_ProvideSoundPlayerFactory(AppModule module,
      Provider<SchedulersProvider> providerProvider, Provider<AssetsManager> assetsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public SoundPlayer get() {
    // Both providers are queried on every get(), in the same order as the module method's
    // parameters.
    return provideSoundPlayer(module, providerProvider.get(), assetsProvider.get());
  }

  public static AppModule_ProvideSoundPlayerFactory create(AppModule module,
      Provider<SchedulersProvider> providerProvider, Provider<AssetsManager> assetsProvider) {
    return new AppModule_ProvideSoundPlayerFactory(module, providerProvider, assetsProvider);
  }

  public static SoundPlayer provideSoundPlayer(AppModule instance, SchedulersProvider provider,
      AssetsManager assets) {
    // A null from the module ends in a NullPointerException carrying this message rather than a
    // null SoundPlayer.
    return Preconditions.checkNotNull(instance.provideSoundPlayer(provider, assets), "Cannot return null from a non-@Nullable @Provides method");
  }
}

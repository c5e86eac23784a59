/*
 * Adapts AppModule.provideAssetPackManager into a Factory that holds only the module. get
 * delegates to the static helper, which calls the module and rejects a null result, so every call
 * reaches AssetPackManagerFactory.getInstance again.
 */
package ru.calbelia.birdsounds_europe.di;

import com.google.android.play.core.assetpacks.AssetPackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAssetPackManagerFactory implements Factory<AssetPackManager> {
  private final AppModule module;

  public AppModule_ProvideAssetPackManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AssetPackManager get() {
    return provideAssetPackManager(module);
  }

  public static AppModule_ProvideAssetPackManagerFactory create(AppModule module) {
    return new AppModule_ProvideAssetPackManagerFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying the message when the module yields null.
   */
  public static AssetPackManager provideAssetPackManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAssetPackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

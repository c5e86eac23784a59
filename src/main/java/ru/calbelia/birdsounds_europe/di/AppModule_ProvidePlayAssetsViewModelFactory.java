/*
 * Adapts AppModule.providePlayAssetsViewModel into a Factory. get resolves Application,
 * AssetPackManager and PrefRepository from their Providers in that order and passes them to the
 * module, which builds the view model through its own Factory. The result is null-checked. Since
 * each get repeats the lookups and the module call, one shared instance depends on the Providers
 * and this factory being scoped; billing receives whatever this factory yields.
 */
package ru.calbelia.birdsounds_europe.di;

import android.app.Application;

import com.google.android.play.core.assetpacks.AssetPackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;

public final class AppModule_ProvidePlayAssetsViewModelFactory implements Factory<PlayAssetsViewModel> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the asset pack manager; resolved between the Application and the prefs on each get.
   */
  private final Provider<AssetPackManager> assetPackManagerProvider;

  private final Provider<PrefRepository> prefsProvider;

  /**
   * Stores the module and three providers; nothing is built here.
   */
  public AppModule_ProvidePlayAssetsViewModelFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AssetPackManager> assetPackManagerProvider, Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.assetPackManagerProvider = assetPackManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlayAssetsViewModel get() {
    // Argument order matches the helper: application, pack manager, prefs.
    return providePlayAssetsViewModel(module, applicationProvider.get(), assetPackManagerProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvidePlayAssetsViewModelFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<AssetPackManager> assetPackManagerProvider, Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvidePlayAssetsViewModelFactory(module, applicationProvider, assetPackManagerProvider, prefsProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null.
   */
  public static PlayAssetsViewModel providePlayAssetsViewModel(AppModule instance,
      Application application, AssetPackManager packManager, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.providePlayAssetsViewModel(application, packManager, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts AppModule.provideBillingViewModel into a Factory. It holds the module and four Providers.
 * On get it pulls Application, PlayAssetsViewModel, SchedulersProvider and PrefRepository, in that
 * order, and passes them to the module, whose result is null-checked. Whether those inputs are
 * shared instances depends on how the supplied Providers are built, since this class asks them
 * afresh each time.
 */
package ru.calbelia.birdsounds_europe.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;

public final class AppModule_ProvideBillingViewModelFactory implements Factory<BillingViewModel> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the asset view model handed to billing, resolved on each get right after the
   * Application.
   */
  private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PrefRepository> prefsProvider;

  /**
   * Only stores the module and providers; nothing is resolved or built until get is called.
   */
  public AppModule_ProvideBillingViewModelFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.playAssetsViewModelProvider = playAssetsViewModelProvider;
    this.schedulersProvider = schedulersProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BillingViewModel get() {
    // The arguments must follow the static helper's parameter order: application, view model,
    // schedulers, prefs. Each Provider is queried in that order before the module runs.
    return provideBillingViewModel(module, applicationProvider.get(), playAssetsViewModelProvider.get(), schedulersProvider.get(), prefsProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, taking the same module and providers.
   */
  public static AppModule_ProvideBillingViewModelFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideBillingViewModelFactory(module, applicationProvider, playAssetsViewModelProvider, schedulersProvider, prefsProvider);
  }

  /**
   * Calls the module's provider with the resolved values and throws a NullPointerException with
   * the message if it returns null.
   */
  public static BillingViewModel provideBillingViewModel(AppModule instance, Application application,
      PlayAssetsViewModel viewModel, SchedulersProvider schedulers, PrefRepository prefs) {
    return Preconditions.checkNotNull(instance.provideBillingViewModel(application, viewModel, schedulers, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

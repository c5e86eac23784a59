/*
 * Dagger factory that builds the NotificationViewModel through
 * ActivityModule.provideNotificationViewModel. Besides the cloud repository, disposable manager,
 * schedulers provider, preferences and card holder, it needs the Application, which comes from its
 * own provider since the module has no Application binding. Each get() resolves all six providers
 * in that order and passes the values to the static provideNotificationViewModel, which calls the
 * module method and rejects a null result.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CloudRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.notify.NotificationViewModel;

public final class ActivityModule_ProvideNotificationViewModelFactory
    implements Factory<NotificationViewModel> {
  private final ActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CloudRepository> cloudProvider;

  private final Provider<DisposableManager> managerProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<CardHolder> holderProvider;

  /**
   * Keeps the providers unresolved, so each get() sees whatever its providers hand out at that
   * moment.
   */
  public ActivityModule_ProvideNotificationViewModelFactory(
      ActivityModule module,
      Provider<Application> applicationProvider,
      Provider<CloudRepository> cloudProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cloudProvider = cloudProvider;
    this.managerProvider = managerProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Unlike the main view model, no cache repository is requested here, so building this view
    // model never causes a Cache or CacheRepository to be built.
    return provideNotificationViewModel(
        module,
        applicationProvider.get(),
        cloudProvider.get(),
        managerProvider.get(),
        providerProvider.get(),
        prefsProvider.get(),
        holderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static ActivityModule_ProvideNotificationViewModelFactory create(
      ActivityModule module,
      Provider<Application> applicationProvider,
      Provider<CloudRepository> cloudProvider,
      Provider<DisposableManager> managerProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<CardHolder> holderProvider) {
    return new ActivityModule_ProvideNotificationViewModelFactory(
        module,
        applicationProvider,
        cloudProvider,
        managerProvider,
        providerProvider,
        prefsProvider,
        holderProvider);
  }

  public static NotificationViewModel provideNotificationViewModel(
      ActivityModule instance,
      Application application,
      CloudRepository cloud,
      DisposableManager manager,
      SchedulersProvider provider,
      PrefRepository prefs,
      CardHolder holder) {
    // A null from the module method fails here with a NullPointerException carrying this message
    // rather than reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideNotificationViewModel(
            application, cloud, manager, provider, prefs, holder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

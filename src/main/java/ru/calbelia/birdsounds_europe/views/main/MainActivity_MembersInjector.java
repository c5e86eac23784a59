/*
 * Fills MainActivity's five injected view model fields from five providers. create and the
 * constructor only store the providers. injectMembers then calls get() on each provider in the
 * order main, billing, play assets, notification and network, and passes each value to the
 * matching static inject method. Those static methods write the package-private fields directly,
 * which is why this class shares the activity's package. Each of them can also be called on its
 * own to set a single field.
 */
package ru.calbelia.birdsounds_europe.views.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.notify.NotificationViewModel;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers stay unread until injectMembers runs, so constructing this injector creates no
   * view models.
   */
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<BillingViewModel> billingViewModelProvider;

  private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<NetworkViewModel> networkViewModelProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.billingViewModelProvider = billingViewModelProvider;
    this.playAssetsViewModelProvider = playAssetsViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.networkViewModelProvider = networkViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    return new MainActivity_MembersInjector(viewModelProvider, billingViewModelProvider, playAssetsViewModelProvider, notificationViewModelProvider, networkViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called once per provider on each injectMembers call, so whether two activities
    // share a model depends on what each provider returns, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectBillingViewModel(instance, billingViewModelProvider.get());
    injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectNetworkViewModel(instance, networkViewModelProvider.get());
  }

  /**
   * Assigns without any check; passing null leaves the activity's field null.
   */
  public static void injectViewModel(MainActivity instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBillingViewModel(MainActivity instance,
      BillingViewModel billingViewModel) {
    instance.billingViewModel = billingViewModel;
  }

  public static void injectPlayAssetsViewModel(MainActivity instance,
      PlayAssetsViewModel playAssetsViewModel) {
    instance.playAssetsViewModel = playAssetsViewModel;
  }

  public static void injectNotificationViewModel(MainActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  public static void injectNetworkViewModel(MainActivity instance,
      NetworkViewModel networkViewModel) {
    instance.networkViewModel = networkViewModel;
  }
}

/*
 * Implements Dagger's MembersInjector for PayFragment by writing its two @Inject fields.
 * injectMembers takes a new value from each provider on every call, setting viewModel first and
 * then billingViewModel.
 */
package ru.calbelia.birdsounds_europe.views.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<PayViewModel> viewModelProvider;

  private final Provider<BillingViewModel> billingViewModelProvider;

  public PayFragment_MembersInjector(Provider<PayViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.billingViewModelProvider = billingViewModelProvider;
  }

  public static MembersInjector<PayFragment> create(Provider<PayViewModel> viewModelProvider,
      Provider<BillingViewModel> billingViewModelProvider) {
    return new PayFragment_MembersInjector(viewModelProvider, billingViewModelProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectBillingViewModel(instance, billingViewModelProvider.get());
  }

  /**
   * These static setters assign package-private fields directly, which works only because this
   * class shares PayFragment's package.
   */
  public static void injectViewModel(PayFragment instance, PayViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBillingViewModel(PayFragment instance,
      BillingViewModel billingViewModel) {
    instance.billingViewModel = billingViewModel;
  }
}

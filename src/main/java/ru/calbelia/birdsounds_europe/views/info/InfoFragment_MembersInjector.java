/*
 * Dagger MembersInjector that fills InfoFragment's package-private viewModel field with an
 * instance taken from the provider each time injectMembers is called. injectViewModel does the
 * plain assignment and can also be called with a ready view model.
 */
package ru.calbelia.birdsounds_europe.views.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<InfoViewModel> viewModelProvider;

  public InfoFragment_MembersInjector(Provider<InfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<InfoViewModel> viewModelProvider) {
    return new InfoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InfoFragment instance, InfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Sets a LangFragment's viewModel field from the supplied provider. injectMembers calls get() once
 * per fragment and writes the value through the static injectViewModel, which can reach the field
 * because it is package-private and this class is in the same package.
 */
package ru.calbelia.birdsounds_europe.views.lang;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LangFragment_MembersInjector implements MembersInjector<LangFragment> {
  private final Provider<LangViewModel> viewModelProvider;

  public LangFragment_MembersInjector(Provider<LangViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LangFragment> create(Provider<LangViewModel> viewModelProvider) {
    return new LangFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LangFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LangFragment instance, LangViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

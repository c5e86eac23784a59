/*
 * Fills the package-private viewModel field of a ResultFragment. Each injectMembers call takes a
 * ResultViewModel from the provider and assigns it through the static injectViewModel, which
 * callers can also use directly with an existing instance.
 */
package ru.calbelia.birdsounds_europe.views.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<ResultViewModel> viewModelProvider;

  public ResultFragment_MembersInjector(Provider<ResultViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ResultFragment> create(Provider<ResultViewModel> viewModelProvider) {
    return new ResultFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ResultFragment instance, ResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

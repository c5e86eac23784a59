/*
 * A Dagger MembersInjector for SpecFragment. It holds one Provider for each of its four @Inject
 * fields, and injectMembers takes a value from every provider and writes it straight into the
 * matching field. The static inject methods write the fragment's package-private fields directly,
 * so this class must be in the same package. The constructor and the create factory only store the
 * providers.
 */
package ru.calbelia.birdsounds_europe.views.spec;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.common.BTextMovement;

public final class SpecFragment_MembersInjector implements MembersInjector<SpecFragment> {
  /**
   * Each provider's get is called once per injectMembers call; whether it returns a shared or a
   * new instance depends on how it is bound.
   */
  private final Provider<SpecViewModel> viewModelProvider;

  private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;

  private final Provider<BTextMovement> textMovementProvider;

  private final Provider<NetworkViewModel> networkViewModelProvider;

  public SpecFragment_MembersInjector(Provider<SpecViewModel> viewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<BTextMovement> textMovementProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.playAssetsViewModelProvider = playAssetsViewModelProvider;
    this.textMovementProvider = textMovementProvider;
    this.networkViewModelProvider = networkViewModelProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<SpecFragment> create(
      Provider<SpecViewModel> viewModelProvider,
      Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
      Provider<BTextMovement> textMovementProvider,
      Provider<NetworkViewModel> networkViewModelProvider) {
    return new SpecFragment_MembersInjector(viewModelProvider, playAssetsViewModelProvider, textMovementProvider, networkViewModelProvider);
  }

  @Override
  public void injectMembers(SpecFragment instance) {
    // Fields are set in a fixed order: viewModel, playAssetsViewModel, textMovement, then
    // networkViewModel.
    injectViewModel(instance, viewModelProvider.get());
    injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
    injectTextMovement(instance, textMovementProvider.get());
    injectNetworkViewModel(instance, networkViewModelProvider.get());
  }

  /**
   * Each static helper assigns one field directly, so a single field can be set without the
   * others.
   */
  public static void injectViewModel(SpecFragment instance, SpecViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPlayAssetsViewModel(SpecFragment instance,
      PlayAssetsViewModel playAssetsViewModel) {
    instance.playAssetsViewModel = playAssetsViewModel;
  }

  public static void injectTextMovement(SpecFragment instance, BTextMovement textMovement) {
    instance.textMovement = textMovement;
  }

  public static void injectNetworkViewModel(SpecFragment instance,
      NetworkViewModel networkViewModel) {
    instance.networkViewModel = networkViewModel;
  }
}

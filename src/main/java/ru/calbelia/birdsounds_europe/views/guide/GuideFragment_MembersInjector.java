/*
 * Sets GuideFragment's package-private viewModel field. injectMembers asks the provider for a
 * value on every call and passes it to the static injectViewModel, which can also be called on its
 * own.
 */
package ru.calbelia.birdsounds_europe.views.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
    private final Provider<GuideViewModel> viewModelProvider;

    public GuideFragment_MembersInjector(Provider<GuideViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<GuideFragment> create(Provider<GuideViewModel> viewModelProvider) {
        return new GuideFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(GuideFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(GuideFragment instance, GuideViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}

/*
 * Dagger members injector that fills SplashActivity's two @Inject fields from the providers it was
 * built with; injectMembers asks each provider for a value on every call.
 */
package ru.calbelia.birdsounds_europe.views.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;

@SuppressWarnings("unused")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<SplashViewModel> viewModelProvider;
    private final Provider<SettingsViewModel> settingsViewModelProvider;

    public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider, Provider<SettingsViewModel> settingsViewModelProvider) {
        this.viewModelProvider = viewModelProvider;
        this.settingsViewModelProvider = settingsViewModelProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashViewModel> viewModelProvider, Provider<SettingsViewModel> settingsViewModelProvider) {
        return new SplashActivity_MembersInjector(viewModelProvider, settingsViewModelProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The view model is assigned first, then the settings view model. The static inject
        // methods write the package-private fields directly, which works only because this class
        // is in the same package.
        injectViewModel(instance, viewModelProvider.get());
        injectSettingsViewModel(instance, settingsViewModelProvider.get());
    }

    public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectSettingsViewModel(SplashActivity instance, SettingsViewModel viewModel) {
        instance.settingsViewModel = viewModel;
    }
}

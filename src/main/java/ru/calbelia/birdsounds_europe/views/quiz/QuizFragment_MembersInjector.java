/*
 * Dagger members injector for QuizFragment. It holds one provider per injected view model. In
 * injectMembers it takes one instance from each provider and writes it into the fragment's
 * package-private fields. The static inject methods each assign a single field without needing a
 * provider, and create is the factory entry point that wraps the four providers.
 */
package ru.calbelia.birdsounds_europe.views.quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;

@SuppressWarnings("unused")
public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {

    /**
     * Each provider is asked once per injectMembers call; whether it returns a new or a shared
     * instance depends on the binding behind it.
     */
    private final Provider<QuizViewModel> viewModelProvider;
    private final Provider<SoundViewModel> soundViewModelProvider;
    private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;
    private final Provider<NetworkViewModel> networkViewModelProvider;

    public QuizFragment_MembersInjector(Provider<QuizViewModel> viewModelProvider,
                                        Provider<SoundViewModel> soundViewModelProvider,
                                        Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
                                        Provider<NetworkViewModel> networkViewModelProvider) {

        this.viewModelProvider = viewModelProvider;
        this.soundViewModelProvider = soundViewModelProvider;
        this.playAssetsViewModelProvider = playAssetsViewModelProvider;
        this.networkViewModelProvider = networkViewModelProvider;
    }

    public static void injectViewModel(QuizFragment instance, QuizViewModel viewModel) {
        // Plain field assignment, which works only because this class is in the fragment's package
        // and the field has no access modifier.
        instance.viewModel = viewModel;
    }

    public static void injectSoundViewModel(QuizFragment instance, SoundViewModel viewModel) {
        instance.soundViewModel = viewModel;
    }

    public static void injectPlayAssetsViewModel(QuizFragment instance, PlayAssetsViewModel viewModel) {
        instance.playAssetsViewModel = viewModel;
    }

    public static void injectNetworkViewModel(QuizFragment instance, NetworkViewModel viewModel) {
        instance.networkViewModel = viewModel;
    }

    public static MembersInjector<QuizFragment> create(Provider<QuizViewModel> viewModelProvider,
                                                       Provider<SoundViewModel> soundViewModelProvider,
                                                       Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
                                                       Provider<NetworkViewModel> networkViewModelProvider) {

        return new QuizFragment_MembersInjector(
                viewModelProvider,
                soundViewModelProvider,
                playAssetsViewModelProvider,
                networkViewModelProvider);
    }

    @Override
    public void injectMembers(QuizFragment instance) {
        // Fields are filled in declaration order; if a provider throws, the fields after it are
        // left unassigned.
        injectViewModel(instance, viewModelProvider.get());
        injectSoundViewModel(instance, soundViewModelProvider.get());
        injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
        injectNetworkViewModel(instance, networkViewModelProvider.get());
    }
}

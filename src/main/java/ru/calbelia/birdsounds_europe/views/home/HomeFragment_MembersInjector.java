/*
 * Fills HomeFragment's five package-private injected fields. Each field has its own Provider, kept
 * from construction. injectMembers asks every provider for a value on each call and hands it to
 * the matching static setter. Each setter writes its field directly and can also be called on its
 * own.
 */
package ru.calbelia.birdsounds_europe.views.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.common.BTextMovement;
import ru.calbelia.birdsounds_europe.views.common.LangManager;

@SuppressWarnings("all")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

    /**
     * The providers are stored rather than their values, so each injectMembers call gets whatever
     * the providers return at that time.
     */
    private final Provider<HomeViewModel> viewModelProvider;
    private final Provider<BillingViewModel> billingViewModelProvider;
    private final Provider<PlayAssetsViewModel> playAssetsViewModelProvider;
    private final Provider<BTextMovement> textMovementProvider;
    private final Provider<LangManager> langManagerProvider;

    public HomeFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider,
                                        Provider<BillingViewModel> billingViewModelProvider,
                                        Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
                                        Provider<BTextMovement> textMovementProvider,
                                        Provider<LangManager> langManagerProvider) {
        // The constructor only stores the providers; nothing is fetched until injectMembers runs.
        this.viewModelProvider = viewModelProvider;
        this.billingViewModelProvider = billingViewModelProvider;
        this.playAssetsViewModelProvider = playAssetsViewModelProvider;
        this.textMovementProvider = textMovementProvider;
        this.langManagerProvider = langManagerProvider;
    }

    /**
     * Works the same as the constructor; the argument order must match it, since all five are
     * passed straight through.
     */
    public static MembersInjector<HomeFragment> create(Provider<HomeViewModel> viewModelProvider,
                                                       Provider<BillingViewModel> billingViewModelProvider,
                                                       Provider<PlayAssetsViewModel> playAssetsViewModelProvider,
                                                       Provider<BTextMovement> textMovementProvider,
                                                       Provider<LangManager> langManagerProvider) {
        return new HomeFragment_MembersInjector(
                viewModelProvider, billingViewModelProvider, playAssetsViewModelProvider,
                textMovementProvider, langManagerProvider);
    }

    /**
     * Assigns the fields in a fixed order: viewModel, billingViewModel, playAssetsViewModel,
     * textMovement, then langManager.
     */
    @Override
    public void injectMembers(HomeFragment instance) {
        // A provider that throws stops injection here, leaving the later fields unset.
        injectViewModel(instance, viewModelProvider.get());
        injectBillingViewModel(instance, billingViewModelProvider.get());
        injectPlayAssetsViewModel(instance, playAssetsViewModelProvider.get());
        injectTextMovement(instance, textMovementProvider.get());
        injectLangManager(instance, langManagerProvider.get());
    }

    /**
     * These direct field writes need the fields to be non-private and this class to be in the
     * fragment's package.
     */
    public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectBillingViewModel(HomeFragment instance, BillingViewModel billingViewModel) {
        instance.billingViewModel = billingViewModel;
    }

    public static void injectPlayAssetsViewModel(HomeFragment instance, PlayAssetsViewModel playAssetsViewModel) {
        instance.playAssetsViewModel = playAssetsViewModel;
    }

    public static void injectTextMovement(HomeFragment instance, BTextMovement textMovement) {
        instance.textMovement = textMovement;
    }

    public static void injectLangManager(HomeFragment instance, LangManager langManager) {
        instance.langManager = langManager;
    }
}

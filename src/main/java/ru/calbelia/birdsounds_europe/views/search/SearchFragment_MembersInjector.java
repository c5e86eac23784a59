/*
 * Puts injected values into SearchFragment's package-visible viewModel and langManager fields.
 * Each injectMembers call takes a new get() from both providers, the view model first, so provider
 * scoping decides whether instances are shared.
 */
package ru.calbelia.birdsounds_europe.views.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.views.common.LangManager;

public final class SearchFragment_MembersInjector
    implements MembersInjector<SearchFragment> {

    /**
     * Both providers are fixed at construction and are read again on every injection.
     */
    private final Provider<SearchViewModel> viewModelProvider;
    private final Provider<LangManager>     langManagerProvider;

    public SearchFragment_MembersInjector(
        Provider<SearchViewModel> viewModelProvider,
        Provider<LangManager>     langManagerProvider) {

        this.viewModelProvider    = viewModelProvider;
        this.langManagerProvider  = langManagerProvider;
    }

    public static MembersInjector<SearchFragment> create(
        Provider<SearchViewModel> viewModelProvider,
        Provider<LangManager>     langManagerProvider) {
        return new SearchFragment_MembersInjector(
            viewModelProvider,
            langManagerProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // Fields are assigned in order; if the first get() throws, langManager is left unset.
        injectViewModel(instance,     viewModelProvider.get());
        injectLangManager(instance,   langManagerProvider.get());
    }

    /**
     * Static so callers can assign a ready view model without going through a provider.
     */
    public static void injectViewModel(
        SearchFragment instance, SearchViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectLangManager(
        SearchFragment instance, LangManager langManager) {
        instance.langManager = langManager;
    }
}

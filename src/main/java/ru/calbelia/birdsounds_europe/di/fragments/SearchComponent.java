/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * SearchFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.search.SearchFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface SearchComponent {

    void inject(SearchFragment fragment);

}

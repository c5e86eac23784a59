/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * HomeFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.home.HomeFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface HomeComponent {

    void inject(HomeFragment fragment);

}

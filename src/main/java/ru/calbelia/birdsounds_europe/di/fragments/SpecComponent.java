/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * SpecFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.spec.SpecFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface SpecComponent {

    void inject(SpecFragment fragment);

}

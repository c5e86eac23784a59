/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of an
 * InfoFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.info.InfoFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface InfoComponent {

    void inject(InfoFragment fragment);

}

/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * LangFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.lang.LangFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface LangComponent {

    void inject(LangFragment fragment);

}

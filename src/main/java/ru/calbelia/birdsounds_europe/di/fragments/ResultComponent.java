/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * ResultFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.quiz.ResultFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface ResultComponent {

    void inject(ResultFragment fragment);

}

/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * QuizFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.quiz.QuizFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface QuizComponent {

    void inject(QuizFragment fragment);

}

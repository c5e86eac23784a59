/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * GuideFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.guide.GuideFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface GuideComponent {

    void inject(GuideFragment fragment);

}

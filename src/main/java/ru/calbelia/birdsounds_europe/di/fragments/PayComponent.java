/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of a
 * PayFragment.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.pay.PayFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface PayComponent {

    void inject(PayFragment fragment);

}

/*
 * Fragment-scoped Dagger subcomponent using FragmentModule that fills the @Inject members of the
 * SettingsFragment passed in.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.settings.SettingsFragment;

@FragmentScope
@Subcomponent(modules = {FragmentModule.class})
public interface SettingsComponent {

    void inject(SettingsFragment fragment);

}

/*
 * Subcomponent built from ActivityModule that injects MainActivity's members under ActivityScope.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.main.MainActivity;

@Subcomponent(modules = {ActivityModule.class})
@ActivityScope
public interface MainComponent {

    void inject(MainActivity target);

}

/*
 * Subcomponent built from ActivityModule that injects SplashActivity's members under
 * ActivityScope.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.Subcomponent;

import ru.calbelia.birdsounds_europe.views.splash.SplashActivity;

@Subcomponent(modules = {ActivityModule.class})
@ActivityScope
public interface SplashComponent {

    void inject(SplashActivity target);

}

/*
 * Declares what a holder of the dependency graph offers to the app, activity and fragment classes:
 * injecting the application, getting a subcomponent for a screen through the overloaded plus
 * methods, and releasing cached ones through clear. Overloads are picked at compile time by the
 * argument's static type, so each screen class maps to exactly one subcomponent type.
 * ComponentManager implements it, building fragment subcomponents anew on each call and caching
 * activity subcomponents.
 */
package ru.calbelia.birdsounds_europe.di;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.di.activity.MainComponent;
import ru.calbelia.birdsounds_europe.di.activity.SplashComponent;
import ru.calbelia.birdsounds_europe.di.fragments.GuideComponent;
import ru.calbelia.birdsounds_europe.di.fragments.HomeComponent;
import ru.calbelia.birdsounds_europe.di.fragments.InfoComponent;
import ru.calbelia.birdsounds_europe.di.fragments.LangComponent;
import ru.calbelia.birdsounds_europe.di.fragments.PayComponent;
import ru.calbelia.birdsounds_europe.di.fragments.QuizComponent;
import ru.calbelia.birdsounds_europe.di.fragments.ResultComponent;
import ru.calbelia.birdsounds_europe.di.fragments.SearchComponent;
import ru.calbelia.birdsounds_europe.di.fragments.SettingsComponent;
import ru.calbelia.birdsounds_europe.di.fragments.SpecComponent;
import ru.calbelia.birdsounds_europe.views.guide.GuideFragment;
import ru.calbelia.birdsounds_europe.views.home.HomeFragment;
import ru.calbelia.birdsounds_europe.views.info.InfoFragment;
import ru.calbelia.birdsounds_europe.views.lang.LangFragment;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import ru.calbelia.birdsounds_europe.views.pay.PayFragment;
import ru.calbelia.birdsounds_europe.views.quiz.QuizFragment;
import ru.calbelia.birdsounds_europe.views.quiz.ResultFragment;
import ru.calbelia.birdsounds_europe.views.search.SearchFragment;
import ru.calbelia.birdsounds_europe.views.settings.SettingsFragment;
import ru.calbelia.birdsounds_europe.views.spec.SpecFragment;
import ru.calbelia.birdsounds_europe.views.splash.SplashActivity;

@SuppressWarnings("all")
public interface ComponentVisitor {

    /**
     * Fills the application's injected members from the root graph.
     */
    void inject(MainApp app);

    /**
     * Each fragment overload returns the subcomponent that serves that fragment type.
     */
    HomeComponent plus(HomeFragment fragment);

    SpecComponent plus(SpecFragment fragment);

    GuideComponent plus(GuideFragment fragment);

    InfoComponent plus(InfoFragment fragment);

    SearchComponent plus(SearchFragment fragment);

    QuizComponent plus(QuizFragment fragment);

    ResultComponent plus(ResultFragment fragment);

    LangComponent plus(LangFragment fragment);

    PayComponent plus(PayFragment fragment);

    SettingsComponent plus(SettingsFragment fragment);

    SplashComponent plus(SplashActivity activity);

    /**
     * Paired with plus(SplashActivity); in ComponentManager it empties the cache so a later plus
     * builds again.
     */
    void clear(SplashActivity activity);

    MainComponent plus(MainActivity activity);

    /**
     * Paired with plus(MainActivity) in the same way.
     */
    void clear(MainActivity activity);

    void clear(SpecFragment fragment);
}

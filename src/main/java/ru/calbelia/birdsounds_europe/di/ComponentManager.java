/*
 * Hands out Dagger subcomponents from one AppComponent for the app object, each screen fragment
 * and the two activities. Fragment subcomponents are built anew on every plus call, each around a
 * fresh FragmentModule that wraps the given fragment. The splash and main activity subcomponents
 * are cached in fields instead. The first plus builds one, later calls return that same object,
 * and the matching clear drops it so the next plus rebuilds it around the activity passed then.
 */
package ru.calbelia.birdsounds_europe.di;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule;
import ru.calbelia.birdsounds_europe.di.activity.MainComponent;
import ru.calbelia.birdsounds_europe.di.activity.SplashComponent;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule;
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

/**
 * DI Container powered by Dagger.
 */

@SuppressWarnings("all")
public class ComponentManager implements ComponentVisitor {

    /**
     * Root graph from which every subcomponent here is created.
     */
    private final AppComponent component;

    /**
     * Cached until clear(MainActivity); while it is null, the next plus(MainActivity) builds a new
     * one.
     */
    private MainComponent mainComponent;
    /**
     * Same caching for the splash screen, reset by clear(SplashActivity).
     */
    private SplashComponent splashComponent;

    public ComponentManager(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(MainApp app) {
        // With a null component the app is left uninjected instead of failing here.
        if (component != null)
            component.inject(app);
    }

    @Override
    public HomeComponent plus(HomeFragment fragment) {
        // No caching here: two calls with the same fragment yield two separate subcomponents.
        return component.homeComponent(new FragmentModule(fragment));
    }

    @Override
    public SpecComponent plus(SpecFragment fragment){
        return component.specComponent(new FragmentModule(fragment));
    }

    @Override
    public void clear(SpecFragment fragment) { }

    @Override
    public GuideComponent plus(GuideFragment fragment){
        return component.guideComponent(new FragmentModule(fragment));
    }

    @Override
    public InfoComponent plus(InfoFragment fragment) {
        return component.infoComponent(new FragmentModule(fragment));
    }

    @Override
    public SearchComponent plus(SearchFragment fragment) {
        return component.searchComponent(new FragmentModule(fragment));
    }

    @Override
    public QuizComponent plus(QuizFragment fragment) {
        return component.quizComponent(new FragmentModule(fragment));
    }

    @Override
    public ResultComponent plus(ResultFragment fragment) {
        return component.resultComponent(new FragmentModule(fragment));
    }

    @Override
    public LangComponent plus(LangFragment fragment) {
        return component.langComponent(new FragmentModule(fragment));
    }

    @Override
    public PayComponent plus(PayFragment fragment) {
        return component.payComponent(new FragmentModule(fragment));
    }

    @Override
    public SettingsComponent plus(SettingsFragment fragment) {
        return component.settingsComponent(new FragmentModule(fragment));
    }

    @Override
    public SplashComponent plus(SplashActivity activity) {
        // Only the first call's activity goes into the ActivityModule. A later call with another
        // activity still gets the cached component bound to the first one, until clear runs.
        if (splashComponent == null)
            splashComponent = component.splashComponent(new ActivityModule(activity));
        return splashComponent;
    }

    @Override
    public void clear(SplashActivity activity) {
        // The activity argument is not consulted, so any call empties the cache.
        splashComponent = null;
    }

    @Override
    public MainComponent plus(MainActivity activity) {
        // Same rule as the splash component: built once per clear cycle and tied to the activity
        // passed on that first call.
        if (mainComponent == null)
            mainComponent = component.mainComponent(new ActivityModule(activity));
        return mainComponent;
    }

    @Override
    public void clear(MainActivity activity) {
        // Drops this holder's reference, so the next plus builds a fresh component for the
        // activity it receives.
        mainComponent = null;
    }
}

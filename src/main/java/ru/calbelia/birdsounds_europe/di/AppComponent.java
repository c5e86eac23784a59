/*
 * Declares the application-wide singleton object graph, built from AppModule and RetrofitModule.
 * MainApp receives its fields through inject. Each activity or fragment gets its own child graph
 * by passing a fresh ActivityModule or FragmentModule to one of the factory methods. Child graphs
 * can reach the bindings held here, so an object bound @Singleton in AppModule is the same
 * instance on every screen served by one built AppComponent.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.Component;

import javax.inject.Singleton;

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

@Singleton
@Component (modules = {
        AppModule.class,
        RetrofitModule.class
})
public interface AppComponent {

    // Fills MainApp's injectable members from this graph, so it must run before MainApp reads any
    // of them.
    void inject(MainApp app);

    //Activities
    SplashComponent splashComponent(ActivityModule activityModule);
    // Activity graphs take an ActivityModule per call, so each activity can supply its own module
    // while sharing the app-level objects.
    MainComponent mainComponent(ActivityModule activityModule);

    //Fragments
    PayComponent payComponent(FragmentModule fragmentModule);
    // Each fragment factory follows the same pattern, taking its own FragmentModule and returning
    // a child graph that also sees every binding of this component.
    LangComponent langComponent(FragmentModule fragmentModule);
    SearchComponent searchComponent(FragmentModule fragmentModule);
    SpecComponent specComponent(FragmentModule fragmentModule);
    HomeComponent homeComponent(FragmentModule fragmentModule);
    GuideComponent guideComponent(FragmentModule fragmentModule);
    QuizComponent quizComponent(FragmentModule fragmentModule);
    ResultComponent resultComponent(FragmentModule fragmentModule);
    SettingsComponent settingsComponent(FragmentModule fragmentModule);
    InfoComponent infoComponent(FragmentModule fragmentModule);

}

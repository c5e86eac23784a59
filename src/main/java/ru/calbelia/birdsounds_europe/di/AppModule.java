/*
 * Supplies the app-wide objects for the graph, keeping the Application given to its constructor.
 * Every provider is @Singleton, so each object is built at most once per component. Several
 * providers feed others: PrefRepository goes into the language, comparator, monetizing, database,
 * asset and billing objects. PlayAssetsViewModel goes into BillingViewModel, and CardHolder and
 * LangManager go into QuizHolder. PrefRepository and AssetPackManager use the stored Application
 * field directly, while the other providers receive it as a parameter through provideApplication.
 */
package ru.calbelia.birdsounds_europe.di;

import android.app.Application;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProviderImpl;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.sound.SoundPlayer;
import ru.calbelia.birdsounds_europe.sound.SoundPlayerImpl;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.ComparatorHolder;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.LangManagerImpl;
import ru.calbelia.birdsounds_europe.views.common.QuizHolder;
import ru.calbelia.birdsounds_europe.views.monetizing.MonetizingManager;

@Module
public class AppModule {

    /**
     * Held for providers that read the field directly instead of requesting Application as a
     * parameter; both routes yield this same object.
     */
    private final Application application;

    /**
     * Because the module has a constructor argument, an instance has to be built with the
     * Application and handed to the component when the graph is created.
     */
    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Exposes the constructor's Application as a binding, so other providers can ask for it by
     * type.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    BaseProgress provideBaseProgress() { return new BaseProgress(); }

    @Provides
    @Singleton
    AssetsManager provideAssetsManager(Application app) { return new AssetsManager(app); }

    @Provides
    @Singleton
    LangManager provideLangManager(PrefRepository prefs) { return new LangManagerImpl(prefs); }

    /**
     * Obtains the database through BRoomDb.getInstance instead of a constructor, handing it the
     * progress holder and prefs from this graph.
     */
    @Provides
    @Singleton
    BRoomDb provideEcoRoomDb(Application app,
                             BaseProgress progress,
                             PrefRepository prefs) { return BRoomDb.getInstance(app, progress, prefs); }

    @Provides
    @Singleton
    SchedulersProvider provideAppSchedulers() { return new SchedulersProviderImpl(); }

    /**
     * Builds from the stored field, not from a parameter, so it has no dependencies of its own and
     * can feed the many providers that need prefs.
     */
    @Provides
    @Singleton
    PrefRepository providePrefRepository() { return new PrefRepository(application); }

    @Provides
    @Singleton
    CardHolder provideCardHolder() { return new CardHolder(); }

    @Provides
    @Singleton
    ComparatorHolder provideComparatorHolder(PrefRepository prefs) { return new ComparatorHolder(prefs); }

    /**
     * Needs the SchedulersProvider and AssetsManager bindings, so those are resolved before the
     * player is built.
     */
    @Provides
    @Singleton
    SoundPlayer provideSoundPlayer(SchedulersProvider schedulers, AssetsManager assets) { return new SoundPlayerImpl(schedulers, assets); }

    @Provides
    @Singleton
    MonetizingManager provideMonetizingManager(PrefRepository prefs) { return new MonetizingManager(prefs); }

    @Provides
    @Singleton
    AssetPackManager provideAssetPackManager() { return AssetPackManagerFactory.getInstance(application);}

    @Provides
    @Singleton
    PlayAssetsViewModel providePlayAssetsViewModel(Application application,
                                                   AssetPackManager packManager,
                                                   PrefRepository prefs) { return new PlayAssetsViewModel
            .Factory(application, packManager, prefs).create(PlayAssetsViewModel.class); }

    /**
     * Receives the single PlayAssetsViewModel from this module, so billing and asset code work on
     * the same instance.
     */
    @Provides
    @Singleton
    BillingViewModel provideBillingViewModel(Application application,
                                             PlayAssetsViewModel viewModel,
                                             SchedulersProvider schedulers,
                                             PrefRepository prefs) { return new BillingViewModel
            .Factory(application, viewModel, schedulers, prefs).create(BillingViewModel.class); }

    /**
     * Built the same way through its Factory, here with no constructor arguments.
     */
    @Provides
    @Singleton
    NetworkViewModel provideNetworkViewModel() { return new NetworkViewModel
            .Factory().create(NetworkViewModel.class); }

    /**
     * Combines the shared card holder, prefs and language manager, so quiz state reads the same
     * objects the rest of the app uses.
     */
    @Provides
    @Singleton
    QuizHolder provideQuizHolder(CardHolder cardHolder,
                                 PrefRepository prefs,
                                 LangManager langManager) { return new QuizHolder(cardHolder, prefs, langManager); }

}

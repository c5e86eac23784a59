/*
 * Supplies the per-screen object graph for fragments: a Cache backed by the Room database, a
 * CacheRepository over it, a MapStruct mapper, a disposable manager, animation helpers, a link
 * movement method and one view model per screen. Data flows from BRoomDb, EMapper, prefs and
 * assets into the Cache, then from the Cache into the CacheRepository. Every view-model provider
 * receives that repository together with the disposable manager. Each view model is fetched
 * through ViewModelProvider bound to a store owner, so an instance already in that store wins over
 * a new one. The module holds either a fragment or an activity, depending on which constructor
 * built it.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.Provides;

import org.mapstruct.factory.Mappers;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.CacheRepositoryImpl;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.cache.CacheImpl;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManagerImpl;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.sound.SoundPlayer;
import ru.calbelia.birdsounds_europe.views.common.BTextListener;
import ru.calbelia.birdsounds_europe.views.common.BTextMovement;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.QuizHolder;
import ru.calbelia.birdsounds_europe.views.guide.GuideViewModel;
import ru.calbelia.birdsounds_europe.views.home.HomeViewModel;
import ru.calbelia.birdsounds_europe.views.info.InfoViewModel;
import ru.calbelia.birdsounds_europe.views.lang.LangViewModel;
import ru.calbelia.birdsounds_europe.views.monetizing.MonetizingManager;
import ru.calbelia.birdsounds_europe.views.pay.PayViewModel;
import ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel;
import ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel;
import ru.calbelia.birdsounds_europe.views.quiz.SoundViewModel;
import ru.calbelia.birdsounds_europe.views.search.SearchViewModel;
import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;
import ru.calbelia.birdsounds_europe.views.spec.SpecViewModel;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateSpecHelper;

@dagger.Module
public class FragmentModule {

    /**
     * Set only by the activity constructor. It stays null when the module is built for a fragment,
     * and only provideSettingsViewModel reads it.
     */
    private AppCompatActivity activity;

    public FragmentModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Set only by the fragment constructor and null when the module is built for an activity.
     * Every view-model provider except the settings one uses it as the store owner, so those
     * providers need the fragment constructor.
     */
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Exposes the held fragment as a binding, so other providers such as
     * provideTextLinkMovementMethod can take it as a parameter.
     */
    @Provides
    @FragmentScope
    Fragment provideLifeCycleOwner() {
        return fragment;
    }

    /**
     * Returns a new manager each time it is called, so each scoped fragment graph gets its own
     * instance instead of sharing one.
     */
    @Provides
    @FragmentScope
    DisposableManager provideDisposableManager() {
        return new DisposableManagerImpl();
    }

    /**
     * MapStruct's Mappers.getMapper loads the implementation of the EMapper interface by
     * reflection. The same scoped mapper goes into both the cache and the repository.
     */
    @Provides
    @FragmentScope
    EMapper provideEMapper() {
        return Mappers.getMapper(EMapper.class);
    }

    /**
     * The cache receives the Room database, the mapper, prefs and the assets manager.
     * provideBookRepository below wraps this scoped cache.
     */
    @Provides
    @FragmentScope
    Cache provideBookCache(BRoomDb ecoRoomDb, EMapper mapper, PrefRepository prefs, AssetsManager assets) {
        return new CacheImpl(ecoRoomDb, mapper, prefs, assets);
    }

    /**
     * The repository takes the cache and mapper from this scope and a schedulers provider from
     * outside it, and every view model below receives this repository.
     */
    @Provides
    @FragmentScope
    CacheRepository provideBookRepository(Cache cache, EMapper mapper, SchedulersProvider provider, PrefRepository prefs) {
        return new CacheRepositoryImpl(cache, mapper, provider, prefs);
    }

    /**
     * The injected fragment is cast to BTextListener. Any fragment whose graph requests
     * BTextMovement must implement that interface, or the cast throws ClassCastException.
     */
    @Provides
    @FragmentScope
    BTextMovement provideTextLinkMovementMethod(Fragment fragment) {
        return new BTextMovement(((BTextListener) fragment));
    }

    @Provides
    @FragmentScope
    AnimateDetailHelper provideAnimateDetailHelper() {
        return new AnimateDetailHelper();
    }

    @Provides
    @FragmentScope
    AnimateSpecHelper provideAnimateSpecHelper() {
        return new AnimateSpecHelper();
    }

    /**
     * ViewModelProvider.get returns the view model already held in the fragment's ViewModelStore
     * if one exists, and calls the factory only on the first request. On a later injection, for
     * example after a configuration change, the arguments passed here are never handed to the
     * existing instance.
     */
    @Provides
    @FragmentScope
    HomeViewModel provideHomeViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                       PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new HomeViewModel.Factory(repository, manager, provider, prefs, holder))
                .get(HomeViewModel.class);
    }

    @Provides
    @FragmentScope
    SpecViewModel provideSpecViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                       PrefRepository prefs, SoundPlayer player, CardHolder holder,
                                       MonetizingManager monetizing, AnimateDetailHelper animate, AnimateSpecHelper animateFling) {
        // The factory receives nine dependencies, including the sound player, the monetizing
        // manager and the FragmentScope instances of both animation helpers provided above.
        return new ViewModelProvider(fragment, new SpecViewModel.Factory(repository, manager, provider, prefs, player, holder, monetizing, animate, animateFling))
                .get(SpecViewModel.class);
    }

    @Provides
    @FragmentScope
    SoundViewModel provideSoundViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                         PrefRepository prefs, SoundPlayer player, CardHolder holder, MonetizingManager monetizing) {
        // Follows the same owner rule as the other view models: the fragment's store decides
        // whether this factory is ever called.
        return new ViewModelProvider(fragment, new SoundViewModel.Factory(repository, manager, provider, prefs, player, holder, monetizing))
                .get(SoundViewModel.class);
    }

    @Provides
    @FragmentScope
    GuideViewModel provideGuideViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                         PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new GuideViewModel.Factory(repository, manager, provider, prefs, holder))
                .get(GuideViewModel.class);
    }

    @Provides
    @FragmentScope
    InfoViewModel provideInfoViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                         PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new InfoViewModel.Factory(repository, manager, provider, prefs, holder))
                .get(InfoViewModel.class);
    }

    @Provides
    @FragmentScope
    SearchViewModel provideSearchViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                           PrefRepository prefs, CardHolder holder) {
        return new ViewModelProvider(fragment, new SearchViewModel.Factory(repository, manager, provider, prefs, holder))
                .get(SearchViewModel.class);
    }

    @Provides
    @FragmentScope
    QuizViewModel provideQuizViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                       PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
        // The quiz and result view models both take a QuizHolder along with the card holder, so
        // the two screens can reach the same quiz state when that holder is bound as one instance.
        return new ViewModelProvider(fragment, new QuizViewModel.Factory(repository, manager, provider, prefs, holder, quizHolder))
                .get(QuizViewModel.class);
    }

    @Provides
    @FragmentScope
    ResultViewModel provideResultViewModel(CacheRepository repository, DisposableManager manager, SchedulersProvider provider,
                                           PrefRepository prefs, CardHolder holder, QuizHolder quizHolder) {
        return new ViewModelProvider(fragment, new ResultViewModel.Factory(repository, manager, provider, prefs, holder, quizHolder))
                .get(ResultViewModel.class);
    }

    @Provides
    @FragmentScope
    LangViewModel provideLangViewModel(CacheRepository repository, DisposableManager manager,
                                       SchedulersProvider provider, PrefRepository prefs, LangManager langManager) {
        // The language view model takes a LangManager and no card holder, unlike the other screen
        // view models.
        return new ViewModelProvider(fragment, new LangViewModel.Factory(repository, manager, provider, prefs, langManager))
                .get(LangViewModel.class);
    }

    @Provides
    @FragmentScope
    PayViewModel providePayViewModel(CacheRepository repository, DisposableManager manager,
                                     SchedulersProvider provider, PrefRepository prefs, CardHolder cardHolder) {
        return new ViewModelProvider(fragment, new PayViewModel.Factory(repository, manager, provider, prefs, cardHolder))
                .get(PayViewModel.class);
    }

    @Provides
    @FragmentScope
    SettingsViewModel provideSettingsViewModel(CacheRepository repository, DisposableManager manager,
                                               SchedulersProvider provider, PrefRepository prefs, CardHolder cardHolder, LangManager langManager) {
        // Settings can be hosted by either a fragment or an activity
        ViewModelStoreOwner owner = fragment != null ? fragment : activity;
        // Each constructor sets only one of the two fields, so exactly one owner is non-null. For
        // example, a module built with the activity constructor has a null fragment, so the
        // activity's store is used and repeated requests from that activity return the one stored
        // SettingsViewModel.
        return new ViewModelProvider(owner,
                new SettingsViewModel.Factory(repository, manager, provider, prefs, cardHolder, langManager))
                .get(SettingsViewModel.class);
    }

}

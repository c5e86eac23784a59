/*
 * Builds and wires the app's object graph. A root component holds one memoized provider for each
 * app-wide object, and each activity or fragment screen gets its own inner component that adds
 * screen-level objects on top of those shared ones. The Builder collects the two modules, and the
 * constructor turns them into provider chains in dependency order. Nothing is created until a
 * provider's get() is first called, usually from an inject method. Every screen component built
 * from one root reads that root's provider fields directly, so all screens share its database,
 * preferences, schedulers, billing, asset and network objects, while each screen component makes
 * its own mapper, cache, repository, disposable manager and view models.
 */
package ru.calbelia.birdsounds_europe.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.calbelia.birdsounds_europe.MainApp;
import ru.calbelia.birdsounds_europe.MainApp_MembersInjector;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideCacheFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideCacheRepositoryFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideCloudRepositoryFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideDisposableManagerFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideEMapperFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideMainViewModelFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideNotificationViewModelFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideSettingsViewModelFactory;
import ru.calbelia.birdsounds_europe.di.activity.ActivityModule_ProvideSplashViewModelFactory;
import ru.calbelia.birdsounds_europe.di.activity.MainComponent;
import ru.calbelia.birdsounds_europe.di.activity.SplashComponent;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideAnimateDetailHelperFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideAnimateSpecHelperFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideBookCacheFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideBookRepositoryFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideDisposableManagerFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideEMapperFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideGuideViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideHomeViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideInfoViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideLangViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideLifeCycleOwnerFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvidePayViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideQuizViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideResultViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideSearchViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideSettingsViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideSoundViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideSpecViewModelFactory;
import ru.calbelia.birdsounds_europe.di.fragments.FragmentModule_ProvideTextLinkMovementMethodFactory;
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
import ru.calbelia.birdsounds_europe.network.IRetrofitAPI;
import ru.calbelia.birdsounds_europe.network.NetworkViewModel;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.CloudRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.sound.SoundPlayer;
import ru.calbelia.birdsounds_europe.views.assets.PlayAssetsViewModel;
import ru.calbelia.birdsounds_europe.views.billing.BillingViewModel;
import ru.calbelia.birdsounds_europe.views.common.BTextMovement;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.common.QuizHolder;
import ru.calbelia.birdsounds_europe.views.guide.GuideFragment;
import ru.calbelia.birdsounds_europe.views.guide.GuideFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.guide.GuideViewModel;
import ru.calbelia.birdsounds_europe.views.home.HomeFragment;
import ru.calbelia.birdsounds_europe.views.home.HomeFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.home.HomeViewModel;
import ru.calbelia.birdsounds_europe.views.info.InfoFragment;
import ru.calbelia.birdsounds_europe.views.info.InfoFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.info.InfoViewModel;
import ru.calbelia.birdsounds_europe.views.lang.LangFragment;
import ru.calbelia.birdsounds_europe.views.lang.LangFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.lang.LangViewModel;
import ru.calbelia.birdsounds_europe.views.main.MainActivity;
import ru.calbelia.birdsounds_europe.views.main.MainActivity_MembersInjector;
import ru.calbelia.birdsounds_europe.views.main.MainViewModel;
import ru.calbelia.birdsounds_europe.views.monetizing.MonetizingManager;
import ru.calbelia.birdsounds_europe.views.notify.NotificationViewModel;
import ru.calbelia.birdsounds_europe.views.pay.PayFragment;
import ru.calbelia.birdsounds_europe.views.pay.PayFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.pay.PayViewModel;
import ru.calbelia.birdsounds_europe.views.quiz.QuizFragment;
import ru.calbelia.birdsounds_europe.views.quiz.QuizFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel;
import ru.calbelia.birdsounds_europe.views.quiz.ResultFragment;
import ru.calbelia.birdsounds_europe.views.quiz.ResultFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel;
import ru.calbelia.birdsounds_europe.views.quiz.SoundViewModel;
import ru.calbelia.birdsounds_europe.views.search.SearchFragment;
import ru.calbelia.birdsounds_europe.views.search.SearchFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.search.SearchViewModel;
import ru.calbelia.birdsounds_europe.views.settings.SettingsFragment;
import ru.calbelia.birdsounds_europe.views.settings.SettingsFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;
import ru.calbelia.birdsounds_europe.views.spec.SpecFragment;
import ru.calbelia.birdsounds_europe.views.spec.SpecFragment_MembersInjector;
import ru.calbelia.birdsounds_europe.views.spec.SpecViewModel;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateDetailHelper;
import ru.calbelia.birdsounds_europe.views.spec.helpers.AnimateSpecHelper;
import ru.calbelia.birdsounds_europe.views.splash.SplashActivity;
import ru.calbelia.birdsounds_europe.views.splash.SplashActivity_MembersInjector;
import ru.calbelia.birdsounds_europe.views.splash.SplashViewModel;

/**
 * Root of the graph, reachable only through builder() because the constructor is private. It keeps
 * every app-wide provider for its whole life. Building a second root would give a second,
 * unrelated copy of each app-wide object, including a second BRoomDb, so callers are expected to
 * keep one instance and build screen components from it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Application held by AppModule. The BRoomDb, AssetsManager, PlayAssetsViewModel,
   * BillingViewModel and NotificationViewModel factories all take it, so it has to be assigned
   * before any of them in initialize.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * The same BaseProgress instance goes to the BRoomDb factory here and, in the splash component,
   * to SplashViewModel, so both see one object.
   */
  private Provider<BaseProgress> provideBaseProgressProvider;

  /**
   * Passed to most factories in this class, app-wide and screen-level alike. Every screen built
   * from this root therefore reads and writes through one PrefRepository instance.
   */
  private Provider<PrefRepository> providePrefRepositoryProvider;

  /**
   * One BRoomDb per root. MainApp receives it on injection, and it underlies the Cache built in
   * every screen component.
   */
  private Provider<BRoomDb> provideEcoRoomDbProvider;

  /**
   * Shared by SoundPlayer and by the Cache in every screen component.
   */
  private Provider<AssetsManager> provideAssetsManagerProvider;

  /**
   * One SchedulersProvider feeds billing, the sound player, the Retrofit chain and every
   * repository and view model built here.
   */
  private Provider<SchedulersProvider> provideAppSchedulersProvider;

  /**
   * Taken by QuizHolder and by most screen view models. Because it is memoized at the root, all of
   * them hold the same CardHolder.
   */
  private Provider<CardHolder> provideCardHolderProvider;

  /**
   * Its only consumer in this class is the PlayAssetsViewModel factory.
   */
  private Provider<AssetPackManager> provideAssetPackManagerProvider;

  /**
   * Injected directly into the Home, Spec and Quiz fragments and into MainActivity, and also
   * handed to BillingViewModel. Since all of these go through this one memoized provider, they all
   * hold the same PlayAssetsViewModel.
   */
  private Provider<PlayAssetsViewModel> providePlayAssetsViewModelProvider;

  /**
   * The same BillingViewModel reaches HomeFragment, PayFragment and MainActivity.
   */
  private Provider<BillingViewModel> provideBillingViewModelProvider;

  /**
   * Consumed by QuizHolder, by the Lang and Settings view models, and directly by HomeFragment and
   * SearchFragment, all as one LangManager instance.
   */
  private Provider<LangManager> provideLangManagerProvider;

  /**
   * Needed by the Spec and Sound view models. Both get the same SoundPlayer even though they are
   * built in different screen components.
   */
  private Provider<SoundPlayer> provideSoundPlayerProvider;

  /**
   * Used by the Spec and Sound view models, both of which get one shared MonetizingManager.
   */
  private Provider<MonetizingManager> provideMonetizingManagerProvider;

  /**
   * Built from AppModule alone, with no other providers. The same instance is injected into
   * SpecFragment, QuizFragment and MainActivity.
   */
  private Provider<NetworkViewModel> provideNetworkViewModelProvider;

  /**
   * Both QuizViewModel and ResultViewModel take this provider. Although they live in separate
   * screen components, they receive one and the same QuizHolder.
   */
  private Provider<QuizHolder> provideQuizHolderProvider;

  /**
   * Start of the network chain. Gson and OkHttpClient feed Retrofit, which in turn feeds
   * IRetrofitAPI, and the only user of IRetrofitAPI here is CloudRepository in the main activity
   * component.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IRetrofitAPI> provideRetrofitAPIProvider;

  /**
   * Only build() calls this constructor. It creates no app objects itself: initialize just assigns
   * provider objects, and the real construction waits for the first get().
   */
  private DaggerAppComponent(AppModule appModuleParam, RetrofitModule retrofitModuleParam) {
    initialize(appModuleParam, retrofitModuleParam);

  }

  /**
   * Entry point for making the root. Set appModule at least before calling build() on the returned
   * builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives provider fields as they are at this moment, so
   * a provider must be assigned before any line that passes it on; moving a line up would hand a
   * factory a field that is still null. Every result is wrapped in DoubleCheck, which memoizes:
   * the first get() runs the factory, and each later call, from any thread, returns that same
   * object for the life of this root.
   */
  private void initialize(final AppModule appModuleParam,
      final RetrofitModule retrofitModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideBaseProgressProvider = DoubleCheck.provider(AppModule_ProvideBaseProgressFactory.create(appModuleParam));
    this.providePrefRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePrefRepositoryFactory.create(appModuleParam));
    // Reads the Application, BaseProgress and PrefRepository providers, which is why it follows
    // the three lines above. The BRoomDb itself is not opened here; that first happens when
    // something calls get(), for example injectMainApp.
    this.provideEcoRoomDbProvider = DoubleCheck.provider(AppModule_ProvideEcoRoomDbFactory.create(appModuleParam, provideApplicationProvider, provideBaseProgressProvider, providePrefRepositoryProvider));
    this.provideAssetsManagerProvider = DoubleCheck.provider(AppModule_ProvideAssetsManagerFactory.create(appModuleParam, provideApplicationProvider));
    this.provideAppSchedulersProvider = DoubleCheck.provider(AppModule_ProvideAppSchedulersFactory.create(appModuleParam));
    this.provideCardHolderProvider = DoubleCheck.provider(AppModule_ProvideCardHolderFactory.create(appModuleParam));
    this.provideAssetPackManagerProvider = DoubleCheck.provider(AppModule_ProvideAssetPackManagerFactory.create(appModuleParam));
    // Depends on the AssetPackManager provider assigned just above, plus the earlier Application
    // and PrefRepository providers.
    this.providePlayAssetsViewModelProvider = DoubleCheck.provider(AppModule_ProvidePlayAssetsViewModelFactory.create(appModuleParam, provideApplicationProvider, provideAssetPackManagerProvider, providePrefRepositoryProvider));
    // Receives the memoized PlayAssetsViewModel provider rather than its own copy. The billing
    // view model and every screen that injects PlayAssetsViewModel therefore share one instance.
    this.provideBillingViewModelProvider = DoubleCheck.provider(AppModule_ProvideBillingViewModelFactory.create(appModuleParam, provideApplicationProvider, providePlayAssetsViewModelProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
    this.provideLangManagerProvider = DoubleCheck.provider(AppModule_ProvideLangManagerFactory.create(appModuleParam, providePrefRepositoryProvider));
    // SoundPlayer is built from the shared schedulers and AssetsManager, so it has to come after
    // both are assigned.
    this.provideSoundPlayerProvider = DoubleCheck.provider(AppModule_ProvideSoundPlayerFactory.create(appModuleParam, provideAppSchedulersProvider, provideAssetsManagerProvider));
    this.provideMonetizingManagerProvider = DoubleCheck.provider(AppModule_ProvideMonetizingManagerFactory.create(appModuleParam, providePrefRepositoryProvider));
    this.provideNetworkViewModelProvider = DoubleCheck.provider(AppModule_ProvideNetworkViewModelFactory.create(appModuleParam));
    // QuizHolder is assembled from the CardHolder, PrefRepository and LangManager providers.
    // LangManager is assigned only three lines earlier, so this line cannot move above it.
    this.provideQuizHolderProvider = DoubleCheck.provider(AppModule_ProvideQuizHolderFactory.create(appModuleParam, provideCardHolderProvider, providePrefRepositoryProvider, provideLangManagerProvider));
    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
    this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam));
    // Besides Gson and OkHttpClient, the Retrofit factory takes the schedulers and PrefRepository
    // from AppModule. This ties the RetrofitModule chain to providers created earlier in this
    // method.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideGsonProvider, provideOkHttpClientProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
    // Depends only on the Retrofit provider, so the first get() on IRetrofitAPI also builds
    // Retrofit, and through it Gson and OkHttpClient, if they do not exist yet.
    this.provideRetrofitAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitAPIFactory.create(retrofitModuleParam, provideRetrofitProvider));
  }

  /**
   * The first call creates the BRoomDb. Each later call, even with a different MainApp, hands over
   * that same database object, because the provider behind it is memoized.
   */
  @Override
  public void inject(MainApp app) {
    injectMainApp(app);
  }

  /**
   * Every call returns a brand-new HomeComponentImpl with its own screen-level providers, and a
   * null module throws NullPointerException at once. For example, two calls give two separate
   * HomeViewModels, while two fragments injected through one returned component share a single
   * HomeViewModel.
   */
  @Override
  public HomeComponent homeComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new HomeComponentImpl(module);
  }

  @Override
  public SpecComponent specComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new SpecComponentImpl(module);
  }

  @Override
  public GuideComponent guideComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new GuideComponentImpl(module);
  }

  @Override
  public InfoComponent infoComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new InfoComponentImpl(module);
  }

  @Override
  public SearchComponent searchComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new SearchComponentImpl(module);
  }

  /**
   * A new quiz component means a new QuizViewModel, but the QuizHolder it receives is the root's,
   * so it is the same object a result component from this root will see.
   */
  @Override
  public QuizComponent quizComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new QuizComponentImpl(module);
  }

  @Override
  public ResultComponent resultComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new ResultComponentImpl(module);
  }

  @Override
  public LangComponent langComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new LangComponentImpl(module);
  }

  @Override
  public PayComponent payComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new PayComponentImpl(module);
  }

  @Override
  public SettingsComponent settingsComponent(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new SettingsComponentImpl(module);
  }

  /**
   * The activity components take ActivityModule instead of FragmentModule, but they follow the
   * same rules as the fragment ones: each call gives a fresh component, and a null module throws
   * NullPointerException.
   */
  @Override
  public SplashComponent splashComponent(ActivityModule module) {
    Preconditions.checkNotNull(module);
    return new SplashComponentImpl(module);
  }

  @Override
  public MainComponent mainComponent(ActivityModule module) {
    Preconditions.checkNotNull(module);
    return new MainComponentImpl(module);
  }

  /**
   * Sets the MainApp's database field. The returned instance is ignored by inject, so callers can
   * only see the effect through the object they passed in.
   */
  private MainApp injectMainApp(MainApp instance) {
    MainApp_MembersInjector.injectDatabase(instance, provideEcoRoomDbProvider.get());
    return instance;
  }

  /**
   * A non-static inner class, so its initialize can read the root's provider fields directly. Its
   * own fields hold screen-level providers that exist once per HomeComponentImpl object.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<BTextMovement> provideTextLinkMovementMethodProvider;

    private HomeComponentImpl(FragmentModule module) {
      initialize(module);
    }

    /**
     * The EMapper comes first because both the Cache and the repository need it. The Cache then
     * draws the root's BRoomDb, PrefRepository and AssetsManager, and the repository wraps that
     * Cache.
     */
    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      // The Cache and the repository built in this component get the same EMapper instance. A
      // different screen component builds its own EMapper and Cache, but still on top of the
      // root's single BRoomDb.
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      // HomeViewModel combines screen-level objects (the repository and DisposableManager) with
      // root objects (schedulers, preferences and CardHolder).
      this.provideHomeViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideHomeViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));
      // Supplies the Fragment taken from the module passed to homeComponent. The text movement
      // below is built with it, so that helper is tied to the fragment behind that module.
      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(FragmentModule_ProvideLifeCycleOwnerFactory.create(module));
      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(FragmentModule_ProvideTextLinkMovementMethodFactory.create(module, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Each get() here is where objects are first built. On the first inject the view model call
     * builds the EMapper, Cache, repository, DisposableManager and HomeViewModel. A second inject
     * through the same component reuses all of them, and only the root-level objects are shared
     * beyond this component.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
      HomeFragment_MembersInjector.injectBillingViewModel(instance, provideBillingViewModelProvider.get());
      HomeFragment_MembersInjector.injectPlayAssetsViewModel(instance, providePlayAssetsViewModelProvider.get());
      HomeFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      HomeFragment_MembersInjector.injectLangManager(instance, provideLangManagerProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for species detail. Its view model takes the widest set of dependencies in
   * this class: screen-level animation helpers alongside the root's SoundPlayer, CardHolder and
   * MonetizingManager.
   */
  private final class SpecComponentImpl implements SpecComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<AnimateDetailHelper> provideAnimateDetailHelperProvider;

    private Provider<AnimateSpecHelper> provideAnimateSpecHelperProvider;

    private Provider<SpecViewModel> provideSpecViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<BTextMovement> provideTextLinkMovementMethodProvider;

    private SpecComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      // Both animation helpers come from FragmentModule alone. They are memoized per
      // SpecComponentImpl, so two spec components get separate helpers.
      this.provideAnimateDetailHelperProvider = DoubleCheck.provider(FragmentModule_ProvideAnimateDetailHelperFactory.create(module));
      this.provideAnimateSpecHelperProvider = DoubleCheck.provider(FragmentModule_ProvideAnimateSpecHelperFactory.create(module));
      // Receives ten providers, and the screen-level ones among them are all assigned above. The
      // SoundPlayer and MonetizingManager it gets are the root's shared instances.
      this.provideSpecViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSpecViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideSoundPlayerProvider, provideCardHolderProvider, provideMonetizingManagerProvider, provideAnimateDetailHelperProvider, provideAnimateSpecHelperProvider));
      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(FragmentModule_ProvideLifeCycleOwnerFactory.create(module));
      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(FragmentModule_ProvideTextLinkMovementMethodFactory.create(module, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(SpecFragment fragment) {
      injectSpecFragment(fragment);
    }

    /**
     * Besides its own view model, the spec fragment gets three root-level objects:
     * PlayAssetsViewModel, NetworkViewModel, and the text movement built from this component's
     * fragment.
     */
    private SpecFragment injectSpecFragment(SpecFragment instance) {
      SpecFragment_MembersInjector.injectViewModel(instance, provideSpecViewModelProvider.get());
      SpecFragment_MembersInjector.injectPlayAssetsViewModel(instance, providePlayAssetsViewModelProvider.get());
      SpecFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      SpecFragment_MembersInjector.injectNetworkViewModel(instance, provideNetworkViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Same repository chain as the home component, but with no fragment or text movement providers,
   * since only the view model is injected.
   */
  private final class GuideComponentImpl implements GuideComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<GuideViewModel> provideGuideViewModelProvider;

    private GuideComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      this.provideGuideViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideGuideViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));
    }

    @Override
    public void inject(GuideFragment fragment) {
      injectGuideFragment(fragment);
    }

    /**
     * Injects only the view model, so the first call here builds the whole screen-level chain
     * behind it.
     */
    private GuideFragment injectGuideFragment(GuideFragment instance) {
      GuideFragment_MembersInjector.injectViewModel(instance, provideGuideViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Mirrors the guide component, with InfoViewModel in place of GuideViewModel.
   */
  private final class InfoComponentImpl implements InfoComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<InfoViewModel> provideInfoViewModelProvider;

    private InfoComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      this.provideInfoViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideInfoViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragment_MembersInjector.injectViewModel(instance, provideInfoViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Repository chain plus SearchViewModel. The fragment also receives the root's LangManager.
   */
  private final class SearchComponentImpl implements SearchComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SearchViewModel> provideSearchViewModelProvider;

    private SearchComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      this.provideSearchViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSearchViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModel(instance, provideSearchViewModelProvider.get());
      SearchFragment_MembersInjector.injectLangManager(instance, provideLangManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds two view models. Both are memoized inside this component.
   */
  private final class QuizComponentImpl implements QuizComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<QuizViewModel> provideQuizViewModelProvider;

    private Provider<SoundViewModel> provideSoundViewModelProvider;

    private QuizComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      // QuizViewModel is the first user of the root's QuizHolder in this component, and that
      // QuizHolder is shared with every result component built from the same root.
      this.provideQuizViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideQuizViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider, provideQuizHolderProvider));
      // SoundViewModel gets the same repository and DisposableManager instances as QuizViewModel
      // above, because both read the component's memoized providers.
      this.provideSoundViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSoundViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideSoundPlayerProvider, provideCardHolderProvider, provideMonetizingManagerProvider));
    }

    @Override
    public void inject(QuizFragment fragment) {
      injectQuizFragment(fragment);
    }

    /**
     * The quiz view model is fetched before the sound view model. Either get() would trigger the
     * shared repository chain, so whichever runs first builds it and the other reuses it.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
      QuizFragment_MembersInjector.injectViewModel(instance, provideQuizViewModelProvider.get());
      QuizFragment_MembersInjector.injectSoundViewModel(instance, provideSoundViewModelProvider.get());
      QuizFragment_MembersInjector.injectPlayAssetsViewModel(instance, providePlayAssetsViewModelProvider.get());
      QuizFragment_MembersInjector.injectNetworkViewModel(instance, provideNetworkViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for quiz results. Its view model receives the root's QuizHolder, the same
   * object that QuizViewModel holds in a quiz component from this root.
   */
  private final class ResultComponentImpl implements ResultComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<ResultViewModel> provideResultViewModelProvider;

    private ResultComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      this.provideResultViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideResultViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider, provideQuizHolderProvider));
    }

    @Override
    public void inject(ResultFragment fragment) {
      injectResultFragment(fragment);
    }

    private ResultFragment injectResultFragment(ResultFragment instance) {
      ResultFragment_MembersInjector.injectViewModel(instance, provideResultViewModelProvider.get());
      return instance;
    }
  }

  /**
   * LangViewModel takes the root LangManager rather than CardHolder, unlike most fragment view
   * models here.
   */
  private final class LangComponentImpl implements LangComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<LangViewModel> provideLangViewModelProvider;

    private LangComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      this.provideLangViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideLangViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideLangManagerProvider));
    }

    @Override
    public void inject(LangFragment fragment) {
      injectLangFragment(fragment);
    }

    private LangFragment injectLangFragment(LangFragment instance) {
      LangFragment_MembersInjector.injectViewModel(instance, provideLangViewModelProvider.get());
      return instance;
    }
  }

  /**
   * PayFragment gets its own PayViewModel plus the root's BillingViewModel, which is the same one
   * HomeFragment and MainActivity see.
   */
  private final class PayComponentImpl implements PayComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<PayViewModel> providePayViewModelProvider;

    private PayComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      this.providePayViewModelProvider = DoubleCheck.provider(FragmentModule_ProvidePayViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));
    }

    @Override
    public void inject(PayFragment fragment) {
      injectPayFragment(fragment);
    }

    private PayFragment injectPayFragment(PayFragment instance) {
      PayFragment_MembersInjector.injectViewModel(instance, providePayViewModelProvider.get());
      PayFragment_MembersInjector.injectBillingViewModel(instance, provideBillingViewModelProvider.get());
      return instance;
    }
  }

  /**
   * This SettingsViewModel comes from FragmentModule. It is a separate object from the
   * SettingsViewModel that the splash component builds from ActivityModule.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideBookCacheProvider;

    private Provider<CacheRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    private SettingsComponentImpl(FragmentModule module) {
      initialize(module);
    }

    private void initialize(final FragmentModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(FragmentModule_ProvideEMapperFactory.create(module));
      this.provideBookCacheProvider = DoubleCheck.provider(FragmentModule_ProvideBookCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideBookRepositoryProvider = DoubleCheck.provider(FragmentModule_ProvideBookRepositoryFactory.create(module, provideBookCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(FragmentModule_ProvideDisposableManagerFactory.create(module));
      this.provideSettingsViewModelProvider = DoubleCheck.provider(FragmentModule_ProvideSettingsViewModelFactory.create(module, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider, provideLangManagerProvider));
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModel(instance, provideSettingsViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Activity component for splash. It builds its Cache and repository through ActivityModule
   * factories, with the same inputs the fragment components use.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SplashViewModel> provideSplashViewModelProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    private SplashComponentImpl(ActivityModule module) {
      initialize(module);
    }

    /**
     * The same order applies as in the fragment components: the mapper, then the Cache, then the
     * repository, then the view models that consume them.
     */
    private void initialize(final ActivityModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(ActivityModule_ProvideEMapperFactory.create(module));
      this.provideCacheProvider = DoubleCheck.provider(ActivityModule_ProvideCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideCacheRepositoryProvider = DoubleCheck.provider(ActivityModule_ProvideCacheRepositoryFactory.create(module, provideCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(ActivityModule_ProvideDisposableManagerFactory.create(module));
      // SplashViewModel is the only screen view model here that takes the root's BaseProgress, the
      // same instance the BRoomDb factory received.
      this.provideSplashViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideSplashViewModelFactory.create(module, provideCacheRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideBaseProgressProvider, provideCardHolderProvider));
      // Shares this component's repository and DisposableManager with SplashViewModel, so both
      // splash view models work on one repository instance.
      this.provideSettingsViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideSettingsViewModelFactory.create(module, provideCacheRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider, provideLangManagerProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The splash view model is resolved first, so the repository chain is built during that call,
     * and the settings view model then reuses it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModel(instance, provideSplashViewModelProvider.get());
      SplashActivity_MembersInjector.injectSettingsViewModel(instance, provideSettingsViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Activity component for the main screen. It is the only place in this class that builds a
   * CloudRepository, and so the only path that reaches the Retrofit chain.
   */
  private final class MainComponentImpl implements MainComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<CloudRepository> provideCloudRepositoryProvider;

    private Provider<MainViewModel> provideMainViewModelProvider;

    private Provider<NotificationViewModel> provideNotificationViewModelProvider;

    private MainComponentImpl(ActivityModule module) {
      initialize(module);
    }

    private void initialize(final ActivityModule module) {
      this.provideEMapperProvider = DoubleCheck.provider(ActivityModule_ProvideEMapperFactory.create(module));
      this.provideCacheProvider = DoubleCheck.provider(ActivityModule_ProvideCacheFactory.create(module, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));
      this.provideCacheRepositoryProvider = DoubleCheck.provider(ActivityModule_ProvideCacheRepositoryFactory.create(module, provideCacheProvider, provideEMapperProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
      this.provideDisposableManagerProvider = DoubleCheck.provider(ActivityModule_ProvideDisposableManagerFactory.create(module));
      // Uses the root's IRetrofitAPI. The first get() on this provider may therefore build
      // Retrofit, OkHttpClient and Gson for the whole root.
      this.provideCloudRepositoryProvider = DoubleCheck.provider(ActivityModule_ProvideCloudRepositoryFactory.create(module, provideRetrofitAPIProvider, provideEMapperProvider, provideAppSchedulersProvider));
      // MainViewModel gets both the local repository and the cloud repository built in this
      // component.
      this.provideMainViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideMainViewModelFactory.create(module, provideCacheRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider, provideCloudRepositoryProvider));
      // NotificationViewModel shares this component's CloudRepository and DisposableManager with
      // MainViewModel, and also takes the root's Application.
      this.provideNotificationViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideNotificationViewModelFactory.create(module, provideApplicationProvider, provideCloudRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects one screen-level view model chain and four root-level objects. NotificationViewModel
     * comes after MainViewModel, so it reuses the CloudRepository that MainViewModel's
     * construction already built.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectViewModel(instance, provideMainViewModelProvider.get());
      MainActivity_MembersInjector.injectBillingViewModel(instance, provideBillingViewModelProvider.get());
      MainActivity_MembersInjector.injectPlayAssetsViewModel(instance, providePlayAssetsViewModelProvider.get());
      MainActivity_MembersInjector.injectNotificationViewModel(instance, provideNotificationViewModelProvider.get());
      MainActivity_MembersInjector.injectNetworkViewModel(instance, provideNetworkViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Both fields start as null. appModule must be set before build(); retrofitModule may be left
   * out.
   */
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the call, instead of surfacing later
     * inside build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. If it is never called, build() supplies a default RetrofitModule; passing null
     * still throws NullPointerException.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * If appModule was never set, checkBuilderRequirement throws IllegalStateException. For
     * example, builder().build() fails, while builder().appModule(m).build() succeeds with a new
     * RetrofitModule. The default is stored back into the builder, so a second build() reuses that
     * module object, yet it still produces a separate root with its own app-wide instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerAppComponent(appModule, retrofitModule);
    }
  }
}

/*
 * Supplies the per-activity object graph for Dagger: data-layer pieces (a mapper, a Room-backed
 * cache, cache and cloud repositories, a disposable manager) and the four screen view models built
 * on top of them. Every @Provides method is @ActivityScope, so within one scoped component each
 * type is built once and that one instance is shared. This means the same EMapper reaches the
 * cache and both repositories, and the same DisposableManager reaches every view model. Data flows
 * upward: Cache feeds CacheRepository, which feeds the settings, main and splash view models,
 * while CloudRepository feeds the main and notification view models.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import org.mapstruct.factory.Mappers;

import ru.calbelia.birdsounds_europe.network.IRetrofitAPI;
import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.CacheRepositoryImpl;
import ru.calbelia.birdsounds_europe.repository.CloudRepository;
import ru.calbelia.birdsounds_europe.repository.CloudRepositoryImpl;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.cache.CacheImpl;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManager;
import ru.calbelia.birdsounds_europe.repository.common.DisposableManagerImpl;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.room.BRoomDb;
import ru.calbelia.birdsounds_europe.views.common.BaseProgress;
import ru.calbelia.birdsounds_europe.views.common.CardHolder;
import ru.calbelia.birdsounds_europe.views.common.LangManager;
import ru.calbelia.birdsounds_europe.views.main.MainViewModel;
import ru.calbelia.birdsounds_europe.views.notify.NotificationViewModel;
import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;
import ru.calbelia.birdsounds_europe.views.splash.SplashViewModel;

@Module
public class ActivityModule {

    /**
     * Read only by the splash provider, where it serves as the ViewModelStore owner, so it must be
     * the activity the component is built for.
     */
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides @ActivityScope
    DisposableManager provideDisposableManager() {
        return new DisposableManagerImpl();
    }

    @Provides @ActivityScope
    EMapper provideEMapper() {
        // MapStruct's Mappers.getMapper finds and instantiates the implementation of the EMapper
        // interface by class lookup, so construction fails at runtime if no implementation is on
        // the classpath.
        return Mappers.getMapper(EMapper.class);
    }

    @Provides @ActivityScope
    Cache provideCache(BRoomDb bRoomDb, EMapper mapper, PrefRepository prefs, AssetsManager assets) {
        return new CacheImpl(bRoomDb, mapper, prefs, assets);
    }

    @Provides @ActivityScope
    CacheRepository provideCacheRepository(Cache cache, EMapper mapper, SchedulersProvider provider, PrefRepository prefs) {
        return new CacheRepositoryImpl(cache, mapper, provider, prefs);
    }

    @Provides @ActivityScope
    CloudRepository provideCloudRepository(IRetrofitAPI retrofitAPI, EMapper mapper, SchedulersProvider provider) {
        return new CloudRepositoryImpl(retrofitAPI, mapper, provider);
    }

    @Provides @ActivityScope
    SettingsViewModel provideSettingsViewModel(CacheRepository repository, DisposableManager manager,
                                               SchedulersProvider provider, PrefRepository prefs,
                                               CardHolder holder, LangManager langManager) {

        // The factory's create is called directly rather than through ViewModelProvider, so this
        // instance is not kept in the activity's ViewModelStore; the same holds for the main and
        // notification providers below.
        return new SettingsViewModel.Factory(repository, manager, provider, prefs, holder, langManager)
                .create(SettingsViewModel.class);
    }

    @Provides @ActivityScope
    MainViewModel provideMainViewModel(CacheRepository repository, DisposableManager manager,
                                           SchedulersProvider provider, PrefRepository prefs,
                                           CardHolder holder, CloudRepository cloud) {

        return new MainViewModel.Factory(repository, manager, provider, prefs, holder, cloud)
                .create(MainViewModel.class);
    }

    @Provides @ActivityScope
    SplashViewModel provideSplashViewModel(CacheRepository repository, DisposableManager manager,
                                           SchedulersProvider provider, PrefRepository prefs,
                                           BaseProgress progress, CardHolder holder) {

        // Unlike the other view models, this one goes through ViewModelProvider with the activity
        // as owner. If the activity's ViewModelStore already holds a SplashViewModel, that one is
        // returned and the factory is not used, so the repository, progress and holder passed here
        // only reach a newly created instance.
        return new ViewModelProvider(activity,
                new SplashViewModel.Factory(repository, manager, provider, prefs, progress, holder))
                    .get(SplashViewModel.class);
    }

    @Provides @ActivityScope
    NotificationViewModel provideNotificationViewModel(Application application,
                                                       CloudRepository cloud, DisposableManager manager,
                                                       SchedulersProvider provider, PrefRepository prefs,
                                                       CardHolder holder) {

        return new NotificationViewModel.Factory(application, cloud, manager, provider, prefs, holder)
                .create(NotificationViewModel.class);
    }
}

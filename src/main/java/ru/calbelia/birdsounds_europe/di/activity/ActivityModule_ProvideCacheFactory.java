/*
 * Dagger factory that builds a Cache through ActivityModule.provideCache. get() asks each of its
 * four providers for a value at call time, in the order database, mapper, preferences, assets, and
 * hands them to the static provideCache, which calls the module method and rejects a null result.
 * The class stores no result, so repeated get() calls run the module method again.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.room.BRoomDb;

public final class ActivityModule_ProvideCacheFactory implements Factory<Cache> {
  private final ActivityModule module;

  private final Provider<BRoomDb> bRoomDbProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<AssetsManager> assetsProvider;

  public ActivityModule_ProvideCacheFactory(
      ActivityModule module,
      Provider<BRoomDb> bRoomDbProvider,
      Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<AssetsManager> assetsProvider) {
    this.module = module;
    this.bRoomDbProvider = bRoomDbProvider;
    this.mapperProvider = mapperProvider;
    this.prefsProvider = prefsProvider;
    this.assetsProvider = assetsProvider;
  }

  @Override
  public Cache get() {
    // If any provider's get() throws, the later providers are not asked and the module method does
    // not run.
    return provideCache(
        module, bRoomDbProvider.get(), mapperProvider.get(), prefsProvider.get(), assetsProvider.get());
  }

  public static ActivityModule_ProvideCacheFactory create(
      ActivityModule module,
      Provider<BRoomDb> bRoomDbProvider,
      Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider,
      Provider<AssetsManager> assetsProvider) {
    return new ActivityModule_ProvideCacheFactory(
        module, bRoomDbProvider, mapperProvider, prefsProvider, assetsProvider);
  }

  public static Cache provideCache(
      ActivityModule instance,
      BRoomDb bRoomDb,
      EMapper mapper,
      PrefRepository prefs,
      AssetsManager assets) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message when the
    // module returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideCache(bRoomDb, mapper, prefs, assets),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

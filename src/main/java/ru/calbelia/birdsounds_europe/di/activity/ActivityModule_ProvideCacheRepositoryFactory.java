/*
 * Dagger factory that builds the CacheRepository through ActivityModule.provideCacheRepository.
 * The Cache it needs arrives through cacheProvider, so the repository is built on whichever Cache
 * that provider yields, alongside the mapper, schedulers provider and preferences. get() resolves
 * the four providers in that order and passes the values to the static provideCacheRepository,
 * which calls the module method and rejects null.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;

public final class ActivityModule_ProvideCacheRepositoryFactory
    implements Factory<CacheRepository> {
  private final ActivityModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get(); the module
   * reference is what the static method later calls on.
   */
  public ActivityModule_ProvideCacheRepositoryFactory(
      ActivityModule module,
      Provider<Cache> cacheProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CacheRepository get() {
    return provideCacheRepository(
        module,
        cacheProvider.get(),
        mapperProvider.get(),
        providerProvider.get(),
        prefsProvider.get());
  }

  public static ActivityModule_ProvideCacheRepositoryFactory create(
      ActivityModule module,
      Provider<Cache> cacheProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider,
      Provider<PrefRepository> prefsProvider) {
    return new ActivityModule_ProvideCacheRepositoryFactory(
        module, cacheProvider, mapperProvider, providerProvider, prefsProvider);
  }

  public static CacheRepository provideCacheRepository(
      ActivityModule instance,
      Cache cache,
      EMapper mapper,
      SchedulersProvider provider,
      PrefRepository prefs) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null result.
    return Preconditions.checkNotNull(
        instance.provideCacheRepository(cache, mapper, provider, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a CacheRepository by resolving a Cache, the mapper, a schedulers provider and prefs, then
 * calling FragmentModule.provideBookRepository. The Cache provider is where the Room-backed cache
 * comes in, so resolving it first may build that cache. get() delegates to a static method that
 * rejects a null result. This factory stores no repository itself.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.CacheRepository;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;

public final class FragmentModule_ProvideBookRepositoryFactory implements Factory<CacheRepository> {
  private final FragmentModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<SchedulersProvider> providerProvider;

  private final Provider<PrefRepository> prefsProvider;

  public FragmentModule_ProvideBookRepositoryFactory(FragmentModule module,
      Provider<Cache> cacheProvider, Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Arguments resolve left to right: cache, mapper, schedulers, prefs. A failure in the cache
   * provider stops the call before the other providers are touched.
   */
  @Override
  public CacheRepository get() {
    return provideBookRepository(module, cacheProvider.get(), mapperProvider.get(), providerProvider.get(), prefsProvider.get());
  }

  public static FragmentModule_ProvideBookRepositoryFactory create(FragmentModule module,
      Provider<Cache> cacheProvider, Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider, Provider<PrefRepository> prefsProvider) {
    return new FragmentModule_ProvideBookRepositoryFactory(module, cacheProvider, mapperProvider, providerProvider, prefsProvider);
  }

  public static CacheRepository provideBookRepository(FragmentModule instance, Cache cache,
      EMapper mapper, SchedulersProvider provider, PrefRepository prefs) {
    // The module wraps these four values in a CacheRepositoryImpl. A null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookRepository(cache, mapper, provider, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a Cache by resolving the Room database, mapper, prefs and assets manager from their
 * providers and passing them to FragmentModule.provideBookCache. create() stores the module and
 * the four providers. get() resolves them in argument order and goes through the static method,
 * which throws NullPointerException if the module returns null.
 */
package ru.calbelia.birdsounds_europe.di.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.cache.Cache;
import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;
import ru.calbelia.birdsounds_europe.room.BRoomDb;

public final class FragmentModule_ProvideBookCacheFactory implements Factory<Cache> {
  private final FragmentModule module;

  private final Provider<BRoomDb> ecoRoomDbProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<PrefRepository> prefsProvider;

  private final Provider<AssetsManager> assetsProvider;

  public FragmentModule_ProvideBookCacheFactory(FragmentModule module,
      Provider<BRoomDb> ecoRoomDbProvider, Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider, Provider<AssetsManager> assetsProvider) {
    this.module = module;
    this.ecoRoomDbProvider = ecoRoomDbProvider;
    this.mapperProvider = mapperProvider;
    this.prefsProvider = prefsProvider;
    this.assetsProvider = assetsProvider;
  }

  /**
   * Each get() asks all four providers again. Whether it gets the same database or mapper each
   * time depends on how those providers are scoped, not on this class.
   */
  @Override
  public Cache get() {
    return provideBookCache(module, ecoRoomDbProvider.get(), mapperProvider.get(), prefsProvider.get(), assetsProvider.get());
  }

  public static FragmentModule_ProvideBookCacheFactory create(FragmentModule module,
      Provider<BRoomDb> ecoRoomDbProvider, Provider<EMapper> mapperProvider,
      Provider<PrefRepository> prefsProvider, Provider<AssetsManager> assetsProvider) {
    return new FragmentModule_ProvideBookCacheFactory(module, ecoRoomDbProvider, mapperProvider, prefsProvider, assetsProvider);
  }

  public static Cache provideBookCache(FragmentModule instance, BRoomDb ecoRoomDb, EMapper mapper,
      PrefRepository prefs, AssetsManager assets) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // Cache reaching the repository.
    return Preconditions.checkNotNull(instance.provideBookCache(ecoRoomDb, mapper, prefs, assets), "Cannot return null from a non-@Nullable @Provides method");
  }
}

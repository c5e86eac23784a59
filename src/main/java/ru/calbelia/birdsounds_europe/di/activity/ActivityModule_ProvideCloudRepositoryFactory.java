/*
 * Dagger factory that builds a CloudRepository through ActivityModule.provideCloudRepository from
 * a Retrofit API, the mapper and the schedulers provider. Each get() pulls those three values from
 * their providers at that moment and forwards them, with the module, to the static
 * provideCloudRepository.
 */
package ru.calbelia.birdsounds_europe.di.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.birdsounds_europe.network.IRetrofitAPI;
import ru.calbelia.birdsounds_europe.repository.CloudRepository;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;
import ru.calbelia.birdsounds_europe.repository.mapper.EMapper;

public final class ActivityModule_ProvideCloudRepositoryFactory
    implements Factory<CloudRepository> {
  private final ActivityModule module;

  private final Provider<IRetrofitAPI> retrofitAPIProvider;

  private final Provider<EMapper> mapperProvider;

  private final Provider<SchedulersProvider> providerProvider;

  public ActivityModule_ProvideCloudRepositoryFactory(
      ActivityModule module,
      Provider<IRetrofitAPI> retrofitAPIProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider) {
    this.module = module;
    this.retrofitAPIProvider = retrofitAPIProvider;
    this.mapperProvider = mapperProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public CloudRepository get() {
    // No result is cached here, so each call runs the module method again, and that method
    // constructs a new CloudRepositoryImpl.
    return provideCloudRepository(
        module, retrofitAPIProvider.get(), mapperProvider.get(), providerProvider.get());
  }

  /**
   * Same result as calling the constructor, offered as a static entry point.
   */
  public static ActivityModule_ProvideCloudRepositoryFactory create(
      ActivityModule module,
      Provider<IRetrofitAPI> retrofitAPIProvider,
      Provider<EMapper> mapperProvider,
      Provider<SchedulersProvider> providerProvider) {
    return new ActivityModule_ProvideCloudRepositoryFactory(
        module, retrofitAPIProvider, mapperProvider, providerProvider);
  }

  public static CloudRepository provideCloudRepository(
      ActivityModule instance,
      IRetrofitAPI retrofitAPI,
      EMapper mapper,
      SchedulersProvider provider) {
    // checkNotNull turns a null returned by the module into a NullPointerException with this
    // message, so a CloudRepository from here is never null.
    return Preconditions.checkNotNull(
        instance.provideCloudRepository(retrofitAPI, mapper, provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

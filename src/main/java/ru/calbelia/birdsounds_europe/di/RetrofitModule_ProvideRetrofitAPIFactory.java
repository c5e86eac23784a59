/*
 * Supplies the IRetrofitAPI service: get takes a Retrofit from its provider and passes it to
 * RetrofitModule.provideRetrofitAPI, whose result is null-checked before it is returned.
 */
package ru.calbelia.birdsounds_europe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.calbelia.birdsounds_europe.network.IRetrofitAPI;

@SuppressWarnings("all")
public final class RetrofitModule_ProvideRetrofitAPIFactory implements Factory<IRetrofitAPI> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRetrofitAPIFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRetrofitAPI get() {
    // The Retrofit is fetched before the module method runs, so any failure in building it
    // surfaces at this call.
    return provideRetrofitAPI(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitAPIFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRetrofitAPIFactory(module, retrofitProvider);
  }

  public static IRetrofitAPI provideRetrofitAPI(RetrofitModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message rather than returning a null service.
    return Preconditions.checkNotNull(instance.provideRetrofitAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the Retrofit instance for the graph by taking four inputs from providers (Gson,
 * OkHttpClient, SchedulersProvider and PrefRepository) and passing them in that order to
 * RetrofitModule.provideRetrofit. Both get and the static provideRetrofit go through one null
 * check, so a null Retrofit is never handed on.
 */
package ru.calbelia.birdsounds_europe.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;

@SuppressWarnings("all")
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the scheduler source whose io() scheduler the call adapter uses.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Read for the stored base URL that can replace the module's default.
   */
  private final Provider<PrefRepository> prefsProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.schedulersProvider = schedulersProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right on each call, matching the parameter order of the module
    // method.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), schedulersProvider.get(), prefsProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefRepository> prefsProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, schedulersProvider, prefsProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, Gson gson,
      OkHttpClient okHttpClient, SchedulersProvider provider, PrefRepository prefs) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson, okHttpClient, provider, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}

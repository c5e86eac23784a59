/*
 * Dagger module that builds the networking stack as singletons: a Gson with a custom Date reader,
 * an OkHttpClient with fixed timeouts, a Retrofit on top of both, and the IRetrofitAPI service
 * made from that Retrofit. The base URL comes from a value stored in PrefRepository when that
 * value is usable, and otherwise from the constants here. Calls made through the service run on
 * the scheduler returned by SchedulersProvider.io().
 */
package ru.calbelia.birdsounds_europe.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import ru.calbelia.birdsounds_europe.network.IRetrofitAPI;
import ru.calbelia.birdsounds_europe.repository.PrefRepository;
import ru.calbelia.birdsounds_europe.repository.common.SchedulersProvider;

import timber.log.Timber;

@SuppressWarnings("all")
@dagger.Module
public class RetrofitModule {

    public static final boolean HTTP_LOCAL_SERVER = true;
    private static final boolean HTTP_LOGGING_ENABLED = false;

    public static final String BASE_HOST_URL = "10.0.2.2";
    public static final String BASE_PORT = "80";

    /**
     * Built from the host and port, with no trailing slash; provideRetrofit decides when it is
     * used.
     */
    public static final String BASE_URL = "http://" + BASE_HOST_URL + ":" + BASE_PORT;

    /**
     * Seconds, applied to connect, read and write alike.
     */
    private static final int CONNECTION_TIMEOUT = 30;
    public static final String BASE_AUTHORIZATION_TOKEN = "Bearer YOUR_BASE_TOKEN";

    public static final String VMTI_HOST_URL = "api.example";
    public static final String VMTI_PORT = "80";

    public static final String VMTI_BASE_URL = "http://" + VMTI_HOST_URL + ":" + VMTI_PORT;

    public static final String VMTI_AUTHORIZATION_TOKEN = "Bearer YOUR_VMTI_TOKEN";

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // JSON dates arrive as a number that becomes epoch milliseconds; for example, 1500 reads
        // as one and a half seconds after the epoch. A non-numeric value there makes the parse
        // throw.
        builder.registerTypeAdapter(Date.class,
                (JsonDeserializer<Date>) (json, typeOfT, context) -> new Date(json.getAsJsonPrimitive().getAsLong()));
        return builder.create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Turned off by this constant, so requests are not logged; when it is on, each log line
        // goes to Timber at debug level.
        if (HTTP_LOGGING_ENABLED) {  // logging interceptor
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                Timber.d(message);
            });
            builder.addInterceptor(httpLoggingInterceptor);
        }

        // With 30 seconds for each phase, a stalled request fails after that time instead of
        // hanging.
        builder.connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);

        return builder.build();
    }

    public static String url() { return BASE_URL; }
    public static String host() { return BASE_HOST_URL; }
    public static String port() { return BASE_PORT; }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, SchedulersProvider provider, PrefRepository prefs) {
        // A stored value is used only if it is present and ends in "/"; a value without the final
        // slash falls back to BASE_URL.
        String baseURL = PrefRepository.getNotificationBaseURL(prefs);
        if (baseURL == null || !baseURL.endsWith("/")) baseURL = url();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(provider.io()))
                .baseUrl(baseURL).build();
    }

    @Provides
    @Singleton
    IRetrofitAPI provideRetrofitAPI(Retrofit retrofit) {
        // Retrofit turns the interface's annotated methods into HTTP calls against the base URL
        // chosen above.
        return retrofit.create(IRetrofitAPI.class);
    }
}

/*
 * Declares Retrofit GET calls whose full URL is passed per call, returning the body as a String or
 * as a NotifyNet through the configured converter.
 */
package ru.calbelia.birdsounds_europe.network;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import ru.calbelia.birdsounds_europe.network.model.NotifyNet;

public interface IRetrofitAPI {

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Authorization: Bearer <API_TOKEN>"
    })
    @GET
    Single<String> getText(@Url String url);

    /**
     * The token is sent exactly as given, so the caller supplies the whole header value, including
     * any Bearer prefix.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET
    Single<String> getText(@Url String url, @Header("Authorization") String token);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "Authorization: Bearer <API_TOKEN>"
    })
    @GET
    Single<NotifyNet> getNotification(@Url String url);
}

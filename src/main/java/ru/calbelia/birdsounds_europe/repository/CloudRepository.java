/*
 * Defines the remote source: a notification fetched from a URL and wrapped in an Accessor, raw
 * text from a URL, and a bitmap loaded with a Context.
 */
package ru.calbelia.birdsounds_europe.repository;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Single;

import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.repository.model.Notify;

/**
 * network
 */
public interface CloudRepository {
    Single<Accessor<Notify>> getNotify(String url);

    Single<String> loadText(String url);

    Single<Accessor<Bitmap>> getImage(Context context, String url);
}

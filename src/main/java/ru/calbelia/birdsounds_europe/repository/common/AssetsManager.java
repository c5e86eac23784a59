/*
 * Reads text files from the app's bundled assets through Android's AssetManager and turns JSON
 * content into objects with Gson. The typed readers call fromAssets(path, UTF-8), which calls
 * readFile, then parse the text as one object of the given class or as a List of it. A null
 * Context leaves assetManager unset, so every read returns null instead of failing. The static
 * helpers build a fresh instance per call.
 */
package ru.calbelia.birdsounds_europe.repository.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import timber.log.Timber;

public class AssetsManager {

    private AssetManager assetManager;

    public AssetsManager(Context context) {
        if (context == null) return;
        this.assetManager = context.getAssets();
    }

    public AssetManager getAssetManager() {
        return assetManager;
    }

    /**
     * Each static call uses its own new instance, so the synchronized methods never serialize
     * calls made through different helpers.
     */
    public static <T> T fromAssetsToSingle(Context context, String filePath, Class<T> cls) {
        AssetsManager manager = new AssetsManager(context);
        return manager.fromAssetsToSingle(cls, filePath);
    }

    public static <T> List<T> fromAssets(Context context, String filePath, Class<T> cls) {
        AssetsManager manager = new AssetsManager(context);
        return manager.fromAssets(cls, filePath);
    }

    public static String assetURL(String url) {
        // If assetPath returns null, string concatenation appends the literal text null to the
        // prefix.
        return "file:///android_asset/" + assetPath(url);
    }

    public static String assetPath(String path) {
        try {
            Uri uri = Uri.parse(path);
            List<String> segments = uri.getPathSegments();
            // Fewer than two segments returns null, e.g. /a.txt; /texts/a.txt keeps both and
            // becomes texts/a.txt after the replacement below.
            if (segments == null || segments.size() < 2) return null;
            StringBuilder sb = new StringBuilder();
            for (String part : segments) {
                sb.append('/').append(part);
            }
            // drop everything up to "storage/" or a leading slash to get a path relative to the assets root
            return sb.toString().replaceAll("(.*storage/)|^(/)", "");
        } catch (Exception e) {
            // A parse failure is only logged and falls through to return null.
            Timber.d(e);
        }
        return null;
    }

    private String readFile(String path, Charset charset) {
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            // Returns null with no AssetManager, when the file can't be opened, or on any read
            // error; the finally block closes both streams again.
            if (assetManager == null) return null;
            inputStream = assetManager.open(path);
            reader = new BufferedReader(new InputStreamReader(inputStream, charset));
            String line;
            StringBuilder res = new StringBuilder();
            // readLine strips line terminators and lines are joined with no separator, so a file
            // with lines a and b reads as ab.
            while ((line = reader.readLine()) != null) {
                res.append(line);
            }
            reader.close();
            inputStream.close();
            return res.toString();
        } catch (Exception e) {
            Timber.d(e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Timber.d(e);
            }
        }
        return null;
    }

    public synchronized String fromAssets(String path, Charset charset) {
        // A null or empty path returns null without touching the asset manager.
        if (TextUtils.isEmpty(path)) return null;
        return readFile(path, charset);
    }

    private Gson getGson(TypeAdapterFactory factory) {
        GsonBuilder builder = new GsonBuilder();
        // A new Gson is built on each call; the optional factory adds custom type adapters for
        // that parse only.
        if (factory != null) {
            builder.registerTypeAdapterFactory(factory);
        }
        return builder.create();
    }

    private Gson getGson() {
        return getGson(null);
    }

    // parses the given string itself as a JSON array
    public synchronized <T> List<T> fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;

        Type type = TypeToken.getParameterized(List.class, cls).getType();
        return getGson().fromJson(json, type);
    }

    public synchronized <T> T fromAssetsToSingle(Class<T> cls, String path, TypeAdapterFactory factory) {
        String json = this.fromAssets(path, StandardCharsets.UTF_8);

        // An empty or unreadable file yields null rather than a parse error.
        if (TextUtils.isEmpty(json)) return null;

        return getGson(factory).fromJson(json, cls);
    }

    public synchronized <T> T fromAssetsToSingle(Class<T> cls, String path) {
        return fromAssetsToSingle(cls, path, null);
    }

    public synchronized <T> List<T> fromAssets(Class<T> cls, String path, TypeAdapterFactory factory) {
        String json = this.fromAssets(path, StandardCharsets.UTF_8);

        if (TextUtils.isEmpty(json)) return null;

        // TypeToken builds the type List<cls>, so Gson creates elements of cls instead of generic
        // maps.
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        return getGson(factory).fromJson(json, type);
    }

    public synchronized <T> List<T> fromAssets(Class<T> cls, String path) {
        return fromAssets(cls, path, null);
    }
}

/*
 * Loads images with Glide into an ImageView, into a caller's CustomTarget, or as a Bitmap
 * delivered to an Action callback or a Single. For the ImageView it can apply a circle crop,
 * center-crop with rounded corners, or a grayscale filter. Most loads first pass the path through
 * AssetsManager.assetURL. The two private builder methods are the shared starting point and return
 * null when there is nothing to load; the public methods turn that into doing nothing or reporting
 * a null bitmap. A Bitmap is only obtained when Glide's result is a BitmapDrawable, and null is
 * reported otherwise.
 */
package ru.calbelia.birdsounds_europe.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import ru.calbelia.birdsounds_europe.repository.common.AssetsManager;
import ru.calbelia.birdsounds_europe.repository.model.Accessor;
import ru.calbelia.birdsounds_europe.views.common.Common;

import timber.log.Timber;

public class GlideUrl {

    /**
     * Every load built by builder goes through this rewrite, so Glide receives whatever
     * AssetsManager.assetURL returns for the path, not the raw argument.
     */
    static public String convert(String url) {
        return AssetsManager.assetURL(url);
    }

    /**
     * Returns null instead of a request when the context is null or the URL is null or empty
     * (TextUtils.isEmpty covers both); every caller checks for that null and skips the load or
     * reports an empty result.
     */
    static private RequestBuilder<Drawable> builder(Context context, String url) {
        if (context == null)
            return null;
        if (TextUtils.isEmpty(url))
            return null;
        String src = convert(url);
        return Glide.with(context)
                .load(src);
    }

    static private RequestBuilder<Drawable> builder(View view, String url) {
        if (view == null)
            return null;
        return builder(view.getContext(), url);
    }

    static private void with(ImageView view, String url, int corner) {
        RequestBuilder<Drawable> builder = builder(view, url);
        if (builder == null)
            return;
        // Center-crop runs before the rounded-corner transform so the corners are cut on the final
        // cropped bounds; corner is the radius in pixels that RoundedCorners takes.
        builder.apply(new RequestOptions()
                .transform(new CenterCrop())
                .transform(new RoundedCorners(corner))
        ).into(view);
    }

    /**
     * When the target, context or URL is missing, nothing is loaded and customTarget gets no
     * callback at all, so callers cannot rely on onLoadFailed for those cases.
     */
    static public void with(Context context, String url, CustomTarget<Drawable> customTarget) {
        if (customTarget == null)
            return;
        RequestBuilder<Drawable> builder = builder(context, url);
        if (builder == null)
            return;
        builder.into(customTarget);
    }

    // type 0: circle crop, type 1: rounded corners
    static public void with(ImageView view, String url, int type, int corner) {
        RequestBuilder<Drawable> builder = builder(view, url);
        if (builder == null)
            return;
        // A type matching neither constant falls through with no transform, so the image is loaded
        // uncropped.
        switch (type) {
            case Common.TRANSFORM_CIRCLE:
                builder = builder.circleCrop();
                break;
            case Common.TRANSFORM_CORNERS:
                builder.apply(new RequestOptions()
                        .transform(new CenterCrop())
                        .transform(new RoundedCorners(corner))
                );
                break;
        }
        builder.into(view);
    }

    static public void with(ImageView view, String url, boolean isCircle, boolean isPremium) {
        try {
            RequestBuilder<Drawable> builder = builder(view, url);
            if (builder == null)
                return;
            if (isCircle)
                builder = builder.circleCrop();
            builder.into(view);
            // The saturation-zero filter greys the ImageView itself, not the loaded bitmap; when
            // isPremium is true no filter is set or removed, so a filter left by an earlier call
            // stays on the view.
            if (!isPremium) { // grayscale
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0.0f);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                view.setColorFilter(filter);
            }
        } catch (Exception ignore) {
            // Any failure here is logged at debug level and swallowed, so the view may simply keep
            // its previous image.
            Timber.d(ignore);
        }
    }

    /**
     * Both shorter overloads pass isPremium true, so they never apply the grayscale filter.
     */
    static public void with(ImageView view, String url, boolean isCircle) {
        with(view, url, isCircle, true);
    }

    static public void with(ImageView view, String url) {
        with(view, url, false, true);
    }

    /**
     * Receives the decoded bitmap, or null when input is missing, the load fails or the result is
     * not a BitmapDrawable.
     */
    public interface Action {
        void apply(Bitmap bitmap);
    }

    static public void with(Context context, String url, boolean isCircle, Action action) {
        // Unlike the other loaders, this one checks its inputs itself and then loads url as given,
        // without convert; missing input reports null synchronously, before the method returns.
        if (context == null || TextUtils.isEmpty(url)) {
            if (action != null)
                action.apply(null);
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        if (builder == null)
            return;
        if (isCircle)
            builder = builder.circleCrop();
        builder.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Bitmap bitmap = null;
                try {
                    // A drawable that is not a BitmapDrawable (for example an animated GIF) makes
                    // this cast throw; the exception is logged and null is passed on.
                    BitmapDrawable drawable = (BitmapDrawable) resource;
                    bitmap = drawable.getBitmap();
                } catch (Exception ignore) {
                    Timber.d(ignore);
                }
                action.apply(bitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                action.apply(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Skips delivery once the subscriber has disposed, and wraps the bitmap in an Accessor because
     * an RxJava 2 Single cannot emit null, so a failed or absent image still succeeds with an
     * empty holder.
     */
    static private void emission(SingleEmitter<Accessor<Bitmap>> emitter, Bitmap bitmap) {
        if (emitter.isDisposed())
            return;
        emitter.onSuccess(Accessor.create(bitmap));
    }

    //Rx
    static public Single<Accessor<Bitmap>> with(Context context, String url) {
        // Nothing is loaded until subscription; disposing only stops the emission, and the Glide
        // request itself is not cleared.
        return Single.create(new SingleOnSubscribe<Accessor<Bitmap>>() {
            @Override
            public void subscribe(SingleEmitter<Accessor<Bitmap>> emitter) throws Exception {
                RequestBuilder<Drawable> builder = builder(context, url);
                if (builder == null) {
                    emission(emitter, null);
                    return;
                }
                builder.into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = null;
                        try {
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            bitmap = drawable.getBitmap();
                        } catch (Exception ignore) {
                            Timber.d(ignore);
                        }
                        emission(emitter, bitmap);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        emission(emitter, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        });
    }
}

/*
 * Data binding adapters that size a CardView's width or an ImageView's height as a percentage of
 * the screen's pixel width or height.
 */
package ru.calbelia.birdsounds_europe.binding;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    @BindingAdapter({"cardViewWidth"})
    public static void cardViewWidth(CardView view, float percent) {
        // Returns without changing anything when the view or its resources are missing.
        if (view == null || view.getResources() == null) return;
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Example: a 1080 px wide screen with percent 50 gives 540.0, which rounds to 540.
        float dimens = (metrics.widthPixels * percent) / 100f;
        int width = Math.round(dimens);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Changes the existing layout params object in place; setLayoutParams is not called
        // afterwards.
        params.width = width;
    }

    @BindingAdapter({"imageHeight"})
    public static void imageHeight(ImageView image, float percent) {
        if (image == null || image.getResources() == null) return;
        DisplayMetrics metrics = image.getResources().getDisplayMetrics();
        // The same rule against screen height: 1920 px with percent 25 gives 480.
        float dimens = (metrics.heightPixels * percent) / 100f;
        int height = Math.round(dimens);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.height = height;
    }

}

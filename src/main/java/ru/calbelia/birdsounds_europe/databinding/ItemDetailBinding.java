/*
 * Declares the binding type for the item_detail layout, which exposes a frame, a zoomable
 * PhotoView and a mask image as final fields. Every static factory ends in either inflateInternal
 * or bind with R.layout.item_detail. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ru.calbelia.birdsounds_europe.R;

@SuppressWarnings("RedundantSuppression")
public abstract class ItemDetailBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed to the base class as the number of observed fields;
     * ItemDetailBindingImpl passes 0.
     */
    protected ItemDetailBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout itemFrame,
        @NonNull PhotoView itemImage,
        @NonNull ImageView itemMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.itemFrame = itemFrame;
        this.itemImage = itemImage;
        this.itemMask = itemMask;
    }

    @NonNull
    public final FrameLayout itemFrame;

    @NonNull
    public final PhotoView itemImage;

    @NonNull
    public final ImageView itemMask;

    /**
     * Inflates into the given parent, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDetailBinding)ItemDetailBinding.inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned view has no parent and must be
        // added by the caller.
        return (ItemDetailBinding)ItemDetailBinding.inflateInternal(inflater, R.layout.item_detail, null, false, component);
    }

    /**
     * For a view hierarchy that was already inflated from item_detail, such as a recycled item
     * view.
     */
    @NonNull
    public static ItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is passed through as given, and the result is cast to ItemDetailBinding.
        return (ItemDetailBinding) ItemDetailBinding.bind(component, view, R.layout.item_detail);
    }
}

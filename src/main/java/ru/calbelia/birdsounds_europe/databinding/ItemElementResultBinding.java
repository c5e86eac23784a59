/*
 * Declares the binding type for the item_element_result layout: a frame, an image and a text view
 * exposed as final fields. The factories either inflate R.layout.item_element_result through
 * inflateInternal or bind an existing view with that layout id. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;

@SuppressWarnings("RedundantSuppression")
public abstract class ItemElementResultBinding extends ViewDataBinding {

    /**
     * The subclass supplies its observed-field count and the three views that mapBindings found,
     * in the order of the parameters.
     */
    protected ItemElementResultBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout buttonFrame,
        @NonNull ImageView itemImage,
        @NonNull TextView itemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        // Each field is set exactly once, here, and never reassigned.
        this.buttonFrame = buttonFrame;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @NonNull
    public final FrameLayout buttonFrame;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemText;

    /**
     * Uses the default component, and adds the new view to root when attachToRoot is true.
     */
    @NonNull
    public static ItemElementResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemElementResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemElementResultBinding)ItemElementResultBinding.inflateInternal(inflater, R.layout.item_element_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemElementResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is fixed at null with attachToRoot false, so the caller must attach the returned
     * root view itself.
     */
    @NonNull
    @Deprecated
    public static ItemElementResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemElementResultBinding)ItemElementResultBinding.inflateInternal(inflater, R.layout.item_element_result, null, false, component);
    }

    /**
     * Binds a hierarchy that already exists instead of inflating a new one; the view must come
     * from item_element_result.
     */
    @NonNull
    public static ItemElementResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemElementResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is forwarded unchanged, and the result is cast to
        // ItemElementResultBinding.
        return (ItemElementResultBinding) ItemElementResultBinding.bind(component, view, R.layout.item_element_result);
    }
}

/*
 * Declares the binding type for the item_element_single layout, which holds a frame, an image and
 * a text view in final fields. The factory methods end in inflateInternal or bind with
 * R.layout.item_element_single. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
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
public abstract class ItemElementSingleBinding extends ViewDataBinding {

    /**
     * The subclass calls this with the views that mapBindings located and with its count of
     * observed fields.
     */
    protected ItemElementSingleBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull FrameLayout buttonFrame,
        @NonNull ImageView itemImage,
        @NonNull TextView itemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        // These final fields are assigned only here, so each one refers to the same view for as
        // long as the binding exists.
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
     * Inflates with the default component, and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemElementSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemElementSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemElementSingleBinding)ItemElementSingleBinding.inflateInternal(inflater, R.layout.item_element_single, root, attachToRoot, component);
    }

    @NonNull
    public static ItemElementSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, leaving the returned root view for the caller to attach.
     */
    @NonNull
    @Deprecated
    public static ItemElementSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemElementSingleBinding)ItemElementSingleBinding.inflateInternal(inflater, R.layout.item_element_single, null, false, component);
    }

    /**
     * Binds a view that was already inflated from item_element_single and does not inflate again.
     */
    @NonNull
    public static ItemElementSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemElementSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the shared bind result; the view is expected to come from item_element_single.
        return (ItemElementSingleBinding) ItemElementSingleBinding.bind(component, view, R.layout.item_element_single);
    }
}

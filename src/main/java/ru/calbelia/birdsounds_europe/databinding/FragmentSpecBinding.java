/*
 * Abstract data-binding base for the fragment_spec layout, exposing each view of the species card
 * as a final field marked non-null and keeping the current SpecViewModel. Callers get an instance
 * through inflate, which inflates fragment_spec and creates a binding for it, or through bind on a
 * view already inflated from that layout. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_spec. The view
 * fields are set once in the constructor and cannot change, so only mViewModel changes after
 * construction.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.spec.HorizontalRecycler;
import ru.calbelia.birdsounds_europe.views.spec.SpecViewModel;

/**
 * Base type for the species card's binding. It holds one final field per view with an id plus the
 * SpecViewModel, while FragmentSpecBindingImpl does the wiring.
 */
public abstract class FragmentSpecBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintBottom;
    @NonNull
    public final ConstraintLayout fragmentFrame;
    @NonNull
    public final FrameLayout frameTitle;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageCounter;
    @NonNull
    public final ImageView imageFavorite;
    @NonNull
    public final ImageView imageFinger;
    @NonNull
    public final ImageView imageFingerFling;
    @NonNull
    public final ImageView imagePlay;
    @NonNull
    public final ImageView imagePlayLoop;
    @NonNull
    public final ImageView imagePlayLoopPause;
    @NonNull
    public final ImageView imagePlayLoopPauseAll;
    @NonNull
    public final ImageView imageShadow;
    /**
     * imageShieldLeft and imageShieldRight are typed as plain View, so they offer no ImageView
     * methods even though they sit among the image fields.
     */
    @NonNull
    public final View imageShieldLeft;
    @NonNull
    public final View imageShieldRight;
    @NonNull
    public final ImageView itemMask;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final LinearLayout linearImages;
    /**
     * recycler has the app's HorizontalRecycler type rather than a plain RecyclerView, so callers
     * reach that class's own members without a cast.
     */
    @NonNull
    public final HorizontalRecycler recycler;
    @NonNull
    public final ScrollView scrollDetails;
    @NonNull
    public final TextView textDetails;
    @NonNull
    public final TextView textSoundName;
    @NonNull
    public final TextView textSoundPlay;
    @NonNull
    public final TextView textSoundTime;
    @NonNull
    public final TextView textSpec;
    @NonNull
    public final TextView textSynonyms;
    /**
     * Written by setViewModel and may be null.
     */
    @Bindable
    protected SpecViewModel mViewModel;

    /**
     * Fields are assigned exactly as passed, so a caller's argument order must match this list.
     * Swapping two views of the same type, such as the play buttons, compiles but binds the wrong
     * view.
     */
    protected FragmentSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintBottom, ConstraintLayout fragmentFrame, FrameLayout frameTitle,
        ImageView imageClose, ImageView imageCounter, ImageView imageFavorite, ImageView imageFinger,
        ImageView imageFingerFling, ImageView imagePlay, ImageView imagePlayLoop,
        ImageView imagePlayLoopPause, ImageView imagePlayLoopPauseAll, ImageView imageShadow,
        View imageShieldLeft, View imageShieldRight, ImageView itemMask, LinearLayout linear,
        LinearLayout linearImages, HorizontalRecycler recycler, ScrollView scrollDetails,
        TextView textDetails, TextView textSoundName, TextView textSoundPlay, TextView textSoundTime,
        TextView textSpec, TextView textSynonyms) {
        // The root and local field count go to ViewDataBinding first; the count sets how many
        // observable fields a subclass can watch, and the view fields are assigned only after this
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintBottom = constraintBottom;
        this.fragmentFrame = fragmentFrame;
        this.frameTitle = frameTitle;
        this.imageClose = imageClose;
        this.imageCounter = imageCounter;
        this.imageFavorite = imageFavorite;
        this.imageFinger = imageFinger;
        this.imageFingerFling = imageFingerFling;
        this.imagePlay = imagePlay;
        this.imagePlayLoop = imagePlayLoop;
        this.imagePlayLoopPause = imagePlayLoopPause;
        this.imagePlayLoopPauseAll = imagePlayLoopPauseAll;
        this.imageShadow = imageShadow;
        this.imageShieldLeft = imageShieldLeft;
        this.imageShieldRight = imageShieldRight;
        this.itemMask = itemMask;
        this.linear = linear;
        this.linearImages = linearImages;
        this.recycler = recycler;
        this.scrollDetails = scrollDetails;
        this.textDetails = textDetails;
        this.textSoundName = textSoundName;
        this.textSoundPlay = textSoundPlay;
        this.textSoundTime = textSoundTime;
        this.textSpec = textSpec;
        this.textSynonyms = textSynonyms;
    }

    /**
     * getViewModel only reads mViewModel, so an implementation that does not assign that field
     * leaves the getter returning the earlier value.
     */
    public abstract void setViewModel(@Nullable SpecViewModel viewModel);

    @Nullable
    public SpecViewModel getViewModel() {
        // Returns the field as last written, which is null before any assignment.
        return mViewModel;
    }

    @NonNull
    public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot true the inflated
        // root becomes a child of root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated variants take the component as a plain Object, while the others pass
     * DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params for the inflated view but
        // does not receive it as a child.
        return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, R.layout.fragment_spec, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false means the inflated view gets no parent layout params until it is
        // added to a parent.
        return ViewDataBinding.<FragmentSpecBinding>inflateInternal(inflater, R.layout.fragment_spec, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_spec layout, and the result is cast to
     * FragmentSpecBinding.
     */
    public static FragmentSpecBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpecBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binder to use for this view, and the
        // ViewDataBinding it returns is cast down to this type.
        return (FragmentSpecBinding)bind(component, view, R.layout.fragment_spec);
    }
}

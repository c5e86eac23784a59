/*
 * Declares the home screen's typed view references and its HomeViewModel variable, plus static
 * factories that inflate or bind the fragment_home layout. Overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.fragment_home to inflateInternal or to the base bind. A subclass fills every view field
 * through the protected constructor and implements setViewModel. getViewModel just reads the
 * protected field that setViewModel writes.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.home.HomeViewModel;

/**
 * Base type for the home screen's binding. It holds one final field per view with an id plus the
 * HomeViewModel; the default and h640dp variants fill the same fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Root of the layout; the shown subclass fills it from slot 0 of its view array.
     */
    @NonNull
    public final ConstraintLayout fragmentFrame;
    @NonNull
    public final RecyclerView headerRecycler;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageFavorite;
    /**
     * Unlike the other six images, imageFiltered gets no click listener or tag in the shown
     * subclass.
     */
    @NonNull
    public final ImageView imageFiltered;
    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final ImageView imagePayment;
    @NonNull
    public final ImageView imageQuiz;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final FrameLayout linearScrolling;
    @NonNull
    public final LinearProgressIndicator progress;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView textProgress;
    @NonNull
    public final TextView textScrolling;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Fields are assigned exactly as passed, so a caller's argument order must match this list.
     * Swapping two views of the same type, such as the seven images, compiles but binds the wrong
     * view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout fragmentFrame, RecyclerView headerRecycler, ImageView imageClose,
        ImageView imageFavorite, ImageView imageFiltered, ImageView imageInfo, ImageView imagePayment,
        ImageView imageQuiz, ImageView imageSearch, LinearLayout linear, FrameLayout linearScrolling,
        LinearProgressIndicator progress, RecyclerView recycler, HorizontalScrollView scrollView,
        EditText searchEdit, TextView textProgress, TextView textScrolling, TextView textTitle) {
        // _localFieldCount goes to ViewDataBinding unchanged; the shown subclass passes 0 because
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so a binding keeps these views for its whole life, and a new view
        // tree needs a new binding.
        this.fragmentFrame = fragmentFrame;
        this.headerRecycler = headerRecycler;
        this.imageClose = imageClose;
        this.imageFavorite = imageFavorite;
        this.imageFiltered = imageFiltered;
        this.imageInfo = imageInfo;
        this.imagePayment = imagePayment;
        this.imageQuiz = imageQuiz;
        this.imageSearch = imageSearch;
        this.linear = linear;
        this.linearScrolling = linearScrolling;
        this.progress = progress;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.searchEdit = searchEdit;
        this.textProgress = textProgress;
        this.textScrolling = textScrolling;
        this.textTitle = textTitle;
    }

    /**
     * The shown subclass stores the model, sets a dirty bit, fires notifyPropertyChanged with id 2
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        // Null before setViewModel is first called, or after null is passed to it.
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; root may be null.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the tree is returned unattached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_home layout, and the result is cast to
     * FragmentHomeBinding.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by fragment_home's layout id and casts it.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}

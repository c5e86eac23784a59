/*
 * Declares the typed view fields and the view model slot for the search screen layout, including a
 * RecyclerView, plus static factories for building its binding. Inflate overloads end in
 * inflateInternal with R.layout.fragment_search, and bind overloads end in the base bind with the
 * same layout. Shorter overloads fill in DataBindingUtil's default component. A subclass supplies
 * setViewModel and the binding work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.search.SearchViewModel;

/**
 * Abstract so that setViewModel comes from the subclass; instances come from inflate or bind.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fragmentFrame;
    @NonNull
    public final FrameLayout frameButtonClear;
    @NonNull
    public final FrameLayout frameButtonSpecs;
    @NonNull
    public final Guideline guideV2;
    @NonNull
    public final Guideline guideV3;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageSpecs;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textButtonClear;
    @NonNull
    public final TextView textButtonSpecs;
    @NonNull
    public final TextView textPaid;
    @NonNull
    public final TextView textSelect;
    @NonNull
    public final TextView textTitle;
    /**
     * Bindable so a subclass can send a change notification for it; getViewModel returns whatever
     * was last stored, or null.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * Each view is assigned once and stays final; _localFieldCount is the number of observed
     * fields handed to the base class.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout fragmentFrame, FrameLayout frameButtonClear, FrameLayout frameButtonSpecs,
        Guideline guideV2, Guideline guideV3, ImageView imageClose, ImageView imageSpecs,
        RecyclerView recycler, TextView textButtonClear, TextView textButtonSpecs, TextView textPaid,
        TextView textSelect, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFrame = fragmentFrame;
        this.frameButtonClear = frameButtonClear;
        this.frameButtonSpecs = frameButtonSpecs;
        this.guideV2 = guideV2;
        this.guideV3 = guideV3;
        this.imageClose = imageClose;
        this.imageSpecs = imageSpecs;
        this.recycler = recycler;
        this.textButtonClear = textButtonClear;
        this.textButtonSpecs = textButtonSpecs;
        this.textPaid = textPaid;
        this.textSelect = textSelect;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_search and returns the binding created for it.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no layout parameters from a
        // parent.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_search layout.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}

/*
 * Declares the typed view fields and the view model slot for the result screen layout, plus static
 * factories that build a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_result, and every bind overload ends in the base bind with the same layout.
 * The two-argument and one-argument forms fill in DataBindingUtil's default component.
 * setViewModel is left abstract for the subclass that wires clicks.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel;

/**
 * Abstract because setViewModel and the binding work are supplied by a subclass; callers get
 * instances only through inflate or bind.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout fragmentFrame;
    @NonNull
    public final FrameLayout frameButtonClose;
    @NonNull
    public final FrameLayout frameButtonRepeat;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearStars;
    @NonNull
    public final TextView textAnswers;
    @NonNull
    public final TextView textAnswersNumber;
    @NonNull
    public final TextView textButtonClose;
    @NonNull
    public final TextView textButtonRepeat;
    @NonNull
    public final TextView textResults;
    @NonNull
    public final TextView textTitle;
    /**
     * Marked bindable so a change notification can name it; the subclass reports it under property
     * id 2.
     */
    @Bindable
    protected ResultViewModel mViewModel;

    /**
     * Each view reference is set once here and never reassigned; _localFieldCount is the number of
     * observed fields, which the subclass passes as 0.
     */
    protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout fragmentFrame, FrameLayout frameButtonClose, FrameLayout frameButtonRepeat,
        ImageView imageClose, LinearLayout linear, LinearLayout linearLayout, LinearLayout linearStars,
        TextView textAnswers, TextView textAnswersNumber, TextView textButtonClose,
        TextView textButtonRepeat, TextView textResults, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFrame = fragmentFrame;
        this.frameButtonClose = frameButtonClose;
        this.frameButtonRepeat = frameButtonRepeat;
        this.imageClose = imageClose;
        this.linear = linear;
        this.linearLayout = linearLayout;
        this.linearStars = linearStars;
        this.textAnswers = textAnswers;
        this.textAnswersNumber = textAnswersNumber;
        this.textButtonClose = textButtonClose;
        this.textButtonRepeat = textButtonRepeat;
        this.textResults = textResults;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable ResultViewModel viewModel);

    @Nullable
    public ResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding, typed here as
        // FragmentResultBinding.
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the returned root is not attached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
    }

    public static FragmentResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_result layout.
        return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
    }
}

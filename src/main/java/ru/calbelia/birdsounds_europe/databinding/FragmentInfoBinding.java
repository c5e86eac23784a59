/*
 * Defines the common shape of the info-screen binding: final view references that a subclass
 * constructor supplies, the activity and view-model variables, and static factories that inflate
 * or bind R.layout.fragment_info. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls inflateInternal
 * or bind. The getters read protected fields that the subclass setters write. In the h640dp
 * subclass, each setter also marks a dirty bit and requests a rebind.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.info.InfoViewModel;

/**
 * Base binding for the fragment_info layout. It holds the views and the two bindable variables,
 * activity and viewModel; the default and h640dp variants fill the same fields.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierH;
    @NonNull
    public final Button buttonEmail;
    @NonNull
    public final Button buttonReview;
    /**
     * The root view of the layout; the h640dp variant fills it from index 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout fragmentFrame;
    @NonNull
    public final ConstraintLayout fragmentSub;
    @NonNull
    public final Guideline guideV;
    @NonNull
    public final ImageView imageApps;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageLanguage;
    @NonNull
    public final LinearLayout linearMessage;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textAppMessage;
    @NonNull
    public final TextView textAppTitle;
    @NonNull
    public final TextView textApps;
    @NonNull
    public final TextView textEmail;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView textLanguage;
    @NonNull
    public final TextView textTitle;

    /**
     * The email button hands this activity to the view model when it is clicked.
     */
    @Bindable
    protected Activity mActivity;
    /**
     * While this is null, the h640dp variant ignores every click, so set it before the screen
     * takes input.
     */
    @Bindable
    protected InfoViewModel mViewModel;

    /**
     * Subclasses cast entries of their mapped bindings array into this parameter order, so the two
     * orders must match; for example, the h640dp variant passes index 17 as barrierH and index 6
     * as textTitle. The h640dp variant passes 0 for _localFieldCount because it observes no
     * fields.
     */
    protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierH
        , Button buttonEmail
        , Button buttonReview
        , ConstraintLayout fragmentFrame
        , ConstraintLayout fragmentSub
        , Guideline guideV
        , ImageView imageApps
        , ImageView imageClose
        , ImageView imageLanguage
        , LinearLayout linearMessage
        , ScrollView scrollView
        , TextView textAppMessage
        , TextView textAppTitle
        , TextView textApps
        , TextView textEmail
        , TextView textInfo
        , TextView textLanguage
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // All view fields are final, so they are set once here and keep pointing at the same views
        // for the binding's life.
        this.barrierH = barrierH;
        this.buttonEmail = buttonEmail;
        this.buttonReview = buttonReview;
        this.fragmentFrame = fragmentFrame;
        this.fragmentSub = fragmentSub;
        this.guideV = guideV;
        this.imageApps = imageApps;
        this.imageClose = imageClose;
        this.imageLanguage = imageLanguage;
        this.linearMessage = linearMessage;
        this.scrollView = scrollView;
        this.textAppMessage = textAppMessage;
        this.textAppTitle = textAppTitle;
        this.textApps = textApps;
        this.textEmail = textEmail;
        this.textInfo = textInfo;
        this.textLanguage = textLanguage;
        this.textTitle = textTitle;
    }

    /**
     * Implemented by the concrete bindings. The getter returns whatever was last set, which may be
     * null.
     */
    public abstract void setActivity(@Nullable Activity object);
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable InfoViewModel object);
    @Nullable
    public InfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_info and builds the binding for whichever layout
        // variant was inflated; when attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view stays detached until the caller adds getRoot()
        // to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives no parent layout params, so the caller must
        // attach the view itself.
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
    }
    @NonNull
    public static FragmentInfoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, for example by a fragment, instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from fragment_info, because bind
        // builds the binding that matches that layout.
        return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
    }
}

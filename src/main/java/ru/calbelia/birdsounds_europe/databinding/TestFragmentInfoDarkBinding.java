/*
 * Declares the binding type for the test_fragment_info_dark layout: thirteen views in final
 * fields, plus two bindable variables, an InfoViewModel and an Activity. Subclasses supply
 * setViewModel and setActivity, which store those variables; the getters read the protected fields
 * directly. The static factories inflate or bind R.layout.test_fragment_info_dark, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.info.InfoViewModel;

@SuppressWarnings("RedundantSuppression")
public abstract class TestFragmentInfoDarkBinding extends ViewDataBinding {

    @Bindable
    protected InfoViewModel mViewModel;

    /**
     * The Activity is held as a binding variable, and the abstract setActivity is where it gets
     * assigned.
     */
    @Bindable
    protected Activity mActivity;

    /**
     * There are thirteen view parameters after the count, and each is copied into the field of the
     * same name.
     */
    protected TestFragmentInfoDarkBinding(
        @Nullable Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull Button button,
        @NonNull ConstraintLayout fragmentFrame,
        @NonNull FrameLayout frameAppa,
        @NonNull FrameLayout framePurchase,
        @NonNull Guideline guideV,
        @NonNull ImageView imageApps,
        @NonNull ImageView imageClose,
        @NonNull ImageView imagePurchase,
        @NonNull TextView textApps,
        @NonNull TextView textEmail,
        @NonNull TextView textInfo,
        @NonNull TextView textPurchase,
        @NonNull TextView textTitle
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);


        // Each field is final and set only here, so the views cannot be swapped after
        // construction.
        this.button = button;
        this.fragmentFrame = fragmentFrame;
        this.frameAppa = frameAppa;
        this.framePurchase = framePurchase;
        this.guideV = guideV;
        this.imageApps = imageApps;
        this.imageClose = imageClose;
        this.imagePurchase = imagePurchase;
        this.textApps = textApps;
        this.textEmail = textEmail;
        this.textInfo = textInfo;
        this.textPurchase = textPurchase;
        this.textTitle = textTitle;
    }

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout fragmentFrame;

    /**
     * The name frameAppa is spelled this way in the code and stays as it stands.
     */
    @NonNull
    public final FrameLayout frameAppa;

    @NonNull
    public final FrameLayout framePurchase;

    /**
     * A ConstraintLayout Guideline, which positions other views and is not meant for display.
     */
    @NonNull
    public final Guideline guideV;

    @NonNull
    public final ImageView imageApps;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imagePurchase;

    @NonNull
    public final TextView textApps;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView textPurchase;

    @NonNull
    public final TextView textTitle;

    /**
     * Returns null until a subclass's setViewModel has stored a value.
     */
    public InfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns null until setActivity has stored a value.
     */
    public Activity getActivity() {
        return mActivity;
    }

    @NonNull
    public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Calls ViewDataBinding.inflateInternal by its declaring class. This is the same static
        // method that the other binding types reach through their own class names.
        return (TestFragmentInfoDarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.test_fragment_info_dark, root, attachToRoot, component);
    }

    @NonNull
    public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TestFragmentInfoDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null with attachToRoot false, so the returned root view is not attached to
        // anything.
        return (TestFragmentInfoDarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.test_fragment_info_dark, null, false, component);
    }

    @NonNull
    public static TestFragmentInfoDarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TestFragmentInfoDarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from test_fragment_info_dark and casts the result to
        // this type.
        return (TestFragmentInfoDarkBinding) bind(component, view, R.layout.test_fragment_info_dark);
    }

    /**
     * Implementations assign mViewModel, and null is allowed.
     */
    public abstract void setViewModel(@Nullable InfoViewModel viewModel);

    /**
     * Implementations assign mActivity, and null is allowed.
     */
    public abstract void setActivity(@Nullable Activity activity) ;
}

/*
 * Base binding for the extended dark info layout: it holds twenty view references and two bindable
 * variables, the view model and the activity, whose setters are left abstract for a subclass. The
 * static inflate and bind methods resolve the layout test_fragment_info_dark_ext through
 * ViewDataBinding and return the result as this type. The overloads without a component argument
 * forward to their deprecated twins, passing DataBindingUtil's default component.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;

public abstract class TestFragmentInfoDarkExtBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentFrame;
    @NonNull
    public final android.widget.FrameLayout frameAppa;
    @NonNull
    public final android.widget.FrameLayout frameBb;
    @NonNull
    public final android.widget.FrameLayout frameBb2;
    @NonNull
    public final android.widget.FrameLayout frameBw;
    @NonNull
    public final android.widget.FrameLayout frameD2;
    @NonNull
    public final android.widget.FrameLayout frameD3;
    @NonNull
    public final android.widget.FrameLayout framePurchase;
    @NonNull
    public final android.widget.FrameLayout frameY;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideV;
    @NonNull
    public final android.widget.ImageView imageApps;
    @NonNull
    public final android.widget.ImageView imageClose;
    @NonNull
    public final android.widget.ImageView imagePurchase;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textApps;
    @NonNull
    public final android.widget.TextView textEmail;
    @NonNull
    public final android.widget.TextView textInfo;
    @NonNull
    public final android.widget.TextView textPurchase;
    @NonNull
    public final android.widget.TextView textTitle;

    /**
     * The getters return whatever the setters last stored, null included, and the subclass's
     * listeners read these fields when a click happens.
     */
    @Bindable
    protected ru.calbelia.birdsounds_europe.views.info.InfoViewModel mViewModel;
    @Bindable
    protected android.app.Activity mActivity;

    /**
     * Parameters are positional, so adding or reordering one means changing every subclass call;
     * _localFieldCount tells ViewDataBinding how many observable fields to watch.
     */
    protected TestFragmentInfoDarkExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, ConstraintLayout fragmentFrame, FrameLayout frameAppa, FrameLayout frameBb,
        FrameLayout frameBb2, FrameLayout frameBw, FrameLayout frameD2, FrameLayout frameD3,
        FrameLayout framePurchase, FrameLayout frameY, Guideline guideV, ImageView imageApps,
        ImageView imageClose, ImageView imagePurchase, ScrollView scrollView, TextView textApps,
        TextView textEmail, TextView textInfo, TextView textPurchase, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.fragmentFrame = fragmentFrame;
        this.frameAppa = frameAppa;
        this.frameBb = frameBb;
        this.frameBb2 = frameBb2;
        this.frameBw = frameBw;
        this.frameD2 = frameD2;
        this.frameD3 = frameD3;
        this.framePurchase = framePurchase;
        this.frameY = frameY;
        this.guideV = guideV;
        this.imageApps = imageApps;
        this.imageClose = imageClose;
        this.imagePurchase = imagePurchase;
        this.scrollView = scrollView;
        this.textApps = textApps;
        this.textEmail = textEmail;
        this.textInfo = textInfo;
        this.textPurchase = textPurchase;
        this.textTitle = textTitle;
    }

    /**
     * Abstract so the subclass can mark its own dirty bit and request a rebind after storing the
     * value.
     */
    public abstract void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.info.InfoViewModel viewModel);
    @Nullable
    public ru.calbelia.birdsounds_europe.views.info.InfoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActivity(@Nullable android.app.Activity activity);
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters for the new view.
     */
    @NonNull
    public static TestFragmentInfoDarkExtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestFragmentInfoDarkExtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id and builds the binding for the resulting view tree, cast
        // to this type.
        return androidx.databinding.ViewDataBinding.<TestFragmentInfoDarkExtBinding>inflateInternal(inflater, R.layout.test_fragment_info_dark_ext, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view stays detached and its root
     * layout parameters are not resolved against any parent.
     */
    @NonNull
    public static TestFragmentInfoDarkExtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestFragmentInfoDarkExtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TestFragmentInfoDarkExtBinding>inflateInternal(inflater, R.layout.test_fragment_info_dark_ext, null, false, component);
    }
    /**
     * For a view already inflated from test_fragment_info_dark_ext, wraps it in a binding without
     * inflating again.
     */
    @NonNull
    public static TestFragmentInfoDarkExtBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestFragmentInfoDarkExtBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this layout id, using the given component, and casts it to this
        // type.
        return (TestFragmentInfoDarkExtBinding)bind(component, view, R.layout.test_fragment_info_dark_ext);
    }
}

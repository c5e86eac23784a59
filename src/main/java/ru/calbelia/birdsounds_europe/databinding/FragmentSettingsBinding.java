/*
 * Declares the views and bindable variables of the fragment_settings layout, plus the static
 * factories that create a binding for it. Concrete subclasses supply the two setters and pass the
 * four located views into the constructor. inflate and bind go through ViewDataBinding with
 * R.layout.fragment_settings, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;

/**
 * Base binding for the fragment_settings layout. It holds the four views and the two bindable
 * variables, activity and viewModel, and creates concrete bindings through inflate and bind.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentFrame;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textTitle;

    /**
     * This is set by the subclass setter, and getActivity returns it as stored, possibly null.
     */
    @Bindable
    protected Activity mActivity;
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Subclasses pass the views they located, and _localFieldCount is the number of observed
     * fields the base class tracks.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fragmentFrame
        , ImageView imageClose
        , RecyclerView recycler
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFrame = fragmentFrame;
        this.imageClose = imageClose;
        this.recycler = recycler;
        this.textTitle = textTitle;
    }

    /**
     * This is abstract, so each layout variant decides which dirty bits a change sets and whether
     * it requests a rebind.
     */
    public abstract void setActivity(@Nullable Activity object);
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable SettingsViewModel object);
    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, ru.calbelia.birdsounds_europe.R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, ru.calbelia.birdsounds_europe.R.layout.fragment_settings, null, false, component);
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have come from the fragment_settings layout, because the result is cast to
        // this type.
        return (FragmentSettingsBinding)bind(component, view, ru.calbelia.birdsounds_europe.R.layout.fragment_settings);
    }
}

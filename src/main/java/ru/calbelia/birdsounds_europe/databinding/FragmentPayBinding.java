/*
 * Declares the view references and bindable variables shared by the pay screen's binding classes,
 * along with static factories that inflate or bind the fragment_pay layout. Subclasses implement
 * the two setters. The factory overloads without a component argument fall back to
 * DataBindingUtil's default component.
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

import ru.calbelia.birdsounds_europe.views.pay.PayViewModel;

public abstract class FragmentPayBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentFrame;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textTitle;

    /**
     * mActivity and mViewModel are written by the subclass setters. The getters return whatever
     * was last set, or null before any set.
     */
    @Bindable
    protected Activity mActivity;
    @Bindable
    protected PayViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The four views come
     * from the array that the subclass has already mapped.
     */
    protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setActivity(@Nullable Activity object);
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }
    public abstract void setViewModel(@Nullable PayViewModel object);
    @Nullable
    public PayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, ru.calbelia.birdsounds_europe.R.layout.fragment_pay, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the returned root view is not yet in any
     * hierarchy.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, ru.calbelia.birdsounds_europe.R.layout.fragment_pay, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_pay instead of inflating a new one.
     */
    @NonNull
    public static FragmentPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPayBinding)bind(component, view, ru.calbelia.birdsounds_europe.R.layout.fragment_pay);
    }
}

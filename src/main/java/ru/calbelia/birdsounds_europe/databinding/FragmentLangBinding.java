/*
 * Holds references to the language-picker layout's views: twenty-one buttons, three containers and
 * a close image, along with a bindable LangViewModel. The static factories either inflate
 * R.layout.fragment_lang or bind a view that already exists. Factories without a component
 * argument pass DataBindingUtil's default component to their deprecated overloads. A concrete
 * subclass must supply setViewModel.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.lang.LangViewModel;

public abstract class FragmentLangBinding extends androidx.databinding.ViewDataBinding {

    public final Button buttonBg;
    public final Button buttonCs;
    public final Button buttonDa;
    public final Button buttonDe;
    public final Button buttonEl;
    public final Button buttonEn;
    public final Button buttonEs;
    public final Button buttonFi;
    public final Button buttonFr;
    public final Button buttonHu;
    public final Button buttonIt;
    public final Button buttonNl;
    public final Button buttonNo;
    public final Button buttonPl;
    public final Button buttonRo;
    public final Button buttonRu;
    public final Button buttonSk;
    public final Button buttonSr;
    public final Button buttonSv;
    public final Button buttonTr;
    public final Button buttonUk;
    public final ConstraintLayout fragmentFrame;
    public final FrameLayout frameBot;
    public final FrameLayout frameTop;
    public final ImageView imageClose;

    /**
     * This field holds the last view model set through the subclass's setViewModel; it is null
     * until then, and getViewModel returns it as is.
     */
    @Bindable
    protected LangViewModel mViewModel;

    protected FragmentLangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonBg
        , Button buttonCs
        , Button buttonDa
        , Button buttonDe
        , Button buttonEl
        , Button buttonEn
        , Button buttonEs
        , Button buttonFi
        , Button buttonFr
        , Button buttonHu
        , Button buttonIt
        , Button buttonNl
        , Button buttonNo
        , Button buttonPl
        , Button buttonRo
        , Button buttonRu
        , Button buttonSk
        , Button buttonSr
        , Button buttonSv
        , Button buttonTr
        , Button buttonUk
        , ConstraintLayout fragmentFrame
        , FrameLayout frameBot
        , FrameLayout frameTop
        , ImageView imageClose
    ) {
        // The subclass passes in the views already cast and in parameter order; because the fields
        // are final, each reference stays fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBg = buttonBg;
        this.buttonCs = buttonCs;
        this.buttonDa = buttonDa;
        this.buttonDe = buttonDe;
        this.buttonEl = buttonEl;
        this.buttonEn = buttonEn;
        this.buttonEs = buttonEs;
        this.buttonFi = buttonFi;
        this.buttonFr = buttonFr;
        this.buttonHu = buttonHu;
        this.buttonIt = buttonIt;
        this.buttonNl = buttonNl;
        this.buttonNo = buttonNo;
        this.buttonPl = buttonPl;
        this.buttonRo = buttonRo;
        this.buttonRu = buttonRu;
        this.buttonSk = buttonSk;
        this.buttonSr = buttonSr;
        this.buttonSv = buttonSv;
        this.buttonTr = buttonTr;
        this.buttonUk = buttonUk;
        this.fragmentFrame = fragmentFrame;
        this.frameBot = frameBot;
        this.frameTop = frameTop;
        this.imageClose = imageClose;
    }

    /**
     * Implementations store the view model in mViewModel and are expected to mark bindings dirty.
     */
    public abstract void setViewModel(@Nullable LangViewModel ViewModel);

    @Nullable
    public LangViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument form, but it uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating fragment_lang produces a binding of this class.
        return (FragmentLangBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lang, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLangBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached, with no root and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the inflater applies no parent layout params to
        // the view, and the caller must attach the returned root itself.
        return (FragmentLangBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lang, null, false, component);
    }
    @NonNull
    public static FragmentLangBinding bind(@NonNull android.view.View view) {
        // For a view tree that is already inflated, this uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLangBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should come from fragment_lang, because the layout id passed here decides the
        // binding class that the result is cast to.
        return (FragmentLangBinding)bind(component, view, R.layout.fragment_lang);
    }
}

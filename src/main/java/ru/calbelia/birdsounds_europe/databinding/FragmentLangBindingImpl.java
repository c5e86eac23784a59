/*
 * Connects a language-choice screen's 21 buttons and its close image to a LangViewModel. The
 * constructor places the 25 views in slots by bindings index and tags each button with a string
 * resource. It then creates one click listener per clickable view, with that view's index as the
 * source id, and calls invalidateAll so that executeBindings attaches all 22 listeners in one
 * pass. Each click returns through _internalCallbackOnClick, which reads mViewModel at that moment
 * and passes the clicked view to onClick, or to onClose for the close image. mDirtyFlags is read
 * and written only under the instance lock and records which binding work is still pending.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.lang.LangViewModel;

/**
 * The class is the Listener for every callback it creates, so a click from any of its 22 listeners
 * arrives in _internalCallbackOnClick together with that listener's source id.
 */
public class FragmentLangBindingImpl extends FragmentLangBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only frame_top and frame_bot are looked up by id, into slots 23 and 24, the last two of the
     * 25 slots. mapBindings puts every other view in its own slot. sIncludes is null because the
     * layout includes no other layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 23);
        sViewsWithIds.put(R.id.frame_bot, 24);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * This is the listener for imageClose, with source id 22. It is the only listener whose clicks
     * reach onClose rather than onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 25-slot array, indexed by the layout's
     * own view numbering, which the private constructor then unpacks.
     */
    public FragmentLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable local fields, so nothing is observed and
        // onFieldChange never has a change to report. The views are passed in superclass parameter
        // order, which is why the indices are not sequential: bindings[18] comes between 7 and 8.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[18]
            , (Button) bindings[8]
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (Button) bindings[19]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (ImageView) bindings[22]
        );
        // mapping UI
        buttonBg.setTag(buttonBg.getResources().getString(R.string.tag_lang_bg));
        // As with buttonBg above, each language button's tag is replaced after mapping by a string
        // from resources. That tag travels with the View that the click handler later passes to
        // onClick.
        buttonCs.setTag(buttonCs.getResources().getString(R.string.tag_lang_cs));
        buttonDa.setTag(buttonDa.getResources().getString(R.string.tag_lang_da));
        buttonDe.setTag(buttonDe.getResources().getString(R.string.tag_lang_de));
        buttonEl.setTag(buttonEl.getResources().getString(R.string.tag_lang_el));
        buttonEn.setTag(buttonEn.getResources().getString(R.string.tag_lang_en));
        buttonEs.setTag(buttonEs.getResources().getString(R.string.tag_lang_es));
        buttonFi.setTag(buttonFi.getResources().getString(R.string.tag_lang_fi));
        buttonFr.setTag(buttonFr.getResources().getString(R.string.tag_lang_fr));
        buttonHu.setTag(buttonHu.getResources().getString(R.string.tag_lang_hu));
        buttonIt.setTag(buttonIt.getResources().getString(R.string.tag_lang_it));
        buttonNl.setTag(buttonNl.getResources().getString(R.string.tag_lang_nl));
        buttonNo.setTag(buttonNo.getResources().getString(R.string.tag_lang_no));
        buttonPl.setTag(buttonPl.getResources().getString(R.string.tag_lang_pl));
        buttonRo.setTag(buttonRo.getResources().getString(R.string.tag_lang_ro));
        buttonRu.setTag(buttonRu.getResources().getString(R.string.tag_lang_ru));
        buttonSk.setTag(buttonSk.getResources().getString(R.string.tag_lang_sk));
        buttonSr.setTag(buttonSr.getResources().getString(R.string.tag_lang_sr));
        buttonSv.setTag(buttonSv.getResources().getString(R.string.tag_lang_sv));
        buttonTr.setTag(buttonTr.getResources().getString(R.string.tag_lang_tr));
        buttonUk.setTag(buttonUk.getResources().getString(R.string.tag_lang_uk));
        // The root frame and the close image have no tag of their own, so the tags they carried
        // during mapping are cleared to null.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        // Records this binding on the root view, which is how the library finds an existing
        // binding for that root.
        setRootTag(root);
        // listeners
        mCallback104 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 10);
        // Each listener's source id equals its view's bindings index. For example, imageClose, the
        // single ImageView at bindings[22], gets id 22, and buttonFi gets id 18. executeBindings
        // attaches the listeners and the switch in _internalCallbackOnClick dispatches on these
        // ids.
        mCallback116 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 22);
        mCallback100 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 6);
        mCallback99 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 5);
        mCallback112 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 18);
        mCallback108 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 14);
        mCallback105 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 11);
        mCallback113 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 19);
        mCallback101 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 7);
        mCallback95 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 1);
        mCallback109 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 15);
        mCallback106 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 12);
        mCallback102 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 8);
        mCallback114 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 20);
        mCallback110 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 16);
        mCallback96 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 2);
        mCallback107 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 13);
        mCallback115 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 21);
        mCallback103 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 9);
        mCallback98 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 4);
        mCallback111 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 17);
        mCallback97 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 3);

        // This call runs only after every listener field has been assigned, so the pass it
        // schedules attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Replaces the initial -1L with 0x2 alone; executeBindings tests that bit before attaching
     * listeners, while bit 0x1 marks a view model change. Because the value is assigned rather
     * than OR-ed, any other pending bit is dropped here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from construction or a setViewModel call until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 (viewModel) is handled here. Any other id leaves state untouched and
     * returns false, so the caller can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: viewModel
        if (2 == variableId) {
            // An object that is not a LangViewModel throws ClassCastException at this cast.
            setViewModel((LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x1, notifies property 2 and schedules a rebind.
     * Listeners read mViewModel at click time, so the new model handles the next click even though
     * executeBindings does nothing for bit 0x1 alone.
     */
    @Override
    public void setViewModel(@Nullable LangViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable field is registered and so no change ever has to
     * be handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LangViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation. Example: construction leaves 0x2, so
        // the first pass attaches all 22 listeners. A later setViewModel leaves only 0x1, and 0x1
        // & 0x2 == 0, so that pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonBg.setOnClickListener(mCallback95);
            this.buttonCs.setOnClickListener(mCallback96);
            this.buttonDa.setOnClickListener(mCallback97);
            this.buttonDe.setOnClickListener(mCallback98);
            this.buttonEl.setOnClickListener(mCallback99);
            this.buttonEn.setOnClickListener(mCallback100);
            this.buttonEs.setOnClickListener(mCallback101);
            // buttonFi takes mCallback112 (source id 18) because ids follow bindings indices, not
            // the alphabetical order of the buttons.
            this.buttonFi.setOnClickListener(mCallback112);
            this.buttonFr.setOnClickListener(mCallback102);
            // For the same reason, buttonHu takes id 10 and buttonIt, on the next line, takes id
            // 9.
            this.buttonHu.setOnClickListener(mCallback104);
            this.buttonIt.setOnClickListener(mCallback103);
            this.buttonNl.setOnClickListener(mCallback105);
            this.buttonNo.setOnClickListener(mCallback106);
            this.buttonPl.setOnClickListener(mCallback107);
            this.buttonRo.setOnClickListener(mCallback108);
            this.buttonRu.setOnClickListener(mCallback109);
            this.buttonSk.setOnClickListener(mCallback110);
            this.buttonSr.setOnClickListener(mCallback111);
            this.buttonSv.setOnClickListener(mCallback113);
            this.buttonTr.setOnClickListener(mCallback114);
            this.buttonUk.setOnClickListener(mCallback115);
            // Source id 22 is the only listener that reaches onClose.
            this.imageClose.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 21 belong to the language buttons and all call onClick with the clicked view.
        // Id 22, the close image, calls onClose. Any other id matches no case and the click does
        // nothing.
        switch(sourceId) {
            // Case 10 is buttonHu. Each case copies mViewModel into a local so that the null check
            // and the call see the same reference, even if setViewModel runs on another thread
            // between them.
            case 10: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model has been set, the click is dropped without any effect.
                if (viewModelJavaLangObjectNull) {




                    // callbackArg_0 is the clicked button itself, still carrying the tag that the
                    // constructor set from resources.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 22 comes from imageClose through mCallback116.
            case 22: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose(callbackArg_0);
                }
                break;
            }
            // buttonEn, source id 6, mCallback100.
            case 6: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonEl, source id 5, mCallback99.
            case 5: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonFi, source id 18, mCallback112.
            case 18: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonRo, source id 14, mCallback108.
            case 14: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonNl, source id 11, mCallback105.
            case 11: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonSv, source id 19, mCallback113.
            case 19: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonEs, source id 7, mCallback101.
            case 7: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonBg, source id 1, mCallback95.
            case 1: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonRu, source id 15, mCallback109.
            case 15: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonNo, source id 12, mCallback106.
            case 12: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonFr, source id 8, mCallback102.
            case 8: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonTr, source id 20, mCallback114.
            case 20: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonSk, source id 16, mCallback110.
            case 16: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonCs, source id 2, mCallback96.
            case 2: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonPl, source id 13, mCallback107.
            case 13: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonUk, source id 21, mCallback115.
            case 21: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonIt, source id 9, mCallback103.
            case 9: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonDe, source id 4, mCallback98.
            case 4: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonSr, source id 17, mCallback111.
            case 17: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // buttonDa, source id 3, mCallback97, the last of the language buttons in this switch.
            case 3: {
                // localize variables for thread safety
                // viewModel
                LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

/*
 * Binds a layout of twenty-one buttons, a close image and two frames to a LangViewModel. The
 * constructor pulls the views out of the inflated hierarchy with mapBindings, tags each button
 * with a string resource, and wraps one numbered listener per clickable view. It then calls
 * invalidateAll to schedule the first pass. executeBindings, run on that pass, attaches the
 * listeners; a click enters _internalCallbackOnClick with the listener's number and is forwarded
 * to whatever view model is set at that moment. State shared across threads is mViewModel and the
 * mDirtyFlags bits, the latter read and written while synchronized on this.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;

/**
 * Implements the generated Listener interface so that every wrapped OnClickListener created in the
 * constructor reports back through the single method _internalCallbackOnClick, identifying itself
 * by the integer it was built with.
 */
public class FragmentLangBindingH640dpImpl extends FragmentLangBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts that would need their own child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression still need a slot in the array mapBindings
     * fills; this table assigns those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // frame_top goes to slot 23 and frame_bot to slot 24, the two highest slots. That is why
        // the constructor reads bindings[23] and bindings[24] for the FrameLayout arguments, and
        // why the array size passed to mapBindings is 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_top, 23);
        sViewsWithIds.put(R.id.frame_bot, 24);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * One listener per clickable view, twenty-two in all: mCallbackN is built with source number N
     * minus 1, so mCallback2 reports 1 and mCallback23 reports 22. They are final and created once
     * in the constructor, so every binding pass reattaches the same instances rather than
     * allocating new ones.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Public entry used when the layout is inflated. It maps the view tree first and hands the
     * resulting array to the private constructor, because the superclass constructor needs the
     * views as arguments before any of this class's own code can run.
     */
    public FragmentLangBindingH640dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the number of slots, 0 through 24: slot 0 holds the ConstraintLayout root, slots 1
        // to 22 the buttons and the image, and 23 and 24 the frames listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot to the superclass with the cast its view type
     * requires; a mismatch between the layout and a slot fails here with a ClassCastException.
     */
    private FragmentLangBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass this binding observes no fields, consistent with
        // onFieldChange returning false. The arguments follow the superclass parameter order, not
        // slot order, so slot 18 sits between slots 7 and 8 and slot 24 comes before 23. When the
        // layout changes, each slot must stay paired with the parameter for its own view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            );
        // Each button gets its tag from a string resource, replacing whatever tag it had. All
        // twenty-one buttons lead to the same view model method, onClick, which receives the
        // clicked View. This tag therefore travels with the click and can tell one button from
        // another.
        this.buttonBg.setTag(buttonBg.getResources().getString(R.string.tag_lang_bg));
        this.buttonCs.setTag(buttonCs.getResources().getString(R.string.tag_lang_cs));
        this.buttonDa.setTag(buttonDa.getResources().getString(R.string.tag_lang_da));
        this.buttonDe.setTag(buttonDe.getResources().getString(R.string.tag_lang_de));
        this.buttonEl.setTag(buttonEl.getResources().getString(R.string.tag_lang_el));
        this.buttonEn.setTag(buttonEn.getResources().getString(R.string.tag_lang_en));
        this.buttonEs.setTag(buttonEs.getResources().getString(R.string.tag_lang_es));
        this.buttonFi.setTag(buttonFi.getResources().getString(R.string.tag_lang_fi));
        this.buttonFr.setTag(buttonFr.getResources().getString(R.string.tag_lang_fr));
        this.buttonHu.setTag(buttonHu.getResources().getString(R.string.tag_lang_hu));
        this.buttonIt.setTag(buttonIt.getResources().getString(R.string.tag_lang_it));
        this.buttonNl.setTag(buttonNl.getResources().getString(R.string.tag_lang_nl));
        this.buttonNo.setTag(buttonNo.getResources().getString(R.string.tag_lang_no));
        this.buttonPl.setTag(buttonPl.getResources().getString(R.string.tag_lang_pl));
        this.buttonRo.setTag(buttonRo.getResources().getString(R.string.tag_lang_ro));
        this.buttonRu.setTag(buttonRu.getResources().getString(R.string.tag_lang_ru));
        this.buttonSk.setTag(buttonSk.getResources().getString(R.string.tag_lang_sk));
        this.buttonSr.setTag(buttonSr.getResources().getString(R.string.tag_lang_sr));
        this.buttonSv.setTag(buttonSv.getResources().getString(R.string.tag_lang_sv));
        this.buttonTr.setTag(buttonTr.getResources().getString(R.string.tag_lang_tr));
        this.buttonUk.setTag(buttonUk.getResources().getString(R.string.tag_lang_uk));
        // Nothing here gives these two views a tag, so whatever tag they had is cleared to null
        // once mapBindings has located them.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 14);
        // Number 22 is the only one whose case calls onClose, and it is attached to imageClose;
        // numbers 1 to 21 all lead to onClick.
        mCallback23 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 22);
        mCallback11 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 10);
        mCallback19 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 18);
        mCallback6 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 5);
        mCallback2 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 1);
        mCallback16 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 15);
        mCallback12 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 11);
        mCallback9 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 8);
        mCallback5 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 4);
        mCallback17 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 16);
        mCallback13 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 12);
        mCallback21 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 20);
        mCallback8 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 7);
        mCallback4 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 3);
        mCallback20 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 19);
        mCallback14 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 13);
        mCallback10 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 9);
        mCallback22 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 21);
        mCallback18 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 17);
        mCallback7 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 6);
        mCallback3 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which is what attaches every click listener. Until
        // that pass runs, the buttons have no listeners, and a later setViewModel alone would not
        // attach them.
        invalidateAll();
    }

    /**
     * Assigns 0x2, the everything-dirty bit, rather than ORing it in. Any pending 0x1 from
     * setViewModel is absorbed, because the full pass covers it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requests a rebind, which later runs executeBindings; the request is made outside the
        // lock.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, while a set or an invalidation has not yet
     * been followed by executeBindings. The read uses the same lock as the writers.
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
     * Generic setter used when the variable is chosen by id. 2 is the only id accepted and is
     * routed to setViewModel. Any other id returns false with no side effect, so the caller knows
     * the variable does not belong to this layout. A null value for id 2 is accepted and clears
     * the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.lang.LangViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.lang.LangViewModel ViewModel) {
        // The field is written outside the lock. The click handler reads it fresh on each click,
        // so a new model takes effect on the next click even before any rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so this bit joins a pending 0x2 instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false for every change, because no observable fields were registered; the superclass
     * was told there are 0 of them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them inside one lock. A bit set by another
        // thread during this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;

        // Only the 0x2 bit leads to work. A view model change alone sets 0x1 and skips this block,
        // because the listeners do not capture the model; they look it up at click time. Example:
        // the constructor leaves 0x2, so the listeners attach on the first pass. A later
        // setViewModel sets only 0x1, and this block does not run again.
        if ((dirtyFlags & 0x2L) != 0) {

            // The twenty-one buttons get listeners numbered 1 to 21, but not in button order:
            // buttonFi uses 18, buttonIt 9 and buttonHu 10. Behavior is the same either way, since
            // every such number leads to the same onClick call. Giving one button its own handling
            // would mean checking this mapping against the cases below.
            this.buttonBg.setOnClickListener(mCallback2);
            this.buttonCs.setOnClickListener(mCallback3);
            this.buttonDa.setOnClickListener(mCallback4);
            this.buttonDe.setOnClickListener(mCallback5);
            this.buttonEl.setOnClickListener(mCallback6);
            this.buttonEn.setOnClickListener(mCallback7);
            this.buttonEs.setOnClickListener(mCallback8);
            this.buttonFi.setOnClickListener(mCallback19);
            this.buttonFr.setOnClickListener(mCallback9);
            this.buttonHu.setOnClickListener(mCallback11);
            this.buttonIt.setOnClickListener(mCallback10);
            this.buttonNl.setOnClickListener(mCallback12);
            this.buttonNo.setOnClickListener(mCallback13);
            this.buttonPl.setOnClickListener(mCallback14);
            this.buttonRo.setOnClickListener(mCallback15);
            this.buttonRu.setOnClickListener(mCallback16);
            this.buttonSk.setOnClickListener(mCallback17);
            this.buttonSr.setOnClickListener(mCallback18);
            this.buttonSv.setOnClickListener(mCallback20);
            this.buttonTr.setOnClickListener(mCallback21);
            this.buttonUk.setOnClickListener(mCallback22);
            // The close image gets number 22, the one case that calls onClose instead of onClick.
            this.imageClose.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the number given to the wrapper listener at construction. A number outside
        // 1 to 22 matches no case, and that click is ignored.
        switch(sourceId) {
            // Reads mViewModel once into a local, so the null check and the call see the same
            // object even if setViewModel runs on another thread in between. With no model set,
            // the click does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked View is passed through unchanged, so the handler receives the
                    // tag the constructor set on that button.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Cases 2 to 21 repeat case 1 exactly. The source number is not passed on, so the view
            // model can tell the buttons apart only through the View it receives.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Case 22 follows the same read-once and null-check pattern but calls onClose,
            // matching the listener attached to imageClose.
            case 22: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.lang.LangViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The same null rule applies: with no view model set, tapping the close image
                    // has no effect.
                    viewModel.onClose(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

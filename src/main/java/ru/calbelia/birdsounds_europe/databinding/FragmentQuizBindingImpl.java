/*
 * Binds the quiz screen layout to a QuizViewModel and turns taps on its controls into calls to the
 * view model's onClick. The static id table and mapBindings fill a 24-slot array of views, and the
 * constructor casts those slots into the parent's typed fields. Seven click listeners each carry a
 * source id that _internalCallbackOnClick uses to pick a case. All methods share mDirtyFlags under
 * the instance lock: bit 0x2 asks executeBindings to install listeners and tags, and bit 0x1
 * records a new view model. Because listeners are installed only for 0x2, a later view model is
 * found by reading mViewModel at click time.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birdsounds_europe.R;

/**
 * Implements the callback Listener interface so each numbered listener created below can call back
 * into _internalCallbackOnClick on this object.
 */
public class FragmentQuizBindingImpl extends FragmentQuizBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have no binding expression to slots 9 to 23 of the
        // bindings array; slots 0 to 8 hold the root and the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.image_question, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.constraint_bottom, 13);
        sViewsWithIds.put(R.id.image_counter, 14);
        sViewsWithIds.put(R.id.text_sound_time, 15);
        sViewsWithIds.put(R.id.text_sound_play, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.text_button_answer, 18);
        sViewsWithIds.put(R.id.text_button_stop, 19);
        sViewsWithIds.put(R.id.text_button_next, 20);
        sViewsWithIds.put(R.id.guide_h, 21);
        sViewsWithIds.put(R.id.guide_v2, 22);
        sViewsWithIds.put(R.id.guide_v3, 23);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback81;

    public FragmentQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must be greater than the highest slot used, which is 23, or mapBindings has
        // no room for the guide_v3 view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, which is why onFieldChange
        // always returns false; the casts must follow the parent constructor's parameter order,
        // and the argument after bindings[5] is null, so that parent field holds null for this
        // layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , null
            , (android.widget.ImageView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views; executeBindings later gives
        // the clickable ones their own string tags.
        this.fragmentFrame.setTag(null);
        this.frameButtonAnswer.setTag(null);
        this.frameButtonNext.setTag(null);
        this.frameButtonStop.setTag(null);
        this.imageClose.setTag(null);
        this.imagePlay.setTag(null);
        this.imageSettings.setTag(null);
        this.imageShow.setTag(null);
        this.imageSpec.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can look it
        // up.
        setRootTag(root);
        // listeners
        mCallback79 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 5);
        mCallback77 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 3);
        mCallback80 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 6);
        mCallback78 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 4);
        mCallback76 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 2);
        mCallback75 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 1);
        mCallback81 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 7);
        // Sets bit 0x2 so the first executeBindings pass installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit; executeBindings only acts on 0x2, so
                // no work is lost by this.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x1 from setViewModel, even though
            // executeBindings does nothing for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable, the same id setViewModel reports; other ids return
        // false so the caller knows the variable was not taken, and a non-QuizViewModel object
        // fails the cast.
        if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full invalidation is not lost when the view model is
            // set before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // With only 0x1 set, the rebind this schedules installs nothing new; the existing
        // listeners already read mViewModel when tapped.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means flags set while this pass runs wait for
        // the next pass; for example the initial all-ones value has 0x2 set, so the first pass
        // installs listeners.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Each clickable view gets its listener plus a string tag naming it; imageSpec gets
            // only a tag and no listener.
            this.frameButtonAnswer.setOnClickListener(mCallback79);
            this.frameButtonAnswer.setTag("R.id.frame_button_answer");
            this.frameButtonNext.setOnClickListener(mCallback81);
            this.frameButtonNext.setTag("R.id.frame_button_next");
            this.frameButtonStop.setOnClickListener(mCallback80);
            this.frameButtonStop.setTag("R.id.frame_button_stop");
            this.imageClose.setOnClickListener(mCallback75);
            this.imageClose.setTag("R.id.image_close");
            this.imagePlay.setOnClickListener(mCallback76);
            this.imagePlay.setTag("R.id.image_play");
            this.imageSettings.setOnClickListener(mCallback78);
            this.imageSettings.setTag("R.id.image_settings");
            this.imageShow.setOnClickListener(mCallback77);
            this.imageShow.setTag("R.id.frame_image_show");
            this.imageSpec.setTag("R.id.image_spec");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map as 1 imageClose, 2 imagePlay, 3 imageShow, 4 imageSettings, 5
        // frameButtonAnswer, 6 frameButtonStop, 7 frameButtonNext; every case forwards the tapped
        // view to the same onClick, so the view model must tell buttons apart by that view, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set yet, the tap is dropped rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

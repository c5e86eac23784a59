/*
 * Binds a fragment_quiz layout variant that has no shadow image: it resolves the views by array
 * slot and sends clicks from seven views to QuizViewModel.onClick. The constructor maps the view
 * tree into an array, hands the views to FragmentQuizBinding, creates one click listener per
 * source id and calls invalidateAll, whose 0x2 bit makes the first executeBindings attach the
 * listeners and set string tags. Clicks return through _internalCallbackOnClick, which reads
 * mViewModel at click time, so a later setViewModel takes effect without any rewiring. Every read
 * or write of mDirtyFlags is synchronized on this binding.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;

public class FragmentQuizBindingH640dpImpl extends FragmentQuizBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that carries no binding a slot in the bindings array; slots 0 to 8 hold
        // the root and the views with listeners or tags, so these run from 9 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_title, 9);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.card, 10);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.image_question, 11);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.linear, 12);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.constraint_bottom, 13);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.image_counter, 14);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_sound_time, 15);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_sound_play, 16);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.linearLayout, 17);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_button_answer, 18);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_button_stop, 19);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_button_next, 20);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.guide_h, 21);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.guide_v2, 22);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.guide_v3, 23);
    }
    // listeners
    private final View.OnClickListener mCallback35;
    /**
     * Each listener carries a source id from 1 to 7 for _internalCallbackOnClick; the number in a
     * field name is not that id, e.g. mCallback33 has id 5 and serves frameButtonAnswer.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    /**
     * 24 sizes the bindings array: one more than the highest slot, 23 for guideV3.
     */
    public FragmentQuizBindingH640dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must follow the base constructor, so slot 0, the root, becomes
     * fragmentFrame, and imageShadow gets null because this layout maps no such view.
     */
    private FragmentQuizBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the marker tags the binding layout puts on bound views during mapping;
        // executeBindings later sets its own string tags on most of them.
        this.fragmentFrame.setTag(null);
        this.frameButtonAnswer.setTag(null);
        this.frameButtonNext.setTag(null);
        this.frameButtonStop.setTag(null);
        this.imageClose.setTag(null);
        this.imagePlay.setTag(null);
        this.imageSettings.setTag(null);
        this.imageShow.setTag(null);
        this.imageSpec.setTag(null);
        // Lets ViewDataBinding find this binding again from the root view, as bind does for an
        // already inflated tree.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 7);
        mCallback33 = new OnClickListener(this, 5);
        // Ids map as 1 imageClose, 2 imagePlay, 3 imageShow, 4 imageSettings, 5 frameButtonAnswer,
        // 6 frameButtonStop, 7 frameButtonNext, per the wiring in executeBindings.
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 6);
        mCallback32 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 3);
        // Runs after the listener fields are set: it replaces the all-ones initial value of
        // mDirtyFlags with 0x2, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that bit starts no
                // work in executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setViewModel even though executeBindings does
            // nothing for it alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false, telling a caller that sets variables by id that this
        // binding does not hold it.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model dirty, but executeBindings only tests 0x2; a new model still
            // receives clicks because the callback reads mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the viewModel property, the same id setVariable accepts; observers of this
        // binding are told it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base got a local field count of 0), so no field
        // change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel or invalidateAll racing
        // with this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
        // Only the 0x2 bit rewires views; a pass with just 0x1, after setViewModel, changes
        // nothing on screen.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameButtonAnswer.setOnClickListener(mCallback33);
            this.frameButtonAnswer.setTag("R.id.frame_button_answer");
            this.frameButtonNext.setOnClickListener(mCallback35);
            this.frameButtonNext.setTag("R.id.frame_button_next");
            this.frameButtonStop.setOnClickListener(mCallback34);
            this.frameButtonStop.setTag("R.id.frame_button_stop");
            this.imageClose.setOnClickListener(mCallback29);
            this.imageClose.setTag("R.id.image_close");
            this.imagePlay.setOnClickListener(mCallback30);
            this.imagePlay.setTag("R.id.image_play");
            this.imageSettings.setOnClickListener(mCallback32);
            this.imageSettings.setTag("R.id.image_settings");
            this.imageShow.setOnClickListener(mCallback31);
            // The tags are literal strings, not resource ids; imageShow gets the text
            // R.id.frame_image_show.
            this.imageShow.setTag("R.id.frame_image_show");
            // imageSpec gets a tag but no listener, so it is not among the seven click sources.
            this.imageSpec.setTag("R.id.image_spec");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;



        // Every id takes the same action: the clicked view itself is passed to
        // QuizViewModel.onClick, and a null model turns the click into a no-op. An id outside 1 to
        // 7 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

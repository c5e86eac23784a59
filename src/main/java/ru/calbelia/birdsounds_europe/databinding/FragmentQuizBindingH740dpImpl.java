/*
 * Binds the fragment_quiz layout variant that includes a shadow image: it resolves all views,
 * imageShadow among them, by array slot and sends clicks from seven views to
 * QuizViewModel.onClick. The constructor maps the view tree into an array, passes the views to
 * FragmentQuizBinding, creates one click listener per source id and calls invalidateAll, whose 0x2
 * bit makes the first executeBindings attach those listeners and set string tags. Clicks come back
 * through _internalCallbackOnClick, which reads mViewModel when the click happens, so replacing
 * the model needs no rewiring. Reads and writes of mDirtyFlags are synchronized on this binding.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;

public class FragmentQuizBindingH740dpImpl extends FragmentQuizBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots to views without bindings; slots 0 to 8 hold the root and the views that
        // get listeners or tags, so these run from 9 to 24, with image_shadow at 11 pushing every
        // later view one slot up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_title, 9);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.card, 10);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.image_shadow, 11);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.image_question, 12);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.linear, 13);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.constraint_bottom, 14);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.image_counter, 15);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_sound_time, 16);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_sound_play, 17);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.linearLayout, 18);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_button_answer, 19);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_button_stop, 20);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.text_button_next, 21);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.guide_h, 22);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.guide_v2, 23);
        sViewsWithIds.put(ru.calbelia.birdsounds_europe.R.id.guide_v3, 24);
    }
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Listener source ids run from 1 to 7 and differ from the field suffixes, e.g. mCallback87 has
     * id 5 and serves frameButtonAnswer.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback83;

    /**
     * 25 sizes the bindings array: one more than the highest slot, 24 for guideV3.
     */
    public FragmentQuizBindingH740dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, so slot 0, the root, becomes fragmentFrame
     * and slot 11 fills imageShadow, which is non-null in this variant.
     */
    private FragmentQuizBindingH740dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the marker tags left on bound views by the layout during mapping; executeBindings
        // replaces most of them with its own string tags.
        this.fragmentFrame.setTag(null);
        this.frameButtonAnswer.setTag(null);
        this.frameButtonNext.setTag(null);
        this.frameButtonStop.setTag(null);
        this.imageClose.setTag(null);
        this.imagePlay.setTag(null);
        this.imageSettings.setTag(null);
        this.imageShow.setTag(null);
        this.imageSpec.setTag(null);
        // Registers this binding on the root view so ViewDataBinding can find it again, as bind
        // does for an existing tree.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 7);
        mCallback87 = new OnClickListener(this, 5);
        // Ids map as 1 imageClose, 2 imagePlay, 3 imageShow, 4 imageSettings, 5 frameButtonAnswer,
        // 6 frameButtonStop, 7 frameButtonNext, matching the wiring in executeBindings.
        mCallback86 = new OnClickListener(this, 4);
        mCallback84 = new OnClickListener(this, 2);
        mCallback88 = new OnClickListener(this, 6);
        mCallback85 = new OnClickListener(this, 3);
        mCallback83 = new OnClickListener(this, 1);
        // Comes after all listener fields exist: it overwrites the all-ones field initializer with
        // 0x2, so the first binding pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 bit is discarded; executeBindings does no
                // work for that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, even a lone 0x1 from setViewModel that
            // executeBindings ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except 2, so generic variable setters learn this binding
        // lacks that variable.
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
            // Bit 0x1 records the model change, yet executeBindings checks only 0x2; clicks still
            // reach the new model since the callback reads mViewModel each time.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 names the viewModel property, as in setVariable; observers of this binding are
        // notified of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0 in the base), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a concurrent setViewModel or invalidateAll
        // sets bits for the next pass rather than having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birdsounds_europe.views.quiz.QuizViewModel viewModel = mViewModel;
        // Only the 0x2 bit from invalidateAll rewires views; a pass holding only 0x1 leaves the
        // screen as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameButtonAnswer.setOnClickListener(mCallback87);
            this.frameButtonAnswer.setTag("R.id.frame_button_answer");
            this.frameButtonNext.setOnClickListener(mCallback89);
            this.frameButtonNext.setTag("R.id.frame_button_next");
            this.frameButtonStop.setOnClickListener(mCallback88);
            this.frameButtonStop.setTag("R.id.frame_button_stop");
            this.imageClose.setOnClickListener(mCallback83);
            this.imageClose.setTag("R.id.image_close");
            this.imagePlay.setOnClickListener(mCallback84);
            this.imagePlay.setTag("R.id.image_play");
            this.imageSettings.setOnClickListener(mCallback86);
            this.imageSettings.setTag("R.id.image_settings");
            this.imageShow.setOnClickListener(mCallback85);
            // Tags are plain strings, not resource ids; imageShow receives the text
            // R.id.frame_image_show.
            this.imageShow.setTag("R.id.frame_image_show");
            // imageSpec is tagged but has no listener, so it is not a click source; imageShadow
            // gets neither.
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



        // All seven ids do the same: forward the clicked view to QuizViewModel.onClick when a
        // model is set, otherwise do nothing. An unknown id matches no case and is ignored.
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

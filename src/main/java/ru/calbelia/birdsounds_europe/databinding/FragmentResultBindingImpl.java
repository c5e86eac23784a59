/*
 * Binds the result screen layout to a ResultViewModel and routes taps on its three controls to the
 * view model's onClick. mapBindings fills a 13-slot array that the constructor hands to the parent
 * as typed views, and three listeners carry source ids 1 to 3 back into _internalCallbackOnClick.
 * mDirtyFlags, guarded by the instance lock, uses bit 0x2 for installing listeners and tags and
 * bit 0x1 for a new view model. executeBindings installs listeners only when 0x2 is set, so a new
 * view model is picked up when a listener reads mViewModel at click time.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birdsounds_europe.R;

public class FragmentResultBindingImpl extends FragmentResultBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 hold the views without binding expressions; slots 0 to 3 are the root and
        // the three clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_results, 5);
        sViewsWithIds.put(R.id.linear_stars, 6);
        sViewsWithIds.put(R.id.text_answers_number, 7);
        sViewsWithIds.put(R.id.text_answers, 8);
        sViewsWithIds.put(R.id.linear, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.text_button_repeat, 11);
        sViewsWithIds.put(R.id.text_button_close, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the highest index used, 12, for text_button_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, matching onFieldChange always returning
        // false; the casts follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags mapBindings matched on; executeBindings sets new string tags on the
        // three clickable views.
        this.fragmentFrame.setTag(null);
        this.frameButtonClose.setTag(null);
        this.frameButtonRepeat.setTag(null);
        this.imageClose.setTag(null);
        // Lets a later bind on this root return this same binding.
        setRootTag(root);
        // listeners
        mCallback52 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 2);
        mCallback53 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 3);
        mCallback51 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, which executeBindings would not act on
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x1 still reports pending work, though executeBindings installs nothing for
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the view model variable, is accepted; a wrong object type fails the cast, and
        // null is stored as is.
        if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 so an earlier full invalidation still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // notifyPropertyChanged uses the same id 2 that setVariable accepts.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes flags set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners and string tags are set only on a full invalidation, such as the
            // constructor's invalidateAll.
            this.frameButtonClose.setOnClickListener(mCallback53);
            this.frameButtonClose.setTag("R.id.frame_button_close");
            this.frameButtonRepeat.setOnClickListener(mCallback52);
            this.frameButtonRepeat.setTag("R.id.frame_button_repeat");
            this.imageClose.setOnClickListener(mCallback51);
            this.imageClose.setTag("R.id.image_close");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three cases pass the tapped view to one onClick, so the view model distinguishes
        // close, repeat and image close by that view; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap before any view model is set is dropped instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.quiz.ResultViewModel viewModel = mViewModel;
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

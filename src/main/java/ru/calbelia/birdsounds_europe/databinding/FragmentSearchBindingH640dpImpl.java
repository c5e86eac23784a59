/*
 * Connects the h640dp search layout to a SearchViewModel. The constructor locates thirteen views,
 * creates three click wrappers and requests a full rebind. executeBindings attaches the wrappers
 * and tags once, on that rebind. Clicks return through _internalCallbackOnClick, which reads
 * mViewModel at click time and forwards the clicked view, so replacing the view model needs no
 * re-wiring. mDirtyFlags is the only state shared between the setter and the binding pass, and it
 * is guarded by the lock on this.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;

/**
 * Binding for the h640dp search layout. The close icon and the two bottom buttons forward their
 * clicks to SearchViewModel.onClick, and each carries a string tag that identifies it.
 */
public class FragmentSearchBindingH640dpImpl extends FragmentSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Views with no binding expressions get fixed slots 4 to 12. Slots 0 to 3 are the root,
        // the close icon and the two button frames, which are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_select, 5);
        sViewsWithIds.put(R.id.text_paid, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.guide_v2, 8);
        sViewsWithIds.put(R.id.guide_v3, 9);
        sViewsWithIds.put(R.id.text_button_clear, 10);
        sViewsWithIds.put(R.id.text_button_specs, 11);
        sViewsWithIds.put(R.id.image_specs, 12);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The -1 start value is replaced when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * There is one wrapper per clickable view, created once and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public FragmentSearchBindingH640dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the base constructor expects, so a view of another type at a
        // slot throws ClassCastException. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags read during mapBindings are cleared, and three of these views get string tags
        // in executeBindings.
        this.fragmentFrame.setTag(null);
        this.frameButtonClear.setTag(null);
        this.frameButtonSpecs.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 belong to close, clear and specs, in that order.
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 2);
        // This runs after every callback field is assigned, so the first pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped and the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from any setter or invalidateAll call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id, including 1, returns false and leaves the binding unchanged. A non-null
        // value that is not a SearchViewModel throws ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.search.SearchViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // No step in executeBindings tests bit 0x1. The new model takes effect on the next
            // click because the handler reads the field at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.calbelia.birdsounds_europe.views.search.SearchViewModel viewModel = mViewModel;

        // Listeners and tags are attached only on a full rebind, and a pass for a new view model
        // alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameButtonClear.setOnClickListener(mCallback59);
            // The tag is the literal text "R.id.frame_button_clear", not the numeric resource id.
            // The view passed to onClick carries this string.
            this.frameButtonClear.setTag("R.id.frame_button_clear");
            this.frameButtonSpecs.setOnClickListener(mCallback60);
            this.frameButtonSpecs.setTag("R.id.frame_button_specs");
            this.imageClose.setOnClickListener(mCallback58);
            this.imageClose.setTag("R.id.image_close");
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids take the same path and forward the clicked view, so the three views
        // differ only by their tags.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.calbelia.birdsounds_europe.views.search.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If the view model is null at click time, the click is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.calbelia.birdsounds_europe.views.search.SearchViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.search.SearchViewModel viewModel = mViewModel;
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

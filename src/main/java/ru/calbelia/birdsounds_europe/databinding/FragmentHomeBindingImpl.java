/*
 * Maps the inflated home layout into 18 view slots, hands them to FragmentHomeBinding and wires
 * six image views to click callbacks. On a full rebind, executeBindings gives each image its
 * callback object and a string tag. A click reaches _internalCallbackOnClick with that callback's
 * number, which reads the current mViewModel and calls its onClick with the clicked view. The view
 * model is therefore read at click time, not written into views.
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
 * Binding for the default home layout. Six image buttons all forward their clicks to
 * HomeViewModel.onClick, and each carries a string tag that identifies it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the slot where mapBindings stores that view; slots 1 to 6
        // are not listed and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.header_recycler, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.linear_scrolling, 10);
        sViewsWithIds.put(R.id.text_scrolling, 11);
        // Found by id at slot 12; unlike the six clickable images, it never gets a listener or a
        // tag.
        sViewsWithIds.put(R.id.image_filtered, 12);
        sViewsWithIds.put(R.id.linear, 13);
        sViewsWithIds.put(R.id.text_progress, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.search_edit, 16);
        sViewsWithIds.put(R.id.recycler, 17);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; -1 sets both before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mCallback field wraps this binding with one source number; they are built once in the
     * constructor and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the six clickable images at 1 to 6 and the id-listed views at 7
        // to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the base constructor's order, not slot order; for
        // example, imageInfo is slot 2 but the sixth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views; executeBindings later puts string
        // tags on the six images.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        this.imageFavorite.setTag(null);
        this.imageInfo.setTag(null);
        this.imagePayment.setTag(null);
        this.imageQuiz.setTag(null);
        this.imageSearch.setTag(null);
        // Stores this binding on the root so that later lookups of the root return it.
        setRootTag(root);
        // Source numbers: 1 close, 2 info, 3 search, 4 quiz, 5 favorite, 6 payment, each matching
        // a case in _internalCallbackOnClick.
        mCallback45 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 5);
        mCallback48 = new OnClickListener(this, 4);
        mCallback46 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 6);
        mCallback47 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests only
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.home.HomeViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model change, but executeBindings does not test this bit, so the pass that
            // follows only clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings; the click cases already read mViewModel on each click, so the
        // new model applies before that pass runs.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a bit set during the pass stays set
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ru.calbelia.birdsounds_europe.views.home.HomeViewModel viewModel = mViewModel;

        // Only a full rebind reattaches listeners and tags; after the first pass, this branch runs
        // again only when invalidateAll is called.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageClose.setOnClickListener(mCallback45);
            // The tag is the literal text shown, not a resource id, so code reading it must
            // compare strings.
            this.imageClose.setTag("R.id.image_close");
            this.imageFavorite.setOnClickListener(mCallback49);
            this.imageFavorite.setTag("R.id.image_favorite");
            this.imageInfo.setOnClickListener(mCallback46);
            this.imageInfo.setTag("R.id.image_info");
            this.imagePayment.setOnClickListener(mCallback50);
            this.imagePayment.setTag("R.id.image_payment");
            this.imageQuiz.setOnClickListener(mCallback48);
            this.imageQuiz.setTag("R.id.image_quiz");
            this.imageSearch.setOnClickListener(mCallback47);
            this.imageSearch.setTag("R.id.image_search");
        }
    }
    /**
     * sourceId picks the case, and every case calls the current mViewModel's onClick with the
     * clicked view. The view passed on, with the tag set in executeBindings, is all that differs
     * between the six buttons.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.calbelia.birdsounds_europe.views.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.calbelia.birdsounds_europe.views.home.HomeViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.home.HomeViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.home.HomeViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.home.HomeViewModel viewModel = mViewModel;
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
                ru.calbelia.birdsounds_europe.views.home.HomeViewModel viewModel = mViewModel;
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

/*
 * Default-resource binding for fragment_guide. A Boolean swipe LiveData from GuideViewModel drives
 * the refresh state of the SwipeRefreshLayout, and taps on the close image are sent to
 * GuideViewModel.onClose. Setters and LiveData callbacks only OR bits into mDirtyFlags (0x1
 * LiveData value, 0x2 view model, 0x4 full invalidate) and request a rebind. executeBindings
 * clears the flags under the lock and applies what they mark: the refresh state on any bit, and
 * the click listener only on 0x4.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;

public class FragmentGuideBindingImpl extends FragmentGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for views without bindings (slots 2 to 5); slots 0 and 1 are the swipe
        // layout and the close image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_frame, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, used for the swipe LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.imageClose.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // The source id 1 passed here is the sourceId that _internalCallbackOnClick receives; it
        // is ignored because there is only one source.
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4; any earlier 0x1 or 0x2 bit is lost, but 0x4 still
                // triggers every part of executeBindings.
                mDirtyFlags = 0x4L;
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
            // Throws ClassCastException if variable is neither a GuideViewModel nor null.
            setViewModel((ru.calbelia.birdsounds_europe.views.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.guide.GuideViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel variable, id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the index passed to updateLiveDataRegistration below.
                return onChangeViewModelSwipeLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLiveData, int fieldId) {
        switch (fieldId) {
            // On a LiveData value change (fieldId 0), sets 0x1; returning true makes the binding
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps bits set by other threads
            // during the pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSwipeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLiveData1 = null;
        ru.calbelia.birdsounds_europe.views.guide.GuideViewModel viewModel = mViewModel;

        // Example: a new LiveData value alone gives flags 0x1, which passes 0x7, so the value is
        // read again and the spinner updated, but it fails 0x4, so the listener is not reset.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.swipeLiveData
                    viewModelSwipeLiveData1 = viewModel.getSwipeLiveData();
                }
                // Tracks the current LiveData in slot 0 and drops the previous one; a null
                // LiveData clears the slot.
                updateLiveDataRegistration(0, viewModelSwipeLiveData1);


                if (viewModelSwipeLiveData1 != null) {
                    // read viewModel.swipeLiveData.getValue()
                    viewModelSwipeLiveData = viewModelSwipeLiveData1.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidate, because mCallback82 is final and does not depend on
            // the view model.
            this.imageClose.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, which happens when there is no view model or LiveData, unboxes to
            // false and stops the spinner.
            this.swipeLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLiveData));
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.calbelia.birdsounds_europe.views.guide.GuideViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When mViewModel is null, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClose(callbackArg_0);
        }
    }
}

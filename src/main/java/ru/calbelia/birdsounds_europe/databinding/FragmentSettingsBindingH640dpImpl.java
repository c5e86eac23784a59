/*
 * Binds the h640dp settings layout, where the close icon is the only view given a listener and its
 * click goes to the current SettingsViewModel. The constructor maps four views, creates one click
 * wrapper with source id 1 and requests a full rebind. executeBindings attaches the wrapper and a
 * string tag during that pass. mDirtyFlags, guarded by the lock on this, carries 0x2 for a new
 * view model and 0x4 for a full rebind.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.views.settings.SettingsViewModel;

/**
 * Binding for the h640dp variant of fragment_settings. Only the close icon gets a listener, and
 * its clicks go to SettingsViewModel.onClick with the icon, tagged "R.id.image_close".
 */
public class FragmentSettingsBindingH640dpImpl extends FragmentSettingsBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and recycler get slots 2 and 3, while slot 0 is the root and slot 1 the close
        // icon, both found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingH640dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected type, so a mismatch throws ClassCastException. The 0
        // is the number of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
        );
        // The tags read during mapping are cleared, and executeBindings later puts a string tag on
        // the close icon.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 1);

        // This runs last, so the callback exists when the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the initial -1, leaving only the full-rebind bit.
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
        // Any other id returns false, and a non-null value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // variable ids: 1 activity, 2 viewModel
        if (1 == variableId) {
            setActivity((Activity) variable);
        }
        else if (2 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        // This only stores the field, with no dirty bit, no notification and no rebind request.
        this.mActivity = Activity;
    }
    /**
     * Bit 0x2 triggers no work. onClick reads mViewModel when the click happens.
     */
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared together under the lock, so a change made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SettingsViewModel viewModel = mViewModel;
        // Only a full rebind touches the close icon.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageClose.setOnClickListener(mCallback73);
            this.imageClose.setTag("R.id.image_close");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the close icon's wrapper, id 1, is the only one. A click
        // while the view model is null is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick(callbackArg_0);
        }
    }
}

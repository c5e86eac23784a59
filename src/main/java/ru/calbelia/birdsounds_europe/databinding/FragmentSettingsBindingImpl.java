/*
 * Binds the settings layout to a SettingsViewModel. The constructor maps the views into four
 * slots, creates one click callback and queues a first binding pass. executeBindings takes a
 * snapshot of the dirty bits under the lock and clears them, and only the full-refresh bit 0x4
 * attaches the close icon's listener. A click goes through the generated OnClickListener to
 * _internalCallbackOnClick, which reads the current view model at the moment of the click. The
 * activity variable is stored, but no binding or callback here reads it.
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
 * Binding for the default fragment_settings layout. The close icon is the only clickable view, and
 * its clicks call SettingsViewModel.onClick with the icon, tagged "R.id.image_close".
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ru.calbelia.birdsounds_europe.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots found by view id are the title at 2 and the recycler at 3; this table does not
        // list slot 0 (the root frame) or slot 1 (the close icon).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, one more than the highest index used, since slots run from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding tracks no observable fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
        );
        // These tags are cleared once mapping has used them; executeBindings later gives the close
        // icon a new tag.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback61 = new ru.calbelia.birdsounds_europe.generated.callback.OnClickListener(this, 1);

        // Queues the first pass, which attaches the click listener; without this call the icon
        // stays unclickable until something else invalidates the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, so a pending 0x2 is dropped; executeBindings
                // never tests 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, 0x2 included, even though a pass with only 0x2 set
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // variable ids: 1 activity, 2 viewModel
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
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
        // The value is only stored; no dirty bit, notification or rebind follows.
        this.mActivity = Activity;
    }
    /**
     * Bit 0x2 binds nothing, because onClick reads mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed under the same lock that executeBindings uses to snapshot and clear
            // the flags, so a change made between that read and the reset is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches the id that setVariable maps to viewModel.
        notifyPropertyChanged(2);
        // With only 0x2 set, the pass this schedules clears the flags and leaves every view
        // unchanged.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means each set bit is handled by exactly
        // one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SettingsViewModel viewModel = mViewModel;
        // For example, after a call to setViewModel alone, dirtyFlags is 0x2, this test fails, and
        // the listener set on the first pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // The same callback instance is reused on every full pass.
            this.imageClose.setOnClickListener(mCallback61);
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



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that comes before any view model is set, or after it is set to null, does
        // nothing.
        if (viewModelJavaLangObjectNull) {




            // sourceId is ignored because only callback id 1 exists; the view passed on is the
            // clicked icon.
            viewModel.onClick(callbackArg_0);
        }
    }
}

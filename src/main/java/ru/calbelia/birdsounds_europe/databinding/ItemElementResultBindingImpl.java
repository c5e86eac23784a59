/*
 * Resolves the result row's frame, image and text views once, in the constructor, and keeps them
 * in the base class fields. After that the only state is a dirty flag: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package ru.calbelia.birdsounds_europe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birdsounds_europe.R;

/**
 * item_element_result has no variables or expressions, so this binding only resolves views and
 * never observes data.
 */
public class ItemElementResultBindingImpl extends ItemElementResultBinding  {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image goes in slot 1 and the text in slot 2; the root frame at slot 0 is found
        // without this table.
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.item_text, 2);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemElementResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root frame at 0, then image and text found by id at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemElementResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[0],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        // Clears the root frame's tag once mapping has used it.
        this.buttonFrame.setTag(null);

        setRootTag(root);

        // Queues one pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            // Returns true from invalidateAll until the next executeBindings runs.
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and any value without storing anything, so the result cannot
        // reveal an unknown variable.
        boolean result = true;
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

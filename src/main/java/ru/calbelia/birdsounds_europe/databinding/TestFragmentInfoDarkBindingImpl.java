/*
 * Binds the dark info layout: the constructor locates thirteen views and stores four click
 * listeners, and the first rebind attaches them to the close image, the button and two frames.
 * Each listener carries a numeric id and calls _internalCallbackOnClick, which reads the current
 * activity and view model at click time and calls the view model's onClick only when one is set.
 * The two setters just record a dirty bit and request a rebind. executeBindings acts only on the
 * full-rebind bit, so changing a variable never rewires listeners, but later clicks see the new
 * value.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;

public class TestFragmentInfoDarkBindingImpl extends TestFragmentInfoDarkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views with no binding logic to slots 5 to 12 of the array from
        // mapBindings; slots 0 to 4 hold the root and the four clickable views, as the
        // constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_email, 6);
        sViewsWithIds.put(R.id.text_apps, 7);
        sViewsWithIds.put(R.id.text_purchase, 8);
        sViewsWithIds.put(R.id.image_apps, 9);
        sViewsWithIds.put(R.id.image_purchase, 10);
        sViewsWithIds.put(R.id.text_info, 11);
        sViewsWithIds.put(R.id.guide_v, 12);
    }
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback69
     * is id 1 (close image), mCallback70 id 2 (button), mCallback71 id 3 (apps frame), mCallback72
     * id 4 (purchase frame).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag bits: 0x1 activity, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public TestFragmentInfoDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one more than the highest slot used, 12 for guide_v.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TestFragmentInfoDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot in the superclass's parameter order; a local field count of 0
        // means no observable objects are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings read to find these views, before executeBindings puts
        // its own string tags on three of them.
        this.button.setTag(null);
        this.fragmentFrame.setTag(null);
        this.frameAppa.setTag(null);
        this.framePurchase.setTag(null);
        this.imageClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        // Until this call mDirtyFlags is -1L, all bits set; this narrows it to the full-rebind bit
        // and schedules the pass that installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped; nothing is lost
            // because executeBindings reads only 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the 0x1 and 0x2 bits that
            // executeBindings does no work for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is activity and id 2 is viewModel, matching the ids given to notifyPropertyChanged;
        // a value of the wrong type throws ClassCastException from the cast, and any other id
        // returns false without changing state.
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.info.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // The field is written before the dirty bit is set, so a click that lands in between
        // already sees the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.info.InfoViewModel ViewModel) {
        // Same pattern as setActivity with bit 0x2; no listener is reattached, since the listeners
        // fetch mViewModel on every click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Reads and clears the mask under the lock, so a setter that runs during this pass
            // sets its bit on the fresh mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // viewModel
        ru.calbelia.birdsounds_europe.views.info.InfoViewModel viewModel = mViewModel;
        // Only the full-rebind bit does work. Example: after setViewModel alone the mask is 0x2,
        // and 0x2 & 0x4 is 0, so nothing is reassigned.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback70);
            this.frameAppa.setOnClickListener(mCallback71);
            // These tags are literal strings, and only the three views whose clicks pass the view
            // itself to onClick get one; the button gets none.
            this.frameAppa.setTag("R.id.image_market");
            this.framePurchase.setOnClickListener(mCallback72);
            this.framePurchase.setTag("R.id.image_payment");
            this.imageClose.setOnClickListener(mCallback69);
            this.imageClose.setTag("R.id.image_close");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.calbelia.birdsounds_europe.views.info.InfoViewModel viewModel = mViewModel;



        // Dispatches on the id each OnClickListener was built with; every case skips the call when
        // no view model is bound, so a click before setViewModel does nothing.
        switch(sourceId) {
            case 1: {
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
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // For the button, id 2, the bound activity is passed instead of the clicked
                    // view, and it may be null if setActivity was never called.
                    viewModel.onClick(activity);
                }
                break;
            }
        }
    }
}

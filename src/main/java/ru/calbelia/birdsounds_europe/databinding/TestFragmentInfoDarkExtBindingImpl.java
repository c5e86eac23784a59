/*
 * Binds the extended dark info layout, whose root is a scroll view: the constructor fills twenty
 * view slots and stores four click listeners, and the first rebind attaches them to the close
 * image, the button and the apps and purchase frames. Each listener reports its id to
 * _internalCallbackOnClick, which reads the current activity and view model and forwards to
 * onClick only when a view model is set. The setters just flag dirty bits and request a rebind.
 * executeBindings reacts only to the full-rebind bit, so new variable values take effect at the
 * next click, not through rewiring.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;

public class TestFragmentInfoDarkExtBindingImpl extends TestFragmentInfoDarkExtBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are the scroll view root, close image, button, apps frame and purchase
        // frame; slots 5 to 19 are found by these ids, which is why fragment_frame is not the root
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_frame, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_email, 7);
        sViewsWithIds.put(R.id.text_apps, 8);
        sViewsWithIds.put(R.id.text_purchase, 9);
        sViewsWithIds.put(R.id.image_apps, 10);
        sViewsWithIds.put(R.id.frame_y, 11);
        sViewsWithIds.put(R.id.frame_bw, 12);
        sViewsWithIds.put(R.id.frame_bb, 13);
        sViewsWithIds.put(R.id.frame_bb2, 14);
        sViewsWithIds.put(R.id.frame_d2, 15);
        sViewsWithIds.put(R.id.frame_d3, 16);
        sViewsWithIds.put(R.id.image_purchase, 17);
        sViewsWithIds.put(R.id.text_info, 18);
        sViewsWithIds.put(R.id.guide_v, 19);
    }
    /**
     * Source ids used by _internalCallbackOnClick: mCallback54 is id 1 (close image), mCallback55
     * id 2 (button), mCallback56 id 3 (apps frame), mCallback57 id 4 (purchase frame).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag bits: 0x1 activity, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public TestFragmentInfoDarkExtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: one more than the highest slot used, 19 for guide_v.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TestFragmentInfoDarkExtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, so slot numbers jump around, for
        // example fragmentFrame is slot 5 while scrollView, the root, is slot 0; no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only slots 0 to 4 are cleared; views in slots 5 and up were found by their ids, so their
        // tags are left untouched.
        this.button.setTag(null);
        this.frameAppa.setTag(null);
        this.framePurchase.setTag(null);
        this.imageClose.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 4);
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        // mDirtyFlags starts at -1L, all bits set; this narrows it to the full-rebind bit and
        // schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 or 0x2 bit, which costs nothing because executeBindings
            // tests only 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means pending even when only 0x1 or 0x2 is set, bits that a rebind
            // clears without further work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is activity and id 2 is viewModel, the same ids given to notifyPropertyChanged; a
        // value of the wrong type fails at the cast, and any other id returns false with no state
        // change.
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
        // The field is written before the dirty bit, so a click that lands between the two already
        // uses the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.info.InfoViewModel ViewModel) {
        // Same pattern as setActivity with bit 0x2; the listeners need no rewiring because they
        // read mViewModel on every click.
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
            // Reads and clears the mask in one locked step, so a setter that runs during this pass
            // flags the fresh mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // viewModel
        ru.calbelia.birdsounds_europe.views.info.InfoViewModel viewModel = mViewModel;
        // Only the full-rebind bit does work. Example: after setActivity alone the mask is 0x1,
        // and 0x1 & 0x4 is 0, so the listeners and tags stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback55);
            this.frameAppa.setOnClickListener(mCallback56);
            // Literal string tags go only on the three views whose clicks pass the view itself to
            // onClick; the button gets none.
            this.frameAppa.setTag("R.id.image_market");
            this.framePurchase.setOnClickListener(mCallback57);
            this.framePurchase.setTag("R.id.image_payment");
            this.imageClose.setOnClickListener(mCallback54);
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



        // Cases follow the ids each OnClickListener was built with; every case does nothing while
        // no view model is bound.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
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
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // For the button, id 2, the stored activity is passed instead of the clicked
                    // view, and it is null until setActivity is called.
                    viewModel.onClick(activity);
                }
                break;
            }
        }
    }
}

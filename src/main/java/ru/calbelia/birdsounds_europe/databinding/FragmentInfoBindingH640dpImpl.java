/*
 * Connects the h640dp info layout to an InfoViewModel and an Activity. The constructor locates the
 * views, creates five click wrappers with source ids 1 to 5 and requests a full rebind.
 * executeBindings attaches the wrappers and string tags on that rebind only. A click comes back
 * through _internalCallbackOnClick, which reads mViewModel and mActivity at that moment, so
 * setting either variable later needs no re-wiring. mDirtyFlags is shared by the setters and
 * executeBindings and is only touched under the lock on this.
 */
package ru.calbelia.birdsounds_europe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;
import ru.calbelia.birdsounds_europe.views.info.InfoViewModel;

/**
 * Binds the h640dp info screen: five clickable views forward their clicks to the view model, and
 * tags and listeners are written once, on the first full rebind.
 */
public class FragmentInfoBindingH640dpImpl extends FragmentInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve views that have ids but no expressions get fixed slots 6 to 17. Slots 0 to 5 go
        // to the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.fragment_sub, 8);
        sViewsWithIds.put(R.id.text_email, 9);
        sViewsWithIds.put(R.id.text_apps, 10);
        sViewsWithIds.put(R.id.text_language, 11);
        sViewsWithIds.put(R.id.linear_message, 12);
        sViewsWithIds.put(R.id.text_app_title, 13);
        sViewsWithIds.put(R.id.text_app_message, 14);
        sViewsWithIds.put(R.id.text_info, 15);
        sViewsWithIds.put(R.id.guide_v, 16);
        sViewsWithIds.put(R.id.barrier_h, 17);
    }
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentInfoBindingH640dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a view of another type at
        // that slot throws ClassCastException here. The 0 is the count of observed fields, which
        // is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that mapBindings read are cleared here, and executeBindings later stores its
        // own string tags on five of these views.
        this.buttonEmail.setTag(null);
        this.buttonReview.setTag(null);
        this.fragmentFrame.setTag(null);
        this.imageApps.setTag(null);
        this.imageClose.setTag(null);
        this.imageLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 4);
        // Source ids map each click back to its view: 1 close icon, 2 email button, 3 review
        // button, 4 apps icon and 5 language icon, as wired in executeBindings.
        mCallback91 = new OnClickListener(this, 2);
        mCallback94 = new OnClickListener(this, 5);
        mCallback92 = new OnClickListener(this, 3);
        mCallback90 = new OnClickListener(this, 1);
        // This call comes last, after every callback field is assigned, so the first rebind finds
        // all five non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means a full rebind, while 0x1 and 0x2 mark a changed activity or view
            // model. Assigning 4 replaces the starting -1 and drops any pending 0x1 or 0x2, which
            // the full rebind covers anyway.
            mDirtyFlags = 4L;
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
        // Variable id 1 is the activity and 2 is the view model, and any other id returns false.
        // Null passes through, while a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (2 == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners for id 1 and requests a rebind. That pass changes no view, since
        // executeBindings only acts on bit 0x4.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable InfoViewModel ViewModel) {
        // The same pattern applies with bit 0x2 and id 2. The next click already uses the new
        // value because the handler reads mViewModel per click.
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
            // Flags are copied and cleared under one lock. A setter that runs during the pass sets
            // a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity Activity = mActivity;
        InfoViewModel ViewModel = mViewModel;
        // listeners and tags are set only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {

            // Each clickable view gets its wrapper and a string tag, and the view later handed to
            // InfoViewModel.onClick carries that tag.
            this.buttonEmail.setOnClickListener(mCallback91);
            this.buttonEmail.setTag("R.id.button_email");
            this.buttonReview.setOnClickListener(mCallback92);
            this.buttonReview.setTag("R.id.button_review");
            this.imageApps.setOnClickListener(mCallback93);
            // The apps icon's tag reads "R.id.image_market", so any code that compares tags must
            // use that exact text.
            this.imageApps.setTag("R.id.image_market");
            this.imageClose.setOnClickListener(mCallback90);
            this.imageClose.setTag("R.id.image_close");
            this.imageLanguage.setOnClickListener(mCallback94);
            this.imageLanguage.setTag("R.id.image_language");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        InfoViewModel ViewModel = mViewModel;
        // activity
        android.app.Activity Activity = mActivity;


        // Cases 1, 3, 4 and 5 hand the clicked view to onClick, and a click that arrives while the
        // view model is null is dropped.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNotNull = false;


                ViewModelJavaLangObjectNotNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNotNull) {




                    ViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNotNull = false;


                ViewModelJavaLangObjectNotNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNotNull) {




                    ViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNotNull = false;


                ViewModelJavaLangObjectNotNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNotNull) {




                    ViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNotNull = false;


                ViewModelJavaLangObjectNotNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNotNull) {


                    // The email button alone passes the bound Activity instead of the view,
                    // calling a different onClick overload. That argument is null if no activity
                    // was set.
                    ViewModel.onClick(Activity);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean ViewModelJavaLangObjectNotNull = false;


                ViewModelJavaLangObjectNotNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNotNull) {




                    ViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

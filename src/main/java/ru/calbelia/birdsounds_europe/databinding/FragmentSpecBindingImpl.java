/*
 * Binds a fragment layout to a SpecViewModel: it finds 26 views, sends clicks from six image views
 * to the view model's onClick, and sets the alpha of three of those image views from a
 * LiveData<Float> that the view model exposes. All pending work is held in the bits of
 * mDirtyFlags. Bit 0x1 means the LiveData value changed, 0x2 means a new view model was set, and
 * 0x4 means a full bind is due. invalidateAll, setViewModel and
 * onChangeViewModelSpecPaidAlphaLiveData only set bits and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then applies only the blocks that the bits select.
 */
package ru.calbelia.birdsounds_europe.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.calbelia.birdsounds_europe.R;
import ru.calbelia.birdsounds_europe.generated.callback.OnClickListener;

public class FragmentSpecBindingImpl extends FragmentSpecBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array.
     * Slots 0 to 6 are missing here because mapBindings finds those views by their layout tags;
     * they are the same seven views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.item_mask, 8);
        sViewsWithIds.put(R.id.image_shield_left, 9);
        sViewsWithIds.put(R.id.image_shield_right, 10);
        sViewsWithIds.put(R.id.frame_title, 11);
        sViewsWithIds.put(R.id.image_shadow, 12);
        sViewsWithIds.put(R.id.text_spec, 13);
        sViewsWithIds.put(R.id.linear_images, 14);
        sViewsWithIds.put(R.id.image_finger, 15);
        sViewsWithIds.put(R.id.image_finger_fling, 16);
        sViewsWithIds.put(R.id.scroll_details, 17);
        sViewsWithIds.put(R.id.linear, 18);
        sViewsWithIds.put(R.id.text_synonyms, 19);
        sViewsWithIds.put(R.id.text_details, 20);
        sViewsWithIds.put(R.id.constraint_bottom, 21);
        sViewsWithIds.put(R.id.image_counter, 22);
        sViewsWithIds.put(R.id.text_sound_name, 23);
        sViewsWithIds.put(R.id.text_sound_time, 24);
        sViewsWithIds.put(R.id.text_sound_play, 25);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 4, so no state
     * reads as clean before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 26 is the size of the bindings array, slots 0 through 25, and 25 is the highest
        // index registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 holds the alpha LiveData, which is why
        // onFieldChange and updateLiveDataRegistration both use index 0.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.FrameLayout) bindings[11],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[12],
                (android.view.View) bindings[9],
                (android.view.View) bindings[10],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.LinearLayout) bindings[14],
                (ru.calbelia.birdsounds_europe.views.spec.HorizontalRecycler) bindings[7],
                (android.widget.ScrollView) bindings[17],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[19]
        );
        // These tags were only needed for mapBindings to find the views, so they are cleared here;
        // executeBindings gives the six image views new string tags later.
        this.fragmentFrame.setTag(null);
        this.imageClose.setTag(null);
        this.imageFavorite.setTag(null);
        this.imagePlay.setTag(null);
        this.imagePlayLoop.setTag(null);
        this.imagePlayLoopPause.setTag(null);
        this.imagePlayLoopPauseAll.setTag(null);

        setRootTag(root);

        // listeners
        mCallback67 = new OnClickListener(this, 6);
        // The second argument is the source id that _internalCallbackOnClick switches on. The ids
        // pair up as follows: mCallback62 is 1 (close), 63 is 2 (favorite), 64 is 3 (play), 65 is
        // 4 (loop), 66 is 5 (loop pause) and 67 is 6 (pause all).
        mCallback65 = new OnClickListener(this, 4);
        mCallback64 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 5);
        mCallback63 = new OnClickListener(this, 2);

        // Sets bit 0x4 so that the first binding pass attaches the listeners created above and
        // sets the view tags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Even so, 4 is enough for a full bind, because
            // executeBindings tests the alpha block with mask 0x7 and the listener block with 0x4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as long as any of the three bits is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only id 2 is handled, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setViewModel((ru.calbelia.birdsounds_europe.views.spec.SpecViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel(@Nullable ru.calbelia.birdsounds_europe.views.spec.SpecViewModel ViewModel) {
        // The field is assigned before the lock is taken. Only the dirty bit 0x2 is set under
        // synchronization.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Schedules a pass that, through mask 0x7, re-reads the alpha LiveData from the new view
        // model and moves the observation to it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so the unchecked cast to LiveData<Float>
                // matches what updateLiveDataRegistration(0, ...) stored.
                return onChangeViewModelSpecPaidAlphaLiveData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSpecPaidAlphaLiveData(androidx.lifecycle.LiveData<java.lang.Float> ViewModelSpecPaidAlphaLiveData, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true. Any other field id
        // returns false, so no rebind is triggered.
        if (fieldId == ru.calbelia.birdsounds_europe.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelSpecPaidAlphaLiveDataGetValueFloat = 0.0f;
        ru.calbelia.birdsounds_europe.views.spec.SpecViewModel viewModel = mViewModel;
        java.lang.Float specPaidAlphaLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelSpecPaidAlphaLiveData = null;

        // This runs for any of the three bits. For example, after only setViewModel the flags are
        // 0x2, and 0x2 & 0x7 = 2, so alpha is re-read while the listener block (0x4) is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.specPaidAlphaLiveData
                    viewModelSpecPaidAlphaLiveData = viewModel.getSpecPaidAlphaLiveData();
                }
                // This is called even when the LiveData is null, so that an observer left on the
                // previous view model's LiveData is replaced or removed.
                updateLiveDataRegistration(0, viewModelSpecPaidAlphaLiveData);


                if (viewModelSpecPaidAlphaLiveData != null) {
                    // read viewModel.specPaidAlphaLiveData.getValue()
                    specPaidAlphaLiveDataGetValue = viewModelSpecPaidAlphaLiveData.getValue();
                }


                // read safeUnbox(viewModel.specPaidAlphaLiveData.getValue())
                viewModelSpecPaidAlphaLiveDataGetValueFloat = androidx.databinding.ViewDataBinding.safeUnbox(specPaidAlphaLiveDataGetValue);
        }
        // This block runs only after invalidateAll, so listeners and tags are set once and not on
        // every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.imageClose.setOnClickListener(mCallback62);
            // Each view's tag becomes a literal string naming its id, replacing the null set in
            // the constructor.
            this.imageClose.setTag("R.id.image_close");
            this.imageFavorite.setOnClickListener(mCallback63);
            this.imageFavorite.setTag("R.id.image_favorite");
            this.imagePlay.setOnClickListener(mCallback64);
            this.imagePlay.setTag("R.id.image_play");
            this.imagePlayLoop.setOnClickListener(mCallback65);
            this.imagePlayLoop.setTag("R.id.image_play_loop");
            this.imagePlayLoopPause.setOnClickListener(mCallback66);
            this.imagePlayLoopPause.setTag("R.id.image_play_loop_pause");
            this.imagePlayLoopPauseAll.setOnClickListener(mCallback67);
            this.imagePlayLoopPauseAll.setTag("R.id.image_play_loop_pause_all");
        }
        // Same mask as the read above, so the alpha written always comes from the value just
        // computed in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                // All three views share one value; for example, a LiveData holding 0.5f makes each
                // of them half transparent.
                this.imagePlayLoop.setAlpha(viewModelSpecPaidAlphaLiveDataGetValueFloat);
                this.imagePlayLoopPause.setAlpha(viewModelSpecPaidAlphaLiveDataGetValueFloat);
                this.imagePlayLoopPauseAll.setAlpha(viewModelSpecPaidAlphaLiveDataGetValueFloat);
            }
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Despite its name, this is true when a view model is present. Clicks that arrive while
        // mViewModel is null are dropped.
        boolean viewModelNull = false;
        // All six cases do the same thing: pass the clicked view to viewModel.onClick. Telling the
        // buttons apart is therefore left to the view model, by way of the view it receives.
        switch (sourceId) {
            case 1: {
                ru.calbelia.birdsounds_europe.views.spec.SpecViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ru.calbelia.birdsounds_europe.views.spec.SpecViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ru.calbelia.birdsounds_europe.views.spec.SpecViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ru.calbelia.birdsounds_europe.views.spec.SpecViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ru.calbelia.birdsounds_europe.views.spec.SpecViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                ru.calbelia.birdsounds_europe.views.spec.SpecViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source ids outside 1 to 6 are ignored.
            default:
                break;
        }


    }
    // Listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * These listeners are created once in the constructor and attached in executeBindings when bit
     * 0x4 is set; their ids pair up as noted there.
     */
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;

}

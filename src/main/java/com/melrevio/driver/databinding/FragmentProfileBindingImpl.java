/*
 * Connects the profile layout to ProfileFragmentViewModel through three dirty bits: 0x1 for a
 * change to the view model's rating list, 0x2 for a new view model and 0x4 for a full
 * invalidation. Setters and the list observer only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the object lock, re-reads the list, registers it as
 * observable slot 0 and hands it to addDriverRatings. The click listener on the change-password
 * text is attached only on full invalidation, while the click handler looks up the current view
 * model each time it runs.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Pushes the view model's rating list into recyclerview through addDriverRatings and sends a
 * tap on "change password" to changePasswordClick. The driver details are written by the
 * fragment.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with an id but no binding expression are listed here. Slots 0 to 2 (the root,
        // the change-password text and recyclerview) are found through their binding tags, so
        // numbering starts at 3.
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.lblDriverName, 4);
        sViewsWithIds.put(R.id.lblContactNo, 5);
        sViewsWithIds.put(R.id.lblDriverTripCount, 6);
        sViewsWithIds.put(R.id.rbUserRating, 7);
        sViewsWithIds.put(R.id.lblRatingCount, 8);
        sViewsWithIds.put(R.id.ll_fingerID, 9);
        sViewsWithIds.put(R.id.fingerPrintSwitch, 10);
        sViewsWithIds.put(R.id.viewDivider, 11);
        sViewsWithIds.put(R.id.ll_faceId, 12);
        sViewsWithIds.put(R.id.faceIdSwitch, 13);
        sViewsWithIds.put(R.id.lblNoRatings, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indexes 0 to 14, matching the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the rating list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Removes the binding tags used to find these views, leaving their tag free for other use.
        this.recyclerview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 31: id of the profileFragmentVM variable
        if (31 == variableId) {
            setProfileFragmentVM((com.melrevio.driver.ui.profile.fragment.ProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileFragmentVM(@Nullable com.melrevio.driver.ui.profile.fragment.ProfileFragmentViewModel ProfileFragmentVM) {
        this.mProfileFragmentVM = ProfileFragmentVM;
        synchronized(this) {
            // Sets only bit 0x2, which the 0x7 test in executeBindings includes. A new view model
            // therefore reruns the list read and addDriverRatings without reattaching the click
            // listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileFragmentVMRatingObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.profile.TotalRatingItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through onFieldChange for observable slot 0. It returns true so ViewDataBinding
     * schedules a rebind, and leaves any field id other than 0 unmarked.
     */
    private boolean onChangeProfileFragmentVMRatingObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.profile.TotalRatingItem> ProfileFragmentVMRatingObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.profile.TotalRatingItem> profileFragmentVMRatingObservableArrayList = null;
        com.melrevio.driver.ui.profile.fragment.ProfileFragmentViewModel profileFragmentVM = mProfileFragmentVM;

        // Mask 0x7 covers all three bits. Construction sets 0x4, a new view model 0x2 and a list
        // change 0x1, and each of them leads to a fresh read of the list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (profileFragmentVM != null) {
                    // read profileFragmentVM.ratingObservableArrayList
                    profileFragmentVMRatingObservableArrayList = profileFragmentVM.getRatingObservableArrayList();
                }
                // Registering the list just read replaces the earlier registration in slot 0, so a
                // list from an old view model stops causing rebinds. With no view model it passes
                // null, and nothing is observed.
                updateRegistration(0, profileFragmentVMRatingObservableArrayList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback37);
        }
        // When no view model is set, addDriverRatings receives a null list, so it has to accept
        // one.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.addDriverRatings(this.recyclerview, profileFragmentVMRatingObservableArrayList);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileFragmentVM != null
        boolean profileFragmentVMJavaLangObjectNull = false;
        // profileFragmentVM
        com.melrevio.driver.ui.profile.fragment.ProfileFragmentViewModel profileFragmentVM = mProfileFragmentVM;



        profileFragmentVMJavaLangObjectNull = (profileFragmentVM) != (null);
        // With no view model set, the tap is dropped. sourceId is not consulted, because this
        // binding creates only the one callback.
        if (profileFragmentVMJavaLangObjectNull) {


            profileFragmentVM.changePasswordClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileFragmentVM.ratingObservableArrayList
        flag 1 (0x2L): profileFragmentVM
        flag 2 (0x4L): null
    flag mapping end*/
}

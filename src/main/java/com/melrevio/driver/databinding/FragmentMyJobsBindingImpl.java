/*
 * Keeps rvMyJobs in step with the view model's schedule list. Setting the view model raises flag
 * 0x2 and a change reported by the registered list raises flag 0x1; both request a rebind.
 * executeBindings then reads the list from whichever view model is current, moves the listener
 * onto that list and hands it, or null, to scheduleListData. For example, a new view model sets
 * flags to 0x2, 0x2 & 0x7 is nonzero, so the new list is read, registered and pushed to the
 * recycler view.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Pushes the day's schedules into rvMyJobs through scheduleListData. It rebinds when the
 * view model is replaced or the list reports a change.
 */
public class FragmentMyJobsBindingImpl extends FragmentMyJobsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only txt_noData needs an id entry; rvMyJobs takes slot 1 and the root slot 0, three
        // slots in all as passed to mapBindings.
        sViewsWithIds.put(R.id.txt_noData, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, local field 0, which holds the schedule list registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and on rvMyJobs are cleared before setRootTag stores this binding on
        // the root.
        this.rvMyJobs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies inside the 0x7 mask in executeBindings, so a full invalidate
                // re-reads the list and pushes it again.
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
        // 27: id of the myJobsVM variable
        if (27 == variableId) {
            // A value that is not a MyJobsViewModel throws ClassCastException here.
            setMyJobsVM((com.melrevio.driver.ui.listofjobs.myjobs.MyJobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyJobsVM(@Nullable com.melrevio.driver.ui.listofjobs.myjobs.MyJobsViewModel MyJobsVM) {
        this.mMyJobsVM = MyJobsVM;
        synchronized(this) {
            // Flag 0x2 marks the view model as replaced, so the next pass re-reads the list from
            // the new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that the myJobsVM property (id 27) changed, then
        // schedules executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list passed to updateRegistration(0, ...); any other local
                // field id returns false and causes no rebind.
                return onChangeMyJobsVMSchedulesObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.driverschedule.Schedules>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyJobsVMSchedulesObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.driverschedule.Schedules> MyJobsVMSchedulesObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 alone is enough to pass the 0x7 mask, so a change in the list's
                    // contents re-pushes it to rvMyJobs.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding needs a rebind.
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
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.driverschedule.Schedules> myJobsVMSchedulesObservableArrayList = null;
        // The view model is read once into a local so the whole pass works on one object even if
        // the setter runs meanwhile.
        com.melrevio.driver.ui.listofjobs.myjobs.MyJobsViewModel myJobsVM = mMyJobsVM;

        // 0x7 covers the list flag, the view model flag and the invalidate flag, so any of the
        // three changes runs this step.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the list stays null, and scheduleListData is handed null.
                if (myJobsVM != null) {
                    // read myJobsVM.schedulesObservableArrayList
                    myJobsVMSchedulesObservableArrayList = myJobsVM.getSchedulesObservableArrayList();
                }
                // Moves the listener from the previously registered list to this one; with null it
                // only removes the old listener, so the old list stops causing rebinds.
                updateRegistration(0, myJobsVMSchedulesObservableArrayList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.scheduleListData(this.rvMyJobs, myJobsVMSchedulesObservableArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myJobsVM.schedulesObservableArrayList
        flag 1 (0x2L): myJobsVM
        flag 2 (0x4L): null
    flag mapping end*/
}

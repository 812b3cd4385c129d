/*
 * Keeps two recycler views in step with two observable lists of the view model: the other-jobs
 * schedule list feeds rvOtherJobs through otherJobsListData, and the city driver list feeds
 * rvCityDriverList through cityDriverListData. Each list is registered on its own local field and
 * raises its own dirty flag (0x1 or 0x2). Replacing the view model (0x4) or invalidating (0x8)
 * raises a flag that both masks contain. executeBindings uses mask 0xd for the schedule list and
 * 0xe for the driver list, so a change in one list re-reads and pushes only that list.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Pushes the other drivers' schedules into rvOtherJobs through otherJobsListData and the
 * city driver list into rvCityDriverList through cityDriverListData. Each list rebinds on its
 * own change, and both rebind when the view model is replaced.
 */
public class FragmentOtherJobsBindingImpl extends FragmentOtherJobsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids fill slots 3 to 10; slot 0 is the root and slots 1 and 2 are the two recycler
        // views, eleven slots in all as passed to mapBindings.
        sViewsWithIds.put(R.id.llSpinnerScheduleList, 3);
        sViewsWithIds.put(R.id.txtCityDriverTitle, 4);
        sViewsWithIds.put(R.id.flag_ll, 5);
        sViewsWithIds.put(R.id.flag_on, 6);
        sViewsWithIds.put(R.id.flag_tv, 7);
        sViewsWithIds.put(R.id.groupToShowDriverList, 8);
        sViewsWithIds.put(R.id.txt_noData, 9);
        sViewsWithIds.put(R.id.cvCityDriverList, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtherJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtherJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: local field 0 for the schedule list and 1 for the
        // driver list. The slots go in the parent's parameter order, so rvCityDriverList is slot 2
        // and rvOtherJobs slot 1.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and both recycler views are cleared before setRootTag stores this
        // binding on the root.
        this.rvCityDriverList.setTag(null);
        this.rvOtherJobs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 is in both 0xd and 0xe, so a full invalidate re-reads and pushes both
                // lists.
                mDirtyFlags = 0x8L;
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
        // 28: id of the otherJobsVM variable
        if (28 == variableId) {
            // A value that is not an OtherJobsViewModel throws ClassCastException here.
            setOtherJobsVM((com.melrevio.driver.ui.listofjobs.otherjobs.OtherJobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherJobsVM(@Nullable com.melrevio.driver.ui.listofjobs.otherjobs.OtherJobsViewModel OtherJobsVM) {
        this.mOtherJobsVM = OtherJobsVM;
        synchronized(this) {
            // Flag 0x4 is in both masks, so replacing the view model refreshes both recycler views
            // from the new object.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners that the otherJobsVM property (id 28) changed, then
        // schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the schedule list and local field 1 the driver list, matching
                // the updateRegistration calls in executeBindings; any other id returns false.
                return onChangeOtherJobsVMOtherJobsSchedulesObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem>) object, fieldId);
            case 1 :
                return onChangeOtherJobsVMCityDriverListObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherJobsVMOtherJobsSchedulesObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem> OtherJobsVMOtherJobsSchedulesObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is only in the 0xd mask, so a schedule list change leaves the
                    // driver list alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherJobsVMCityDriverListObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver> OtherJobsVMCityDriverListObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 is only in the 0xe mask; for example, a driver added to the list
                    // sets 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only rvCityDriverList is
                    // pushed.
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem> otherJobsVMOtherJobsSchedulesObservableArrayList = null;
        androidx.databinding.ObservableArrayList<com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver> otherJobsVMCityDriverListObservableArrayList = null;
        // The view model is read once so both lists come from the same object during this pass.
        com.melrevio.driver.ui.listofjobs.otherjobs.OtherJobsViewModel otherJobsVM = mOtherJobsVM;

        // 0xf is the union of all four flags; nothing is read or registered when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 together: a schedule list change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (otherJobsVM != null) {
                        // read otherJobsVM.otherJobsSchedulesObservableArrayList
                        otherJobsVMOtherJobsSchedulesObservableArrayList = otherJobsVM.getOtherJobsSchedulesObservableArrayList();
                    }
                    // Moves listener 0 onto the current schedule list; with a null view model it
                    // only drops the old list's listener.
                    updateRegistration(0, otherJobsVMOtherJobsSchedulesObservableArrayList);
            }

            // 0xe is 0x2, 0x4 and 0x8 together: a driver list change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (otherJobsVM != null) {
                        // read otherJobsVM.cityDriverListObservableArrayList
                        otherJobsVMCityDriverListObservableArrayList = otherJobsVM.getCityDriverListObservableArrayList();
                    }
                    // Moves listener 1 onto the current driver list, or only removes it from the
                    // old list when the list is null.
                    updateRegistration(1, otherJobsVMCityDriverListObservableArrayList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.otherJobsListData(this.rvOtherJobs, otherJobsVMOtherJobsSchedulesObservableArrayList);
        }
        // Uses the same 0xe mask as the read above, so the list passed below is the one just read;
        // it is null when the view model is null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.cityDriverListData(this.rvCityDriverList, otherJobsVMCityDriverListObservableArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherJobsVM.otherJobsSchedulesObservableArrayList
        flag 1 (0x2L): otherJobsVM.cityDriverListObservableArrayList
        flag 2 (0x4L): otherJobsVM
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Feeds the completed-jobs RecyclerView from the CompletedViewModel, driven by a three-bit dirty
 * mask. setCompletedVM sets 0x2 and a change to the observed schedules list sets 0x1, and each of
 * these requests a rebind. executeBindings takes and clears the mask under the lock, reads the
 * list again from the model, registers it in observable slot 0 and hands it to
 * completedJobsListData. invalidateAll sets 0x4 so that the first pass runs whether or not a model
 * is set.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

public class FragmentCompletedBindingImpl extends FragmentCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the no-data text needs an id lookup. Slots 0 and 1, the root and the RecyclerView,
        // are located through their binding tags.
        sViewsWithIds.put(R.id.txt_noData, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the root, 1 the RecyclerView and 2 the no-data text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the schedules list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that placed these views in the bindings array.
        this.rvCompletedJobs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x7 is nonzero, so the pass after construction always binds the list.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than completedVM's returns false.
        boolean variableSet = true;
        // 4: id of the completedVM variable
        if (4 == variableId) {
            setCompletedVM((com.melrevio.driver.ui.listofjobs.completed.CompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies listeners of the completedVM property before scheduling
     * executeBindings.
     */
    public void setCompletedVM(@Nullable com.melrevio.driver.ui.listofjobs.completed.CompletedViewModel CompletedVM) {
        this.mCompletedVM = CompletedVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the schedules list that executeBindings registered.
            case 0 :
                return onChangeCompletedVMCompletedJobsSchedulesObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.completedjob.CompletedSchedulesItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompletedVMCompletedJobsSchedulesObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.completedjob.CompletedSchedulesItem> CompletedVMCompletedJobsSchedulesObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            // Only a whole-object change sets 0x1 and returns true, which tells the base class to
            // request a rebind.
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
            // Taking and clearing the mask in one locked step lets changes made during the pass
            // mark it again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevio.driver.ui.listofjobs.completed.CompletedViewModel completedVM = mCompletedVM;
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.completedjob.CompletedSchedulesItem> completedVMCompletedJobsSchedulesObservableArrayList1 = null;

        // For example, a list change alone leaves 0x1, and 0x1 & 0x7 = 1, so the list is read and
        // bound again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (completedVM != null) {
                    // read completedVM.completedJobsSchedulesObservableArrayList
                    completedVMCompletedJobsSchedulesObservableArrayList1 = completedVM.getCompletedJobsSchedulesObservableArrayList();
                }
                // With a null model this registers null, which drops the listener on any earlier
                // list.
                updateRegistration(0, completedVMCompletedJobsSchedulesObservableArrayList1);


                // The list may be null when no model is set.
                com.melrevio.driver.util.BindingUtilsKt.completedJobsListData(rvCompletedJobs, completedVMCompletedJobsSchedulesObservableArrayList1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completedVM.completedJobsSchedulesObservableArrayList
        flag 1 (0x2L): completedVM
        flag 2 (0x4L): null
    flag mapping end*/
}

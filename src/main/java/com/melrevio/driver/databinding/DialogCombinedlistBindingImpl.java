/*
 * Keeps recyclerView fed with the model's schedule list. Only one observable is tracked, under
 * local field id 0. Whichever of the three dirty bits is set, a single mask of 0x7 re-reads the
 * list, registers it again and calls combinedListData.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Pushes the view model's schedule list into recyclerView through combinedListData. It
 * rebinds when the view model is replaced or the list reports a change.
 */
public class DialogCombinedlistBindingImpl extends DialogCombinedlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Cancel and OK buttons take slots 2 and 3; slots 0 and 1, the root frame and the list,
        // are not listed here.
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCombinedlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, match the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCombinedlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the list registered in executeBindings under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with flag 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies inside mask 0x7, so the first pass reads the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work is only nonzero dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.widget.dialog.combinedlist.CombinedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.widget.dialog.combinedlist.CombinedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) also lies inside 0x7, so replacing the model, even with null, rebinds
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the schedule list, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCombinedItemObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCombinedItemObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem> ViewModelCombinedItemObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the list bit only for a whole-object change; other fieldId values
                    // return false and leave the flags alone.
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
            // Clearing under the lock lets changes made during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem> viewModelCombinedItemObservableArrayList = null;
        com.melrevio.driver.widget.dialog.combinedlist.CombinedListViewModel viewModel = mViewModel;

        // Example: a list change gives 0x1, and 0x1 & 0x7 is nonzero, so the list is fetched,
        // registered again and passed to combinedListData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.combinedItemObservableArrayList
                    viewModelCombinedItemObservableArrayList = viewModel.getCombinedItemObservableArrayList();
                }
                // Runs even with null, so id 0 always follows the list of the current model;
                // combinedListData then gets null as well.
                updateRegistration(0, viewModelCombinedItemObservableArrayList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.combinedListData(this.recyclerView, viewModelCombinedItemObservableArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.combinedItemObservableArrayList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

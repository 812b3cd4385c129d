/*
 * Keeps recyclerView fed with the model's driver list. Only one observable is tracked, under local
 * field id 0. Any of the three dirty bits falls inside mask 0x7, so each pass that has work
 * re-reads the list, registers it again and calls driverListData. The title text and both buttons
 * are exposed as fields, but no value is bound to them.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Pushes the view model's driver list into recyclerView through driverListData. It rebinds
 * when the view model is replaced or the list reports a change.
 */
public class DialogDriverListBindingImpl extends DialogDriverListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, cancel and OK take slots 2, 3 and 4; slots 0 and 1, the root frame and the list,
        // are not listed here.
        sViewsWithIds.put(R.id.txtTitleDriver, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDriverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, match the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDriverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the driver list registered in executeBindings under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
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
            // With no included bindings, pending work is only nonzero dirty bits.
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
            setViewModel((com.melrevio.driver.widget.dialog.selectdriver.SelectDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.widget.dialog.selectdriver.SelectDriverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) lies inside 0x7 as well, so a new model, or null, rebinds the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the driver list, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriversItemObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.otherjobs.DriversItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriversItemObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.otherjobs.DriversItem> ViewModelDriversItemObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the list bit only for a whole-object change; other fieldId values leave
                    // the flags alone.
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
            // Clearing under the lock lets changes arriving during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.otherjobs.DriversItem> viewModelDriversItemObservableArrayList = null;
        // Read once, so the fetch below uses a single model even if setViewModel runs during the
        // pass.
        com.melrevio.driver.widget.dialog.selectdriver.SelectDriverViewModel viewModel = mViewModel;

        // Example: replacing the model gives 0x2, and 0x2 & 0x7 is nonzero, so the new model's
        // list is fetched and sent to driverListData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.driversItemObservableArrayList
                    viewModelDriversItemObservableArrayList = viewModel.getDriversItemObservableArrayList();
                }
                // Runs even with null, so id 0 always follows the current model's list;
                // driverListData then receives null too.
                updateRegistration(0, viewModelDriversItemObservableArrayList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.driverListData(this.recyclerView, viewModelDriversItemObservableArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driversItemObservableArrayList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

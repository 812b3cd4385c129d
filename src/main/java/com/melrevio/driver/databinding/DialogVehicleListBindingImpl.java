/*
 * Connects the vehicle-list dialog's RecyclerView to a SelectVanViewModel through a three-bit
 * dirty mask. Setting the view model, or a change to its vehicles list, sets a bit and requests a
 * rebind. executeBindings then takes and clears the mask under the lock, reads the list from the
 * model and registers it in observable slot 0, so that later changes return through onFieldChange.
 * It then passes the list to vehicleListData for the RecyclerView. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

public class DialogVehicleListBindingImpl extends DialogVehicleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root container
        // and the RecyclerView, are not listed because they are located through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline10, 2);
        sViewsWithIds.put(R.id.guideline11, 3);
        sViewsWithIds.put(R.id.guideline12, 4);
        sViewsWithIds.put(R.id.guideline13, 5);
        sViewsWithIds.put(R.id.txt_vehicleList_title, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
        sViewsWithIds.put(R.id.llcalldispatch, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.textView6, 13);
    }

    public DialogVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13. mapBindings fills them in one walk over root,
        // and the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the vehicles list at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that placed these two views in slots 1 and 0 of the bindings array.
        this.recyclerView.setTag(null);
        this.vehicleListContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds the list even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. Bit 0x4 alone is enough:
                // executeBindings tests dirtyFlags & 0x7, and 0x4 & 0x7 = 4, which is nonzero.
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
        // Returns false for any id other than the view model's, so callers can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 33: id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.widget.dialog.selectvan.SelectVanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x2. It then notifies listeners of the binding's own viewModel
     * property and schedules executeBindings, which reads the stored value.
     */
    public void setViewModel(@Nullable com.melrevio.driver.widget.dialog.selectvan.SelectVanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onChangeViewModelVehiclesItemObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.login.VehiclesItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehiclesItemObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.login.VehiclesItem> ViewModelVehiclesItemObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            // Sets bit 0x1 and returns true so the base class requests a rebind. Any other field
            // id is ignored.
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
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevio.driver.widget.dialog.selectvan.SelectVanViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.login.VehiclesItem> viewModelVehiclesItemObservableArrayList1 = null;

        // For example, after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 = 2, so the list
        // is read again. With a mask of 0 the pass does nothing.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.vehiclesItemObservableArrayList
                    viewModelVehiclesItemObservableArrayList1 = ViewModel.getVehiclesItemObservableArrayList();
                }
                // When the model is null this registers null, which drops the listener on any
                // earlier list so that its changes no longer trigger rebinds.
                updateRegistration(0, viewModelVehiclesItemObservableArrayList1);


                // The list may be null here and is passed on as it is.
                com.melrevio.driver.util.BindingUtilsKt.vehicleListData(recyclerView, viewModelVehiclesItemObservableArrayList1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehiclesItemObservableArrayList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

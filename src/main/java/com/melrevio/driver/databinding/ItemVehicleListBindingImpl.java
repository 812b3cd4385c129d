/*
 * Binds one item_vehicle_list row so that the RadioButton label follows the view model's vehicle
 * number. The vehicle number observable is registered in slot 0 and its change sets bit 0x1;
 * setting a view model sets 0x2 and invalidateAll sets 0x4. Each executeBindings pass clears these
 * bits and, when any is set, reads the value again and writes it to the button.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.ui.map.adapter.vehiclelist.VehicleListItemViewModel;

public class ItemVehicleListBindingImpl extends ItemVehicleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because both bound views are found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root LinearLayout at index 0 and the RadioButton at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, for the vehicle number field.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radVanNo.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first bind.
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
        // Variable id 33 is the only one handled; others return false without changing anything.
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.ui.map.adapter.vehiclelist.VehicleListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 causes the next pass to switch the slot 0 registration to the new model's field.
     */
    public void setViewModel(@Nullable VehicleListItemViewModel ViewModel) {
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
                return onChangeViewModelVehiclenumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehiclenumber(androidx.databinding.ObservableField<java.lang.String> ViewModelVehiclenumber, int fieldId) {
        // Marks bit 0x1 only for a change to the whole value (fieldId 0).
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
            // Clearing inside the lock means a change made during the pass is picked up by the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVehiclenumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehiclenumber = null;
        com.melrevio.driver.ui.map.adapter.vehiclelist.VehicleListItemViewModel viewModel = mViewModel;

        // Example: a vehicle number change alone gives flags 0x1, and 0x1 & 0x7 is non-zero, so
        // the value is read again and the registration is kept current.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehiclenumber
                        viewModelVehiclenumber = viewModel.getVehiclenumber();
                    }
                    updateRegistration(0, viewModelVehiclenumber);


                    if (viewModelVehiclenumber != null) {
                        // read viewModel.vehiclenumber.get()
                        viewModelVehiclenumberGet = viewModelVehiclenumber.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or field leaves the value null, and the button text is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radVanNo, viewModelVehiclenumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehiclenumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

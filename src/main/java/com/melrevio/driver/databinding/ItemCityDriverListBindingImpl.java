/*
 * Makes each city driver row clickable and forwards the click to the row's CityJobListViewModel.
 * The root layout, the driver text and the divider are mapped into a three-slot array and passed
 * to the parent. Only the root has a binding, so the only work executeBindings does is attaching
 * one reusable click listener on full invalidation. The driverVM setter stores the view model and
 * sets bit 0x1, but no view reads it. The click handler reads mDriverVM at tap time, so swapping
 * the view model takes effect without a rebind.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Sends a tap on the row to the driverVM's onItemClickForItem. The driver name is written by
 * CityJobListViewModel itself.
 */
public class ItemCityDriverListBindingImpl extends ItemCityDriverListBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDriverList, 1);
        sViewsWithIds.put(R.id.viewDividerCityDriver, 2);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemCityDriverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, found by its binding tag; slots 1 and 2 are
        // txtDriverList and viewDividerCityDriver, taken from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCityDriverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the row observes nothing, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.llCityDriverList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit drives executeBindings, so this is the one path that sets the
                // click listener.
                mDirtyFlags = 0x2L;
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
        // Any id other than 16 returns false and leaves the binding unchanged, which lets a caller
        // tell whether this layout accepts a variable.
        boolean variableSet = true;
        // 16: id of the driverVM variable
        if (16 == variableId) {
            setDriverVM((com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityJobListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverVM(@Nullable com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityJobListViewModel DriverVM) {
        this.mDriverVM = DriverVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same variable id that setVariable checks; listeners registered for it are told
        // of the new view model.
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityJobListViewModel driverVM = mDriverVM;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.llCityDriverList.setOnClickListener(mCallback38);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // driverVM != null
        boolean driverVMJavaLangObjectNull = false;
        // driverVM
        com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityJobListViewModel driverVM = mDriverVM;



        driverVMJavaLangObjectNull = (driverVM) != (null);
        // A row whose view model has not been set yet ignores the tap.
        if (driverVMJavaLangObjectNull) {


            driverVM.onItemClickForItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverVM
        flag 1 (0x2L): null
    flag mapping end*/
}

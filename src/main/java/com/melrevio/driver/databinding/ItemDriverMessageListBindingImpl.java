/*
 * Shows a DriverMessageListViewModel's driverName as the text of the RadioButton radVanNo. Setting
 * the view model or changing that ObservableField sets a bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings takes and clears the flags, moves the listener onto the
 * current field and writes the text.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDriverMessageListBindingImpl extends ItemDriverMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDriverMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tagged views are the root LinearLayout at index 0 and radVanNo at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDriverMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the driverName field.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radVanNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so the next pass rewrites the button text.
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
        // Only id 33 is accepted, the same id setViewModel reports; any other id returns false.
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.widget.dialog.drivermessage.adapter.DriverMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.widget.dialog.drivermessage.adapter.DriverMessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so any new or null view model rewrites the text; with null
            // the text becomes null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(androidx.databinding.ObservableField<java.lang.String> ViewModelDriverName, int fieldId) {
        // Only the whole-value change id 0, which ObservableField.set uses, marks the name dirty.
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
            // Clearing inside the same lock keeps any change flagged after the snapshot for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.melrevio.driver.widget.dialog.drivermessage.adapter.DriverMessageListViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverNameGet = null;

        // 0x7 covers all three bits, so any flag reaches here. For example, a name change gives
        // 0x1, and 0x1 & 0x7 is nonzero, so the name is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read ViewModel.driverName
                    androidx.databinding.ObservableField<java.lang.String> viewModelDriverName = null;
                    if (viewModel != null) {
                        viewModelDriverName = viewModel.getDriverName();
                    }
                    // Moves the slot 0 listener onto the field the current model returns; null
                    // just removes it.
                    updateRegistration(0, viewModelDriverName);


                    if (viewModelDriverName != null) {
                        // read ViewModel.driverName.get()
                        viewModelDriverNameGet = viewModelDriverName.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radVanNo, viewModelDriverNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

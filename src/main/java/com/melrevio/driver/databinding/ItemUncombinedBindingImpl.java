/*
 * Binds one item_uncombined row so that the CheckBox text follows the view model's flight number.
 * The flight number observable sits in slot 0 and its change sets bit 0x1; a new view model sets
 * 0x2 and invalidateAll sets 0x4. executeBindings clears the flags and, if any of the three bits
 * is set, reads the field again and writes the text.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.UnCombinedListItemViewModel;

public class ItemUncombinedBindingImpl extends ItemUncombinedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id: the root and the CheckBox are both located through the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUncombinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the root LinearLayout and index 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUncombinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the flight number field.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.chkCombined.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and requests the first bind.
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
        // Only variable id 33 sets the view model; any other id returns false.
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.widget.dialog.uncombinedlist.adapter.UnCombinedListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read the flight number from the new model and register it again.
     */
    public void setViewModel(@Nullable UnCombinedListItemViewModel ViewModel) {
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
                return onChangeViewModelFlightnumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlightnumber(androidx.databinding.ObservableField<java.lang.String> ViewModelFlightnumber, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and asks for a rebind.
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
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFlightnumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightnumber = null;
        com.melrevio.driver.widget.dialog.uncombinedlist.adapter.UnCombinedListItemViewModel viewModel = mViewModel;

        // Example: a new view model sets 0x2. Since 0x2 & 0x7 is non-zero, the registration in
        // slot 0 is replaced by the new model's field and its current value is read.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flightnumber
                        viewModelFlightnumber = viewModel.getFlightnumber();
                    }
                    updateRegistration(0, viewModelFlightnumber);


                    if (viewModelFlightnumber != null) {
                        // read viewModel.flightnumber.get()
                        viewModelFlightnumberGet = viewModelFlightnumber.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null field value, the CheckBox text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkCombined, viewModelFlightnumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flightnumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds one combined-list checkbox to the flight number string held in an ObservableField of
 * CombinedListItemViewModel. Three dirty bits feed executeBindings: 0x1 when the field's value
 * changes, 0x2 when a new view model is set and 0x4 on full invalidation. Any of them leads to a
 * fresh read of the field, a new registration of it as observable slot 0 and a new text on the
 * checkbox.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the view model's flight number as the checkbox text.
 */
public class ItemCombinedlistBindingImpl extends ItemCombinedlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout has a binding; both the root and the checkbox are
        // located by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCombinedlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCombinedlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, reserved for the flightnumber field.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.chkCombined.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 33: id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.widget.dialog.combinedlist.adapter.CombinedListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.widget.dialog.combinedlist.adapter.CombinedListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a model after construction leaves mDirtyFlags at 0x2, which passes the 0x7
            // test and leads to a read of the new model's flightnumber.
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
    /**
     * A set() on the field arrives here through slot 0 with fieldId 0. It marks 0x1 and returns
     * true so that a rebind is scheduled.
     */
    private boolean onChangeViewModelFlightnumber(androidx.databinding.ObservableField<java.lang.String> ViewModelFlightnumber, int fieldId) {
        // 0: change of the whole object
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
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or its field is absent.
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightnumber = null;
        java.lang.String viewModelFlightnumberGet = null;
        com.melrevio.driver.widget.dialog.combinedlist.adapter.CombinedListItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flightnumber
                    viewModelFlightnumber = viewModel.getFlightnumber();
                }
                // Registering the field just read moves observation to the current model's field;
                // a null model passes null, which drops any earlier registration.
                updateRegistration(0, viewModelFlightnumber);

                // With no model or no field the text stays null, and the checkbox shows no label.
                if (viewModelFlightnumber != null) {
                    // read viewModel.flightnumber.get()
                    viewModelFlightnumberGet = viewModelFlightnumber.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkCombined, viewModelFlightnumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flightnumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

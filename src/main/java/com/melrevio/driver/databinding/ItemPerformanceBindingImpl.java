/*
 * Keeps an item_performance row in step with a PerformanceViewModel. It shows the model's
 * observable name in textView23 and sends clicks on the root LinearLayout to
 * onPerformanceViewClick. Setting the model, or a change to the name field, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the updates they call for.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

public class ItemPerformanceBindingImpl extends ItemPerformanceBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts view4 in slot 2 of the array. The constructor reads slot 0 as the root
        // LinearLayout and slot 1 as textView23, so the size of 3 below covers all three.
        sViewsWithIds.put(R.id.view4, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single watched field: the model's name, tracked in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. That bit alone makes the next pass both
                // redo the text (0x4 & 0x7 != 0) and reattach the click listener.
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
        boolean variableSet = true;
        // Only variable id 29 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (29 == variableId) {
            setPerformanceVM((com.melrevio.driver.ui.performance.data.viewmodel.PerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformanceVM(@Nullable com.melrevio.driver.ui.performance.data.viewmodel.PerformanceViewModel PerformanceVM) {
        this.mPerformanceVM = PerformanceVM;
        synchronized(this) {
            // ORs in 0x2 so pending bits survive. For example, 0x4 becomes 0x6, and the next pass
            // both reattaches the listener and reads the new model's name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePerformanceVMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerformanceVMName(androidx.databinding.ObservableField<java.lang.String> PerformanceVMName, int fieldId) {
        // Only field id 0 marks the name dirty. Returning true makes the base class schedule a
        // rebind, and any other id returns false with no rebind.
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
            // The flags are copied and reset in one locked step. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String performanceVMNameGet = null;
        com.melrevio.driver.ui.performance.data.viewmodel.PerformanceViewModel performanceVM = mPerformanceVM;
        androidx.databinding.ObservableField<java.lang.String> performanceVMName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (performanceVM != null) {
                    // read performanceVM.name
                    performanceVMName = performanceVM.getName();
                }
                // This runs even when the field is null, so the listener on a previous model's
                // name is dropped and that field can no longer dirty this row.
                updateRegistration(0, performanceVMName);


                if (performanceVMName != null) {
                    // read performanceVM.name.get()
                    performanceVMNameGet = performanceVMName.get();
                }
        }
        // Only full invalidation reattaches the listener. A model change (0x2) or a name change
        // (0x1) leaves the listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, performanceVMNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melrevio.driver.ui.performance.data.viewmodel.PerformanceViewModel viewModel = mPerformanceVM;



        // The model is read into a local once, so the null check and the call use the same object.
        // With no model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPerformanceViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performanceVM.name
        flag 1 (0x2L): performanceVM
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds an item_performance_day row to a DateViewModel. It writes the model's observable name into
 * textView23 and routes clicks on the root LinearLayout to onPerformanceDayViewClick. The setter
 * and name changes set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the lock and updates only what they mark.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

public class ItemPerformanceDayBindingImpl extends ItemPerformanceDayBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view4 takes slot 2 of the array that mapBindings fills, and slots 0 and 1 hold the root
        // and textView23. That is why the size passed below is 3.
        sViewsWithIds.put(R.id.view4, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemPerformanceDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPerformanceDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment of 0x4 schedules a full pass, which sets the text and
                // attaches the click listener even before any model is given.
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
        // Accepts only variable id 9 and returns false for any other id. A value that is not a
        // DateViewModel fails the cast.
        if (9 == variableId) {
            setDayVM((com.melrevio.driver.ui.performance.data.viewmodel.DateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayVM(@Nullable com.melrevio.driver.ui.performance.data.viewmodel.DateViewModel DayVM) {
        this.mDayVM = DayVM;
        synchronized(this) {
            // OR-ing 0x2 keeps bits that are already set. For example, a pending 0x1 becomes 0x3,
            // and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDayVMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayVMName(androidx.databinding.ObservableField<java.lang.String> DayVMName, int fieldId) {
        // Only field id 0 sets the name bit, and the true return triggers a rebind.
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
            // Copying and zeroing together under the lock means a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayVMNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dayVMName = null;
        com.melrevio.driver.ui.performance.data.viewmodel.DateViewModel dayVM = mDayVM;

        if ((dirtyFlags & 0x7L) != 0) {



                if (dayVM != null) {
                    // read dayVM.name
                    dayVMName = dayVM.getName();
                }
                // Re-registering on every pass moves the watch from the old model's name to the
                // new one's. A null field just drops the old watch.
                updateRegistration(0, dayVMName);


                if (dayVMName != null) {
                    // read dayVM.name.get()
                    dayVMNameGet = dayVMName.get();
                }
        }
        // Only bit 0x4 reattaches the listener, so switching models keeps the same listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or field leaves dayVMNameGet null, and the text view then shows no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, dayVMNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melrevio.driver.ui.performance.data.viewmodel.DateViewModel viewModel = mDayVM;



        // The model is read into a local once, so a setter running at the same time cannot change
        // it between the null check and the call. With no model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPerformanceDayViewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayVM.name
        flag 1 (0x2L): dayVM
        flag 2 (0x4L): null
    flag mapping end*/
}

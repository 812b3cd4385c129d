/*
 * Keeps the dispatch notification row's two text views in step with a
 * DispatchNotificationListViewModel: textView32 shows the time and textView33 the message. Setting
 * the view model or changing either ObservableField ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings takes and clears the flags, re-reads only the dirty
 * values, re-registers listeners on the current fields and writes the matching views.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDispatchNotificationBindingImpl extends ItemDispatchNotificationBinding  {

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

    public ItemDispatchNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tagged views are the root LinearLayout at index 0, textView32 at index 1 and
        // textView33 at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDispatchNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the message field and slot 1 for the time field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks, 0xd and 0xe, so it alone forces both views to
                // refresh.
                mDirtyFlags = 0x8L;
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
        // 13 is the only id accepted here, the same id setDispatchNotifyVM reports through
        // notifyPropertyChanged.
        if (13 == variableId) {
            setDispatchNotifyVM((com.melrevio.driver.ui.message.dispatchnotification.adapter.viewmodel.DispatchNotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatchNotifyVM(@Nullable com.melrevio.driver.ui.message.dispatchnotification.adapter.viewmodel.DispatchNotificationListViewModel DispatchNotifyVM) {
        this.mDispatchNotifyVM = DispatchNotifyVM;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new or null view model rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers must match those passed to updateRegistration in executeBindings; a
                // mismatch would set the wrong dirty bit and refresh the wrong view.
                return onChangeDispatchNotifyVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDispatchNotifyVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDispatchNotifyVMMessage(androidx.databinding.ObservableField<java.lang.String> DispatchNotifyVMMessage, int fieldId) {
        // Only the whole-value change id 0, which ObservableField.set uses, marks the message
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchNotifyVMTime(androidx.databinding.ObservableField<java.lang.String> DispatchNotifyVMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags together under the lock keeps any later change for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.melrevio.driver.ui.message.dispatchnotification.adapter.viewmodel.DispatchNotificationListViewModel dispatchNotifyVM = mDispatchNotifyVM;
        java.lang.String dispatchNotifyVMMessageGet = null;
        java.lang.String dispatchNotifyVMTimeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8 and 0xe is 0x2 | 0x4 | 0x8. For example, a message-only
            // change gives flags 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is 0, so only textView33
            // is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read DispatchNotifyVM.message
                    androidx.databinding.ObservableField<java.lang.String> DispatchNotifyVMMessage = null;
                    if (dispatchNotifyVM != null) {
                        DispatchNotifyVMMessage = dispatchNotifyVM.getMessage();
                    }
                    // Moves the slot 0 listener onto the field the current view model returns;
                    // null removes it.
                    updateRegistration(0, DispatchNotifyVMMessage);


                    if (DispatchNotifyVMMessage != null) {
                        // read DispatchNotifyVM.message.get()
                        dispatchNotifyVMMessageGet = DispatchNotifyVMMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                    // read DispatchNotifyVM.time
                    androidx.databinding.ObservableField<java.lang.String> DispatchNotifyVMTime = null;
                    if (dispatchNotifyVM != null) {
                        DispatchNotifyVMTime = dispatchNotifyVM.getTime();
                    }
                    updateRegistration(1, DispatchNotifyVMTime);


                    if (DispatchNotifyVMTime != null) {
                        // read DispatchNotifyVM.time.get()
                        dispatchNotifyVMTimeGet = DispatchNotifyVMTime.get();
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The time string goes to textView32 only under the time mask, so unchanged views keep
            // their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, dispatchNotifyVMTimeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, dispatchNotifyVMMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispatchNotifyVM.message
        flag 1 (0x2L): dispatchNotifyVM.time
        flag 2 (0x4L): dispatchNotifyVM
        flag 3 (0x8L): null
    flag mapping end*/
}

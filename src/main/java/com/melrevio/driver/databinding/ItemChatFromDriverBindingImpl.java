/*
 * Binds a driver chat row: the view model's message, time and read fields each feed one text view.
 * A setter call or a field change ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings snapshots and clears the flags under the lock, then refetches each field whose
 * mask matches, re-registers a listener on it and writes its text view. Listener slot order
 * (message 0, time 1, read 2) differs from the order of the view slots in the bindings array.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatFromDriverBindingImpl extends ItemChatFromDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Initially all ones, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ItemChatFromDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 is txtCrewChat, 2 is textView36 and 3 is
        // textViewRead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatFromDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots for message, time and read. The casts take views from array slots
        // 2, 3 and 1 to match the super constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView36.setTag(null);
        this.textViewRead.setTag(null);
        // Removing the tags clears the markers that mapBindings used to find these views.
        this.txtCrewChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; each text mask (0x19, 0x1a, 0x1c) includes
                // it, so all three texts are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever a bit is set, from construction or any later change, until executeBindings
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 14 routes to setDriverChatVM; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (14 == variableId) {
            setDriverChatVM((com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverChatVM(@Nullable com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDriverViewModel DriverChatVM) {
        this.mDriverChatVM = DriverChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by listener slot: 0 to message, 1 to time and 2 to read, matching the ids passed
        // to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeDriverChatVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDriverChatVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDriverChatVMRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets 0x1 and returns true to request a rebind; any other id returns false and
     * leaves the flags as they are.
     */
    private boolean onChangeDriverChatVMMessage(androidx.databinding.ObservableField<java.lang.String> DriverChatVMMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the time field, with bit 0x2.
     */
    private boolean onChangeDriverChatVMTime(androidx.databinding.ObservableField<java.lang.String> DriverChatVMTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the read field, with bit 0x4.
     */
    private boolean onChangeDriverChatVMRead(androidx.databinding.ObservableField<java.lang.String> DriverChatVMRead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step lets changes that arrive during the view
        // writes set bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DriverChatVMMessageGet = null;
        java.lang.String DriverChatVMTimeGet = null;
        java.lang.String DriverChatVMReadGet = null;
        com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDriverViewModel DriverChatVM = mDriverChatVM;
        androidx.databinding.ObservableField<java.lang.String> DriverChatVMTime = null;
        androidx.databinding.ObservableField<java.lang.String> DriverChatVMMessage = null;
        androidx.databinding.ObservableField<java.lang.String> DriverChatVMRead = null;

        // 0x1f is all five bits, so the whole fetch block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10. For example, a read-only change gives 0x4, and 0x4 & 0x19 is
            // 0, so the message is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (DriverChatVM != null) {
                        // read DriverChatVM.message
                        DriverChatVMMessage = DriverChatVM.getMessage();
                    }
                    // A null model leads here with null, which unregisters the listener on any
                    // earlier message field.
                    updateRegistration(0, DriverChatVMMessage);


                    if (DriverChatVMMessage != null) {
                        // read DriverChatVM.message.get()
                        DriverChatVMMessageGet = DriverChatVMMessage.get();
                    }
            }
            // 0x1a is 0x2|0x8|0x10: time changed, model replaced, or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (DriverChatVM != null) {
                        // read DriverChatVM.time
                        DriverChatVMTime = DriverChatVM.getTime();
                    }
                    updateRegistration(1, DriverChatVMTime);


                    if (DriverChatVMTime != null) {
                        // read DriverChatVM.time.get()
                        DriverChatVMTimeGet = DriverChatVMTime.get();
                    }
            }
            // 0x1c is 0x4|0x8|0x10, covering the read field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (DriverChatVM != null) {
                        // read DriverChatVM.read
                        DriverChatVMRead = DriverChatVM.getRead();
                    }
                    updateRegistration(2, DriverChatVMRead);


                    if (DriverChatVMRead != null) {
                        // read DriverChatVM.read.get()
                        DriverChatVMReadGet = DriverChatVMRead.get();
                    }
            }
        }
        // Each write reuses its fetch mask, so a text view receives a value only in passes that
        // actually loaded it; a null model or field sets null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, DriverChatVMTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRead, DriverChatVMReadGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCrewChat, DriverChatVMMessageGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): DriverChatVM.message
        flag 1 (0x2L): DriverChatVM.time
        flag 2 (0x4L): DriverChatVM.read
        flag 3 (0x8L): DriverChatVM
        flag 4 (0x10L): null
    flag mapping end*/
}

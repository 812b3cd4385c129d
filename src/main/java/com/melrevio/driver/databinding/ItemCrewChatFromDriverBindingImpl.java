/*
 * Keeps a chat row's three text views in step with a ChatFromDriverCrewViewModel: the message, the
 * time and the read text. Setting the view model, or changing any of its three ObservableField
 * values, ORs a bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * then takes and clears the flags in one locked step. It re-reads only the values whose bits are
 * set, moves the listeners onto whatever ObservableField objects the current view model returns,
 * and writes the strings into the views. The constructor ends with invalidateAll, so the first
 * pass fills every view.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCrewChatFromDriverBindingImpl extends ItemCrewChatFromDriverBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCrewChatFromDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views mapBindings collects: the root at index 0 and the
        // three text views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCrewChatFromDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens to, matching local field
        // ids 0, 1 and 2 used by updateRegistration and onFieldChange; bindings[2] becomes
        // textView36, bindings[3] textViewRead and bindings[1] txtCrewChat.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on the bound views, then tags the root with this binding so the
        // root can later be mapped back to this object.
        this.mboundView0.setTag(null);
        this.textView36.setTag(null);
        this.textViewRead.setTag(null);
        this.txtCrewChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only bit 0x10; every
                // mask in executeBindings includes 0x10, so this bit alone makes the next pass
                // refresh all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to read and clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only id accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (15 == variableId) {
            setDriverCrewChatVM((com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDriverCrewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverCrewChatVM(@Nullable com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDriverCrewViewModel DriverCrewChatVM) {
        this.mDriverCrewChatVM = DriverCrewChatVM;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so any new view model, including null, refreshes
            // every view; with null, each string stays null and each view is given null text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDriverCrewChatVMRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDriverCrewChatVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDriverCrewChatVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDriverCrewChatVMRead(androidx.databinding.ObservableField<java.lang.String> DriverCrewChatVMRead, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only a whole-value change
        // marks the read text dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriverCrewChatVMTime(androidx.databinding.ObservableField<java.lang.String> DriverCrewChatVMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDriverCrewChatVMMessage(androidx.databinding.ObservableField<java.lang.String> DriverCrewChatVMMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the same lock means a change flagged after this
            // point sets a fresh bit and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDriverCrewViewModel driverCrewChatVM = mDriverCrewChatVM;
        java.lang.String driverCrewChatVMReadGet = null;
        java.lang.String driverCrewChatVMTimeGet = null;
        java.lang.String driverCrewChatVMMessageGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the read bit 0x1 plus the view-model bit 0x8 and the full-refresh bit 0x10.
            // For example, if only the time changed the flags are 0x2; 0x2 & 0x19 is 0, so this
            // block is skipped, while 0x2 & 0x1a is 0x2 and the time block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read DriverCrewChatVM.read
                    androidx.databinding.ObservableField<java.lang.String> DriverCrewChatVMRead = null;
                    if (driverCrewChatVM != null) {
                        DriverCrewChatVMRead = driverCrewChatVM.getRead();
                    }
                    // Moves the slot 0 listener onto the field returned now, so a field from an
                    // earlier view model stops triggering rebinds; passing null just drops the
                    // listener.
                    updateRegistration(0, DriverCrewChatVMRead);


                    if (DriverCrewChatVMRead != null) {
                        // read DriverCrewChatVM.read.get()
                        driverCrewChatVMReadGet = DriverCrewChatVMRead.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                    // read DriverCrewChatVM.time
                    androidx.databinding.ObservableField<java.lang.String> DriverCrewChatVMTime = null;
                    if (driverCrewChatVM != null) {
                        DriverCrewChatVMTime = driverCrewChatVM.getTime();
                    }
                    updateRegistration(1, DriverCrewChatVMTime);


                    if (DriverCrewChatVMTime != null) {
                        // read DriverCrewChatVM.time.get()
                        driverCrewChatVMTimeGet = DriverCrewChatVMTime.get();
                    }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                    // read DriverCrewChatVM.message
                    androidx.databinding.ObservableField<java.lang.String> DriverCrewChatVMMessage = null;
                    if (driverCrewChatVM != null) {
                        DriverCrewChatVMMessage = driverCrewChatVM.getMessage();
                    }
                    updateRegistration(2, DriverCrewChatVMMessage);


                    if (DriverCrewChatVMMessage != null) {
                        // read DriverCrewChatVM.message.get()
                        driverCrewChatVMMessageGet = DriverCrewChatVMMessage.get();
                    }
        }
        // Each view is written only under the same mask that read its value, so a view whose data
        // did not change keeps its text instead of getting the null default.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, driverCrewChatVMTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRead, driverCrewChatVMReadGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCrewChat, driverCrewChatVMMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverCrewChatVM.read
        flag 1 (0x2L): driverCrewChatVM.time
        flag 2 (0x4L): driverCrewChatVM.message
        flag 3 (0x8L): driverCrewChatVM
        flag 4 (0x10L): null
    flag mapping end*/
}

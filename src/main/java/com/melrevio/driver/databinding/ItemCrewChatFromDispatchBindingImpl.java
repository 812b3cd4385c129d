/*
 * Binds a dispatch-sent crew chat row: the view model's observable message and time strings are
 * shown in mboundView1 and textView36. Setting the model, or a change in either observable, only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock and re-reads only the affected observables. It then moves its listeners to them
 * and sets the matching text. The constructor's invalidateAll forces the first full pass.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.BR;

public class ItemCrewChatFromDispatchBindingImpl extends ItemCrewChatFromDispatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so all three slots of the bindings array come from bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCrewChatFromDispatchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are: 0 the LinearLayout, 1 the message text, and 2 the time text that is
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCrewChatFromDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are watched, with local field ids 0 (time) and 1 (message).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView36.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit, and both masks in executeBindings include it.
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
        // Only variable id 11 is accepted, the same id this binding reports in
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setDispatchCrewChatVM((com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDispatchCrewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatchCrewChatVM(@Nullable com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDispatchCrewViewModel DispatchCrewChatVM) {
        // Bit 0x4 is part of both masks, 0xd and 0xe, so a new or null model re-reads both time
        // and message.
        this.mDispatchCrewChatVM = DispatchCrewChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots: 0 time, 1 message.
        switch (localFieldId) {
        case 0 :
            return onChangeDispatchCrewChatVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeDispatchCrewChatVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDispatchCrewChatVMTime(androidx.databinding.ObservableField<java.lang.String> DispatchCrewChatVMTime, int fieldId) {
        // Only a whole-value change marks the time bit; any other id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchCrewChatVMMessage(androidx.databinding.ObservableField<java.lang.String> DispatchCrewChatVMMessage, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared together under the lock, so updates during the pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dispatchCrewChatVMTimeGet = null;
        java.lang.String dispatchCrewChatVMMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> dispatchCrewChatVMTime = null;
        com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDispatchCrewViewModel dispatchCrewChatVM = mDispatchCrewChatVM;
        androidx.databinding.ObservableField<java.lang.String> dispatchCrewChatVMMessage = null;

        // Example: a message change alone gives 0x2; 0x2 & 0xe is nonzero and 0x2 & 0xd is zero,
        // so only the message is re-read and only mboundView1 is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (dispatchCrewChatVM != null) {
                        // read dispatchCrewChatVM.time
                        dispatchCrewChatVMTime = dispatchCrewChatVM.getTime();
                    }
                    // Also runs with null, so a listener on a previous model's time field is
                    // dropped.
                    updateRegistration(0, dispatchCrewChatVMTime);


                    if (dispatchCrewChatVMTime != null) {
                        // read dispatchCrewChatVM.time.get()
                        dispatchCrewChatVMTimeGet = dispatchCrewChatVMTime.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dispatchCrewChatVM != null) {
                        // read dispatchCrewChatVM.message
                        dispatchCrewChatVMMessage = dispatchCrewChatVM.getMessage();
                    }
                    updateRegistration(1, dispatchCrewChatVMMessage);


                    // A null model or field leaves the string null, which clears the text.
                    if (dispatchCrewChatVMMessage != null) {
                        // read dispatchCrewChatVM.message.get()
                        dispatchCrewChatVMMessageGet = dispatchCrewChatVMMessage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dispatchCrewChatVMMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, dispatchCrewChatVMTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispatchCrewChatVM.time
        flag 1 (0x2L): dispatchCrewChatVM.message
        flag 2 (0x4L): dispatchCrewChatVM
        flag 3 (0x8L): null
    flag mapping end*/
}

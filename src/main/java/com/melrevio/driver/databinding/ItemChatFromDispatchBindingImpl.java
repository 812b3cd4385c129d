/*
 * Fills one dispatch chat row: the view model's message field goes to an untagged inner text view,
 * and its time field goes to textView36. Setting the model or a change in either ObservableField
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits under the lock, refetches only the fields whose masks match, and re-registers listeners on
 * them before updating the matching text views.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatFromDispatchBindingImpl extends ItemChatFromDispatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Message text view; it has no public field, so only executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits set at first, then overwritten with 0x8 by the invalidateAll call in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    public ItemChatFromDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root LinearLayout at 0, the message view at 1 and the
        // time view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatFromDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 is the time field and 1 is the message field, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags drops the markers that mapBindings relied on to find these views.
        this.mboundView1.setTag(null);
        this.textView36.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x8 satisfies both text masks (0xd and 0xe), so the next pass
                // rewrites time and message.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports whether any dirty bit remains; it stays true until executeBindings runs after a
        // setter or field change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 17 is the only id handled here; other ids return false with no state
        // changed.
        boolean variableSet = true;
        if (17 == variableId) {
            setFDispatchChatVM((com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDispatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFDispatchChatVM(@Nullable com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDispatchViewModel FDispatchChatVM) {
        this.mFDispatchChatVM = FDispatchChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 0 is routed to the time
        // handler and slot 1 to the message handler.
        switch (localFieldId) {
            case 0 :
                return onChangeFDispatchChatVMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFDispatchChatVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets bit 0x1 and reports true so a rebind follows; any other id is ignored
     * with false.
     */
    private boolean onChangeFDispatchChatVMTime(androidx.databinding.ObservableField<java.lang.String> FDispatchChatVMTime, int fieldId) {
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
     * Same rule for the message field, setting bit 0x2.
     */
    private boolean onChangeFDispatchChatVMMessage(androidx.databinding.ObservableField<java.lang.String> FDispatchChatVMMessage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set by a change during the view writes
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String FDispatchChatVMTimeGet = null;
        com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDispatchViewModel FDispatchChatVM = mFDispatchChatVM;
        androidx.databinding.ObservableField<java.lang.String> FDispatchChatVMMessage = null;
        java.lang.String FDispatchChatVMMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> FDispatchChatVMTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a message-only change gives 0x2, 0x2 & 0xd is 0, so
            // the time is neither refetched nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (FDispatchChatVM != null) {
                        // read FDispatchChatVM.time
                        FDispatchChatVMTime = FDispatchChatVM.getTime();
                    }
                    // Passing null, when the model is null, removes the listener from whichever
                    // time field was registered before.
                    updateRegistration(0, FDispatchChatVMTime);


                    if (FDispatchChatVMTime != null) {
                        // read FDispatchChatVM.time.get()
                        FDispatchChatVMTimeGet = FDispatchChatVMTime.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so this runs for a message change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (FDispatchChatVM != null) {
                        // read FDispatchChatVM.message
                        FDispatchChatVMMessage = FDispatchChatVM.getMessage();
                    }
                    updateRegistration(1, FDispatchChatVMMessage);


                    if (FDispatchChatVMMessage != null) {
                        // read FDispatchChatVM.message.get()
                        FDispatchChatVMMessageGet = FDispatchChatVMMessage.get();
                    }
            }
        }
        // Guarded by the same mask as the message fetch, so the null default reaches the view only
        // when the model or field really is null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, FDispatchChatVMMessageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, FDispatchChatVMTimeGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): FDispatchChatVM.time
        flag 1 (0x2L): FDispatchChatVM.message
        flag 2 (0x4L): FDispatchChatVM
        flag 3 (0x8L): null
    flag mapping end*/
}

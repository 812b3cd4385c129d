/*
 * Locates the views of the dispatch chat layout, records which inputs changed as bit flags in
 * mDirtyFlags, and applies those changes in executeBindings. Setting the view model sets 0x2, a
 * change in the model's ObservableArrayList sets 0x1, and invalidateAll sets 0x4; each path then
 * leads the base class to schedule a rebind. executeBindings takes and clears the flags under the
 * lock, re-reads the list from the current model and re-registers on it. It passes the list with
 * the RecyclerView to BindingUtilsKt.dispatchChatListData and, on a full invalidation, wires the
 * send button. Button clicks reach _internalCallbackOnClick, which calls onSendMessageClick when a
 * model is set.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Implements OnClickListener.Listener so that the button's listener object can call back into this
 * binding with its source id.
 */
public class FragmentDispatchChatBindingImpl extends FragmentDispatchChatBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to slots in the mapBindings array; slots 0 to
     * 2 hold the root, the list and the button, so these ids start at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_noData, 3);
        sViewsWithIds.put(R.id.txtTypeHere, 4);
        sViewsWithIds.put(R.id.linearLayout7, 5);
        sViewsWithIds.put(R.id.edt_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentDispatchChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root into 7 slots, one for each index the private
        // constructor reads, before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only for the list at slot 0; each cast
        // takes the view stored at that index, so these indexes must match sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that carry bindings; setRootTag then records this binding
        // on the root view.
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDispatchChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        // Sets the one-time flag 0x4, so the first executeBindings reads the model and attaches
        // mCallback16, which was built with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x4 is enough, because both masks tested in
                // executeBindings (0x7 and 0x4) include it, so every binding runs again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by onFieldChange, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 10, the dispatchChatVM variable, is accepted; any other id returns false so the
        // caller knows the variable is not part of this layout, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // variable id of dispatchChatVM
        if (10 == variableId) {
            setDispatchChatVM((com.melrevio.driver.ui.message.dispatchchat.DispatchChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatchChatVM(@Nullable com.melrevio.driver.ui.message.dispatchchat.DispatchChatViewModel DispatchChatVM) {
        this.mDispatchChatVM = DispatchChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports the swap to observers of this binding; requestRebind then
        // schedules executeBindings, which reads the list from the new model and moves the
        // registration to it.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered through updateRegistration
        // changes; slot 0, the model's list, is the only slot, and any other slot returns false so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDispatchChatVMDispatchChatObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.DataItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDispatchChatVMDispatchChatObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.DataItem> DispatchChatVMDispatchChatObservableArrayList, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            // Setting 0x1 and returning true leads the base class to schedule a rebind that passes
            // the list to the RecyclerView again.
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
        // Copying and then zeroing the flags under the lock means changes that arrive during the
        // view updates set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevio.driver.ui.message.dispatchchat.DispatchChatViewModel DispatchChatVM = mDispatchChatVM;
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.DataItem> DispatchChatVMDispatchChatObservableArrayList = null;

        // Mask 0x7 matches a list change, a model swap or a full invalidation; all three need the
        // list read again from the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the list stays null, so slot 0 loses its registration and null is
                // passed on to the RecyclerView binding.
                if (DispatchChatVM != null) {
                    // read DispatchChatVM.dispatchChatObservableArrayList
                    DispatchChatVMDispatchChatObservableArrayList = DispatchChatVM.getDispatchChatObservableArrayList();
                }
                // Moves the slot 0 listener from the previous list to this one, so only the
                // current model's list can set 0x1.
                updateRegistration(0, DispatchChatVMDispatchChatObservableArrayList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on invalidation, because mCallback16 never changes and reads
            // mDispatchChatVM when clicked, so a model swap needs no rewiring.
            this.floatingActionButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after the registration, so dispatchChatListData receives the same list instance
            // that is now observed.
            com.melrevio.driver.util.BindingUtilsKt.dispatchChatListData(this.rvDispatchChat, DispatchChatVMDispatchChatObservableArrayList);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // DispatchChatVM != null
        boolean DispatchChatVMJavaLangObjectNull = false;
        // DispatchChatVM
        com.melrevio.driver.ui.message.dispatchchat.DispatchChatViewModel DispatchChatVM = mDispatchChatVM;



        // The model is read once into a local and checked for null, so a click made before any
        // model is set does nothing.
        DispatchChatVMJavaLangObjectNull = (DispatchChatVM) != (null);
        if (DispatchChatVMJavaLangObjectNull) {


            DispatchChatVM.onSendMessageClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): dispatchChatVM.dispatchChatObservableArrayList
        flag 1 (0x2L): dispatchChatVM
        flag 2 (0x4L): null
    flag mapping end*/
}

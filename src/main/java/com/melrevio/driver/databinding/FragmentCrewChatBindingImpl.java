/*
 * Binds the crew chat layout to a CrewChatViewModel. The public constructor maps the layout's
 * views into a seven-slot array, and the private constructor hands them to the superclass and
 * queues a first bind. Three bits in mDirtyFlags record what changed: the message list, the view
 * model, and the one-time listener setup. executeBindings reads and clears these bits under the
 * lock, then pushes the list to the RecyclerView and attaches the send button's click handler. A
 * click calls the view model's onSendMessageClick, but only if a view model is set.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

public class FragmentCrewChatBindingImpl extends FragmentCrewChatBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 to 6, which the constructor casts to the EditText (6),
        // the ConstraintLayout (5) and two TextViews (3 and 4); slots 0 to 2 hold the root, the
        // RecyclerView and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_noData, 3);
        sViewsWithIds.put(R.id.txtTypeHere, 4);
        sViewsWithIds.put(R.id.linearLayout7, 5);
        sViewsWithIds.put(R.id.edt_message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentCrewChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover the highest slot index used in the constructor (6); a smaller
        // value would make those casts read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCrewChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked observables: only the message list, watched as local
        // field 0 in onFieldChange. The view arguments must follow the superclass constructor's
        // order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on these views are cleared once mapping has found them, and the root is then tagged
        // with this binding.
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCrewChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value; because (0x4 & 0x7) is nonzero,
                // a full invalidation still runs the list block as well as the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false, so the caller learns that the
        // variable is not part of this layout.
        if (5 == variableId) {
            setCrewChatVM((com.melrevio.driver.ui.message.crewchat.CrewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrewChatVM(@Nullable com.melrevio.driver.ui.message.crewchat.CrewChatViewModel CrewChatVM) {
        this.mCrewChatVM = CrewChatVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the list from the new view model and re-register
            // for its changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCrewChatVMChatMessageObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.CrewChatList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrewChatVMChatMessageObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.CrewChatList> CrewChatVMChatMessageObservableArrayList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other field ids leave
        // the flags alone.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.CrewChatList> crewChatVMChatMessageObservableArrayList = null;
        com.melrevio.driver.ui.message.crewchat.CrewChatViewModel crewChatVM = mCrewChatVM;

        if ((dirtyFlags & 0x7L) != 0) {



                if (crewChatVM != null) {
                    // read CrewChatVM.chatMessageObservableArrayList
                    crewChatVMChatMessageObservableArrayList = crewChatVM.getChatMessageObservableArrayList();
                }
                // With a null view model this registers null, so no list is being watched until a
                // view model with a list is set.
                updateRegistration(0, crewChatVMChatMessageObservableArrayList);
        }
        // Only set by invalidateAll, so the click listener is attached on the first pass and not
        // on every list change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.floatingActionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no view model is set.
            com.melrevio.driver.util.BindingUtilsKt.crewChatListData(this.rvCrewChat, crewChatVMChatMessageObservableArrayList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // crewChatVM
        com.melrevio.driver.ui.message.crewchat.CrewChatViewModel crewChatVM = mCrewChatVM;
        // crewChatVM != null
        boolean crewChatVMJavaLangObjectNull = false;



        // With no view model bound, a click does nothing. sourceId is not checked because this
        // layout has only one callback.
        crewChatVMJavaLangObjectNull = (crewChatVM) != (null);
        if (crewChatVMJavaLangObjectNull) {




            crewChatVM.onSendMessageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crewChatVM.chatMessageObservableArrayList
        flag 1 (0x2L): crewChatVM
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Tracks five observables of the view model, the model itself and a full-invalidation bit as flags
 * in mDirtyFlags. Each observable change sets its own bit through onFieldChange,
 * setDispatchNotificationVM sets 0x20 and invalidateAll sets 0x40. executeBindings takes the
 * flags, re-reads and re-registers only the fields whose mask matches, and pushes the values into
 * the list, three text views and the visibility of textView29. Each field's mask combines its own
 * bit with 0x20 and 0x40, so a new model or a full invalidation refreshes every field. Two
 * containers are wired once and route through _internalCallbackOnClick to
 * onDispatchNotificationClick or onReplyClick on the model set at click time.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Acts as the listener for both click callbacks, which are told apart by the source id each was
 * built with.
 */
public class FragmentDispatchNotificationBindingImpl extends FragmentDispatchNotificationBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that have no expressions go to slots 7 to 11 of the mapBindings array, after
     * the views bound at slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.linearLayout6, 8);
        sViewsWithIds.put(R.id.textView30, 9);
        sViewsWithIds.put(R.id.textView31, 10);
        sViewsWithIds.put(R.id.txt_noData, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container at slot 1, bound only to receive mCallback14.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The container at slot 5, bound only to receive mCallback15.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Built with source id 1 and attached to mboundView1, so it leads to
     * onDispatchNotificationClick; mCallback15 uses id 2 on mboundView5 and leads to onReplyClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentDispatchNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots to cover index 11, the highest one used by the constructor and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4 in onFieldChange; each cast takes
        // the view stored at its index, so these indexes must agree with sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the views that get expressions or listeners; setRootTag then records
        // this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvDispatchNotify.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melrevio.driver.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        // Starts with 0x40 so the first pass reads every field and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every field mask (0x61, 0x62, 0x64, 0x68, 0x70)
                // and the listener branch include it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether from a field change, a model swap or an invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12, the dispatchNotificationVM variable, is accepted; other ids return false,
        // and a value of the wrong class throws ClassCastException.
        boolean variableSet = true;
        // variable id of dispatchNotificationVM
        if (12 == variableId) {
            setDispatchNotificationVM((com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDispatchNotificationVM(@Nullable com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationViewModel DispatchNotificationVM) {
        this.mDispatchNotificationVM = DispatchNotificationVM;
        synchronized(this) {
            // 0x20 is part of every field mask, so a new model causes all five fields to be
            // re-read and their registrations moved to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Reports the swap to observers of this binding; the rebind that follows is what updates
        // the views.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 is the recent time, 1 the unread
        // visibility, 2 the recent message, 3 the list and 4 the unread text; each handler sets
        // only its own bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDispatchNotificationVMRecentMessageTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDispatchNotificationVMUnReadVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDispatchNotificationVMRecentMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDispatchNotificationVMDispatchNotificationObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.DataItem>) object, fieldId);
            case 4 :
                return onChangeDispatchNotificationVMUnRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // in the change handlers below, field id 0 means any property changed
    private boolean onChangeDispatchNotificationVMRecentMessageTime(androidx.databinding.ObservableField<java.lang.String> DispatchNotificationVMRecentMessageTime, int fieldId) {
        // Sets 0x1, the bit in mask 0x61 that refreshes textView28.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchNotificationVMUnReadVisibility(androidx.databinding.ObservableBoolean DispatchNotificationVMUnReadVisibility, int fieldId) {
        // Sets 0x2, which mask 0x62 uses to recompute the visibility of textView29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchNotificationVMRecentMessage(androidx.databinding.ObservableField<java.lang.String> DispatchNotificationVMRecentMessage, int fieldId) {
        // Sets 0x4, which mask 0x64 uses to refresh textView27.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchNotificationVMDispatchNotificationObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.DataItem> DispatchNotificationVMDispatchNotificationObservableArrayList, int fieldId) {
        // Sets 0x8 when the list changes, which reruns dispatchNotifyListData through mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispatchNotificationVMUnRead(androidx.databinding.ObservableField<java.lang.String> DispatchNotificationVMUnRead, int fieldId) {
        // Sets 0x10, which mask 0x70 uses to refresh the text of textView29.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass set new bits
        // and lead to a further rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and these defaults are what the views get when the
        // model or a field is null.
        java.lang.String recentMessageTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> DispatchNotificationVMRecentMessageTime = null;
        int dispatchNotificationVMUnReadVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean DispatchNotificationVMUnReadVisibility = null;
        boolean dispatchNotificationVMUnReadVisibilityGet = false;
        java.lang.String recentMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> DispatchNotificationVMRecentMessage = null;
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.DataItem> DispatchNotificationVMDispatchNotificationObservableArrayList = null;
        java.lang.String unReadGet = null;
        androidx.databinding.ObservableField<java.lang.String> DispatchNotificationVMUnRead = null;
        com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationViewModel DispatchNotificationVM = mDispatchNotificationVM;

        // 0x7f covers bits 0 to 6, and every later branch tests a subset of them, so with none set
        // nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to recentMessageTime sets only 0x1, so 0x61 matches here and at
            // the textView28 update below, while the other four reads are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (DispatchNotificationVM != null) {
                        // read DispatchNotificationVM.recentMessageTime
                        DispatchNotificationVMRecentMessageTime = DispatchNotificationVM.getRecentMessageTime();
                    }
                    // Registers on the current field at slot 0, or drops the registration when the
                    // model is null.
                    updateRegistration(0, DispatchNotificationVMRecentMessageTime);


                    if (DispatchNotificationVMRecentMessageTime != null) {
                        // read DispatchNotificationVM.recentMessageTime.get()
                        recentMessageTimeGet = DispatchNotificationVMRecentMessageTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (DispatchNotificationVM != null) {
                        // read DispatchNotificationVM.unReadVisibility
                        DispatchNotificationVMUnReadVisibility = DispatchNotificationVM.getUnReadVisibility();
                    }
                    // Slot 1 follows the ObservableBoolean that drives visibility.
                    updateRegistration(1, DispatchNotificationVMUnReadVisibility);


                    // If the model or the field is null, the value stays false, so textView29 is
                    // GONE rather than INVISIBLE and takes no space.
                    if (DispatchNotificationVMUnReadVisibility != null) {
                        // read DispatchNotificationVM.unReadVisibility.get()
                        dispatchNotificationVMUnReadVisibilityGet = DispatchNotificationVMUnReadVisibility.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(dispatchNotificationVMUnReadVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read DispatchNotificationVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
                dispatchNotificationVMUnReadVisibilityViewVISIBLEViewGONE = ((dispatchNotificationVMUnReadVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x64 matches the recentMessage bit, a model swap or an invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (DispatchNotificationVM != null) {
                        // read DispatchNotificationVM.recentMessage
                        DispatchNotificationVMRecentMessage = DispatchNotificationVM.getRecentMessage();
                    }
                    updateRegistration(2, DispatchNotificationVMRecentMessage);


                    if (DispatchNotificationVMRecentMessage != null) {
                        // read DispatchNotificationVM.recentMessage.get()
                        recentMessageGet = DispatchNotificationVMRecentMessage.get();
                    }
            }
            // The list is re-read and re-registered but not copied, so dispatchNotifyListData
            // receives the same instance that is now observed.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (DispatchNotificationVM != null) {
                        // read DispatchNotificationVM.dispatchNotificationObservableArrayList
                        DispatchNotificationVMDispatchNotificationObservableArrayList = DispatchNotificationVM.getDispatchNotificationObservableArrayList();
                    }
                    updateRegistration(3, DispatchNotificationVMDispatchNotificationObservableArrayList);
            }
            // Mask 0x70 reads the unread text; its visibility comes from the separate 0x62 branch.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (DispatchNotificationVM != null) {
                        // read DispatchNotificationVM.unRead
                        DispatchNotificationVMUnRead = DispatchNotificationVM.getUnRead();
                    }
                    updateRegistration(4, DispatchNotificationVMUnRead);


                    if (DispatchNotificationVMUnRead != null) {
                        // read DispatchNotificationVM.unRead.get()
                        unReadGet = DispatchNotificationVMUnRead.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on invalidation, because the callbacks never change and look up the model
            // at click time.
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
        }
        // Uses the same mask as the read above, so the list is pushed only after it was re-read.
        if ((dirtyFlags & 0x68L) != 0) {

            com.melrevio.driver.util.BindingUtilsKt.dispatchNotifyListData(this.rvDispatchNotify, DispatchNotificationVMDispatchNotificationObservableArrayList);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null message leaves textView27 empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, recentMessageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, recentMessageTimeGet);
        }
        // textView29 gets its text under 0x70 and its visibility under 0x62, so the unread value
        // updates whether or not it is shown.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, unReadGet);
        }
        // Example: setting unReadVisibility to false sets 0x2, the 0x62 branch reads false, and
        // View.GONE is applied here.
        if ((dirtyFlags & 0x62L) != 0) {

            this.textView29.setVisibility(dispatchNotificationVMUnReadVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // DispatchNotificationVM != null
        boolean DispatchNotificationVMJavaLangObjectNull = false;
        // DispatchNotificationVM
        com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationViewModel DispatchNotificationVM = mDispatchNotificationVM;
        // Source id 1 comes from mCallback14 on mboundView1 and 2 from mCallback15 on mboundView5;
        // the model is read once into a local, so the check and the call see the same value.
        switch(sourceId) {
            case 1: {
                // DispatchNotificationVM != null
                DispatchNotificationVMJavaLangObjectNull = (DispatchNotificationVM) != (null);
                // With no model the click is ignored.
                if (DispatchNotificationVMJavaLangObjectNull) {


                    DispatchNotificationVM.onDispatchNotificationClick();
                }
                break;
            }
            case 2: {
                // DispatchNotificationVM != null
                DispatchNotificationVMJavaLangObjectNull = (DispatchNotificationVM) != (null);
                // A reply click before any model is set does nothing.
                if (DispatchNotificationVMJavaLangObjectNull) {


                    DispatchNotificationVM.onReplyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): dispatchNotificationVM.recentMessageTime
        flag 1 (0x2L): dispatchNotificationVM.unReadVisibility
        flag 2 (0x4L): dispatchNotificationVM.recentMessage
        flag 3 (0x8L): dispatchNotificationVM.dispatchNotificationObservableArrayList
        flag 4 (0x10L): dispatchNotificationVM.unRead
        flag 5 (0x20L): dispatchNotificationVM
        flag 6 (0x40L): null
        flag 7 (0x80L): dispatchNotificationVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): dispatchNotificationVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

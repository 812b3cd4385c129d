/*
 * Binds a ScheduleMessageViewModel to the schedule message layout. It shows the latest message
 * time and an unread text, toggles the unread label's visibility, hands the chat list to a
 * RecyclerView, and routes two clicks to the view model. Each source of change sets a bit in
 * mDirtyFlags: 0x1 to 0x8 for the four observables watched in slots 0 to 3, 0x10 for a new view
 * model, and 0x20 for invalidateAll. After requestRebind, executeBindings takes and clears those
 * bits. It then re-reads only the observables whose bits are set, re-registers listeners on them
 * and pushes the values into the views.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.BR;
import com.melrevio.driver.R;

public class FragmentScheduleMessageBindingImpl extends FragmentScheduleMessageBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag, placed in slots 6 to 10 of the 11-entry
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.textView27, 7);
        sViewsWithIds.put(R.id.textView30, 8);
        sViewsWithIds.put(R.id.textView31, 9);
        sViewsWithIds.put(R.id.txt_noData, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Both click listeners report to _internalCallbackOnClick with their own source id: 1 for this
     * one and 2 for mCallback13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentScheduleMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views and those listed in sViewsWithIds into an 11-slot
        // array, indexed the way the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were only needed to locate these views, so they are cleared once the views are
        // mapped.
        this.linearLayout6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCrewChat.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.melrevio.driver.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind. Until this call, mDirtyFlags holds all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, since 0x20 is part of every mask tested
                // in executeBindings. As a result, each value is re-read and each view is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including bits from a change
            // that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false, so the caller knows the value was not applied.
        if (32 == variableId) {
            setScheduleMessageVM((com.melrevio.driver.ui.message.ScheduleMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleMessageVM(@Nullable com.melrevio.driver.ui.message.ScheduleMessageViewModel ScheduleMessageVM) {
        // The field is written before the bit is set, so a rebind that sees 0x10 reads the new
        // view model.
        this.mScheduleMessageVM = ScheduleMessageVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view model property changed, then queues a
        // rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case sets the matching bit. For example, a change to the unread text sets 0x8, which
        // re-runs only the parts masked with 0x38.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleMessageVMRecentMessageTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScheduleMessageVMUnReadVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeScheduleMessageVMSchedulesChatObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.ResultItem>) object, fieldId);
            case 3 :
                return onChangeScheduleMessageVMUnRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleMessageVMRecentMessageTime(androidx.databinding.ObservableField<java.lang.String> ScheduleMessageVMRecentMessageTime, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; other property ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives both the computed visibility value and the visibility update of
     * textView29.
     */
    private boolean onChangeScheduleMessageVMUnReadVisibility(androidx.databinding.ObservableBoolean ScheduleMessageVMUnReadVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so only the hand-off of the chat list to rvCrewChat re-runs.
     */
    private boolean onChangeScheduleMessageVMSchedulesChatObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.ResultItem> ScheduleMessageVMSchedulesChatObservableArrayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which re-reads the unread text shown in textView29.
     */
    private boolean onChangeScheduleMessageVMUnRead(androidx.databinding.ObservableField<java.lang.String> ScheduleMessageVMUnRead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views update therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleMessageVMUnReadGet = null;
        java.lang.String scheduleMessageVMRecentMessageTimeGet = null;
        boolean scheduleMessageVMUnReadVisibilityGet = false;
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.notificationlist.ResultItem> scheduleMessageVMSchedulesChatObservableArrayList = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleMessageVMRecentMessageTime = null;
        int scheduleMessageVMUnReadVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean scheduleMessageVMUnReadVisibility = null;
        // Read once into a local so that a concurrent setScheduleMessageVM cannot swap it partway
        // through the pass. With a null view model, every value keeps the default declared above.
        com.melrevio.driver.ui.message.ScheduleMessageViewModel scheduleMessageVM = mScheduleMessageVM;
        androidx.databinding.ObservableField<java.lang.String> scheduleMessageVMUnRead = null;

        // 0x3f covers the six bits 0x1 to 0x20. Each inner mask joins one observable's bit with
        // 0x10 and 0x20; for example, 0x31 re-reads recentMessageTime after its own change, a new
        // view model, or invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (scheduleMessageVM != null) {
                        // read scheduleMessageVM.recentMessageTime
                        scheduleMessageVMRecentMessageTime = scheduleMessageVM.getRecentMessageTime();
                    }
                    // Registering in slot 0 routes later changes of the current view model's field
                    // to onFieldChange case 0. A null here drops the slot's earlier registration.
                    updateRegistration(0, scheduleMessageVMRecentMessageTime);


                    if (scheduleMessageVMRecentMessageTime != null) {
                        // read scheduleMessageVM.recentMessageTime.get()
                        scheduleMessageVMRecentMessageTimeGet = scheduleMessageVMRecentMessageTime.get();
                    }
            }
            // unReadVisibility defaults to false, so textView29 ends up GONE when the view model
            // or its unReadVisibility field is null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (scheduleMessageVM != null) {
                        // read scheduleMessageVM.unReadVisibility
                        scheduleMessageVMUnReadVisibility = scheduleMessageVM.getUnReadVisibility();
                    }
                    updateRegistration(1, scheduleMessageVMUnReadVisibility);


                    if (scheduleMessageVMUnReadVisibility != null) {
                        // read scheduleMessageVM.unReadVisibility.get()
                        scheduleMessageVMUnReadVisibilityGet = scheduleMessageVMUnReadVisibility.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(scheduleMessageVMUnReadVisibilityGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read scheduleMessageVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
                    scheduleMessageVMUnReadVisibilityViewVISIBLEViewGONE = ((scheduleMessageVMUnReadVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same list object the view model holds is passed on, or null when there is no
            // view model.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (scheduleMessageVM != null) {
                        // read scheduleMessageVM.schedulesChatObservableArrayList
                        scheduleMessageVMSchedulesChatObservableArrayList = scheduleMessageVM.getSchedulesChatObservableArrayList();
                    }
                    updateRegistration(2, scheduleMessageVMSchedulesChatObservableArrayList);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (scheduleMessageVM != null) {
                        // read scheduleMessageVM.unRead
                        scheduleMessageVMUnRead = scheduleMessageVM.getUnRead();
                    }
                    updateRegistration(3, scheduleMessageVMUnRead);


                    if (scheduleMessageVMUnRead != null) {
                        // read scheduleMessageVM.unRead.get()
                        scheduleMessageVMUnReadGet = scheduleMessageVMUnRead.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full pass (0x20). A new view model needs no new
            // listeners, because the callbacks read mScheduleMessageVM at click time.
            this.linearLayout6.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hands the current list, or null, to BindingUtilsKt.scheduleChatListData for
            // rvCrewChat.
            com.melrevio.driver.util.BindingUtilsKt.scheduleChatListData(this.rvCrewChat, scheduleMessageVMSchedulesChatObservableArrayList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, scheduleMessageVMRecentMessageTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // When the view model or its unRead field is missing, a null text is passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, scheduleMessageVMUnReadGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // After invalidateAll both 0x8 and 0x2 are dirty, so the text and the visibility of
            // textView29 are updated in the same pass.
            this.textView29.setVisibility(scheduleMessageVMUnReadVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was given in the constructor: 1 for mboundView1 and 2
        // for linearLayout6.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // scheduleMessageVM
                com.melrevio.driver.ui.message.ScheduleMessageViewModel scheduleMessageVM = mScheduleMessageVM;
                // scheduleMessageVM != null
                boolean scheduleMessageVMJavaLangObjectNull = false;



                // A click that comes before any view model is set, or after it is cleared to null,
                // does nothing.
                scheduleMessageVMJavaLangObjectNull = (scheduleMessageVM) != (null);
                if (scheduleMessageVMJavaLangObjectNull) {

                    scheduleMessageVM.onDispatchNotificationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // scheduleMessageVM
                com.melrevio.driver.ui.message.ScheduleMessageViewModel scheduleMessageVM = mScheduleMessageVM;
                // scheduleMessageVM != null
                boolean scheduleMessageVMJavaLangObjectNull = false;



                scheduleMessageVMJavaLangObjectNull = (scheduleMessageVM) != (null);
                if (scheduleMessageVMJavaLangObjectNull) {

                    // Reached only from linearLayout6 through mCallback13.
                    scheduleMessageVM.onReplyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleMessageVM.recentMessageTime
        flag 1 (0x2L): scheduleMessageVM.unReadVisibility
        flag 2 (0x4L): scheduleMessageVM.schedulesChatObservableArrayList
        flag 3 (0x8L): scheduleMessageVM.unRead
        flag 4 (0x10L): scheduleMessageVM
        flag 5 (0x20L): null
        flag 6 (0x40L): scheduleMessageVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): scheduleMessageVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a CrewChildViewModel to a schedule-message child row, doing only the view updates that a
 * change requires. Each change is recorded as a bit in mDirtyFlags: a new view model from
 * setCrewChildVM, or a change in one of five observables it exposes. Setting a bit asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, re-registers on each
 * observable it reads, and writes text, text color and visibility. Clicks and long clicks on the
 * row and the reply view go through listener objects back to the view model. Nothing is called
 * while the view model is null.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

public class ItemScheduleChildMessageBindingImpl extends ItemScheduleChildMessageBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener, com.melrevio.driver.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the bindings array (7
        // and 8), so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 7);
        sViewsWithIds.put(R.id.textView31, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback24;

    public ItemScheduleChildMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into 9 slots: slots 0 to 3 are kept as private fields here,
        // and 4 to 8 are handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScheduleChildMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields watched, matching localFieldId 0 to 4 in
        // onFieldChange. The base-class views are passed from slots 5, 6, 7, 8 and 4, in that
        // order.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves the views free for other uses of setTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.replyChild.setTag(null);
        this.textView29.setTag(null);
        this.textView36.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.melrevio.driver.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.melrevio.driver.generated.callback.OnLongClickListener(this, 2);
        // Requests the first full bind, which is when the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the only flag that attaches listeners. It is also part of every
                // value mask (0x61, 0x62, 0x64, 0x68, 0x70), so one full bind reads all five
                // values. Assigning instead of OR-ing is enough, because this covers every pending
                // bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for crewChildVM. Any other id is left unset and reported by returning false.
        if (6 == variableId) {
            setCrewChildVM((com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCrewChildVM(@Nullable com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel CrewChildVM) {
        this.mCrewChildVM = CrewChildVM;
        synchronized(this) {
            // Flag 5 (0x20) is in every value mask, so a new view model makes all five observables
            // be read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 message, 1
        // unRead, 2 reciverIconColorIndicator, 3 unReadVisibility, 4 date. Returning true asks for
        // a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCrewChildVMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCrewChildVMUnRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCrewChildVMReciverIconColorIndicator((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCrewChildVMUnReadVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCrewChildVMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrewChildVMMessage(androidx.databinding.ObservableField<java.lang.String> CrewChildVMMessage, int fieldId) {
        // Only fieldId 0, which these observables report when their value is set, marks the
        // message dirty. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 alone redoes only the message read and the mboundView3 text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewChildVMUnRead(androidx.databinding.ObservableField<java.lang.String> CrewChildVMUnRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 redoes the unRead read and the textView29 text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewChildVMReciverIconColorIndicator(androidx.databinding.ObservableInt CrewChildVMReciverIconColorIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 redoes the text color of mboundView2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewChildVMUnReadVisibility(androidx.databinding.ObservableBoolean CrewChildVMUnReadVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 redoes the visibility of textView29.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewChildVMDate(androidx.databinding.ObservableField<java.lang.String> CrewChildVMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4 redoes the textView36 date text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String crewChildVMMessageGet = null;
        java.lang.String crewChildVMUnReadGet = null;
        androidx.databinding.ObservableField<java.lang.String> crewChildVMDate = null;
        int crewChildVMUnReadVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt crewChildVMReciverIconColorIndicator = null;
        int crewChildVMReciverIconColorIndicatorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> crewChildVMUnRead = null;
        com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel crewChildVM = mCrewChildVM;
        androidx.databinding.ObservableField<java.lang.String> crewChildVMMessage = null;
        java.lang.String crewChildVMDateGet = null;
        androidx.databinding.ObservableBoolean crewChildVMUnReadVisibility = null;
        boolean crewChildVMUnReadVisibilityGet = false;

        // 0x7f covers flags 0 to 6. Each of them can require reading at least one value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only the message changed, dirtyFlags is 0x1. Then 0x1 & 0x61 is
            // non-zero, so this block runs, while 0x1 & 0x62 is zero, so unRead is not read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (crewChildVM != null) {
                        // read crewChildVM.message
                        crewChildVMMessage = crewChildVM.getMessage();
                    }
                    // Registering again on each pass moves the listener to whichever field the
                    // current view model returns. With a null view model, null is registered, so a
                    // field from an earlier view model stops causing rebinds.
                    updateRegistration(0, crewChildVMMessage);


                    // If the view model or its field is null, the text set below is null.
                    if (crewChildVMMessage != null) {
                        // read crewChildVM.message.get()
                        crewChildVMMessageGet = crewChildVMMessage.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (crewChildVM != null) {
                        // read crewChildVM.unRead
                        crewChildVMUnRead = crewChildVM.getUnRead();
                    }
                    updateRegistration(1, crewChildVMUnRead);


                    if (crewChildVMUnRead != null) {
                        // read crewChildVM.unRead.get()
                        crewChildVMUnReadGet = crewChildVMUnRead.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (crewChildVM != null) {
                        // read crewChildVM.reciverIconColorIndicator
                        crewChildVMReciverIconColorIndicator = crewChildVM.getReciverIconColorIndicator();
                    }
                    updateRegistration(2, crewChildVMReciverIconColorIndicator);


                    // When nothing is available, the color stays 0, which setTextColor treats as
                    // fully transparent.
                    if (crewChildVMReciverIconColorIndicator != null) {
                        // read crewChildVM.reciverIconColorIndicator.get()
                        crewChildVMReciverIconColorIndicatorGet = crewChildVMReciverIconColorIndicator.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (crewChildVM != null) {
                        // read crewChildVM.unReadVisibility
                        crewChildVMUnReadVisibility = crewChildVM.getUnReadVisibility();
                    }
                    updateRegistration(3, crewChildVMUnReadVisibility);


                    if (crewChildVMUnReadVisibility != null) {
                        // read crewChildVM.unReadVisibility.get()
                        crewChildVMUnReadVisibilityGet = crewChildVMUnReadVisibility.get();
                    }
                // Flags 7 and 8 record which branch the visibility took. They are set only on this
                // local copy, and nothing later in this method tests them.
                if((dirtyFlags & 0x68L) != 0) {
                    if(crewChildVMUnReadVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read crewChildVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
                    crewChildVMUnReadVisibilityViewVISIBLEViewGONE = ((crewChildVMUnReadVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (crewChildVM != null) {
                        // read crewChildVM.date
                        crewChildVMDate = crewChildVM.getDate();
                    }
                    updateRegistration(4, crewChildVMDate);


                    if (crewChildVMDate != null) {
                        // read crewChildVM.date.get()
                        crewChildVMDateGet = crewChildVMDate.get();
                    }
            }
        }
        // Listeners are attached only on a full bind. Each click reads mCrewChildVM at the time it
        // happens, so changing the view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView1.setOnLongClickListener(mCallback24);
            this.replyChild.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int from reciverIconColorIndicator is used directly as a color value.
            this.mboundView2.setTextColor(crewChildVMReciverIconColorIndicatorGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, crewChildVMMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // textView29 gets both the unRead text and, below, its visibility. A false or missing
            // unReadVisibility hides it with GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, crewChildVMUnReadGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.textView29.setVisibility(crewChildVMUnReadVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, crewChildVMDateGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 3 calls onReplyClick and 1 calls
        // onChildClick. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // crewChildVM
                com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel crewChildVM = mCrewChildVM;
                // crewChildVM != null
                boolean crewChildVMJavaLangObjectNull = false;

                crewChildVMJavaLangObjectNull = (crewChildVM) != (null);
                if (crewChildVMJavaLangObjectNull) {

                    crewChildVM.onReplyClick();
                }
                break;
            }
            case 1: {
                // crewChildVM
                com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel crewChildVM = mCrewChildVM;
                // crewChildVM != null
                boolean crewChildVMJavaLangObjectNull = false;

                crewChildVMJavaLangObjectNull = (crewChildVM) != (null);
                if (crewChildVMJavaLangObjectNull) {

                    crewChildVM.onChildClick();
                }
                break;
            }
        }
    }
    /**
     * Only one long-click listener exists (id 2), so sourceId is not checked. The result is false
     * while no view model is set, so the long click is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // crewChildVM != null
        boolean crewChildVMJavaLangObjectNull = false;
        // crewChildVM
        com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel crewChildVM = mCrewChildVM;
        // crewChildVM.onChildLongClick()
        boolean crewChildVMOnChildLongClickResult = false;



        crewChildVMJavaLangObjectNull = (crewChildVM) != (null);
        if (crewChildVMJavaLangObjectNull) {




            crewChildVMOnChildLongClickResult = crewChildVM.onChildLongClick();
        }
        return crewChildVMOnChildLongClickResult;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crewChildVM.message
        flag 1 (0x2L): crewChildVM.unRead
        flag 2 (0x4L): crewChildVM.reciverIconColorIndicator
        flag 3 (0x8L): crewChildVM.unReadVisibility
        flag 4 (0x10L): crewChildVM.date
        flag 5 (0x20L): crewChildVM
        flag 6 (0x40L): null
        flag 7 (0x80L): crewChildVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): crewChildVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

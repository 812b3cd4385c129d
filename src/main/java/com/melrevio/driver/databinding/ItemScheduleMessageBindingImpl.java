/*
 * Binds one schedule message row to a CrewParentViewModel using Android data binding. The row
 * shows the airline, the date, unread text and its visibility, and a reply or reply-all label, and
 * it fills a container from the crew item list. Each observable the view model exposes is
 * registered in its own slot, and a change to it sets one bit in mDirtyFlags. executeBindings then
 * takes and clears those bits and updates only the views tied to them. Clicks and long clicks come
 * back through numbered callbacks and are passed to whichever view model is set at that moment.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Implements both callback listener interfaces so the three listener objects built in the
 * constructor can route their events back here, told apart by source id.
 */
public class ItemScheduleMessageBindingImpl extends ItemScheduleMessageBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener, com.melrevio.driver.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by resource id and put at fixed indexes of
        // the bindings array: textView30 at 8 and the expandable layout at 9.
        sViewsWithIds.put(R.id.textView30, 8);
        sViewsWithIds.put(R.id.expandable_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row area that receives the expand click and the long click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The source ids given to these listeners in the constructor pick the branch that handles each
     * event: 1 is the expand click, 2 the long click and 3 the reply click.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnLongClickListener mCallback7;

    /**
     * Collects the layout's 10 views into an array. Its index order must match the casts in the
     * private constructor.
     */
    public ItemScheduleMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemScheduleMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of observable slots, matching localFieldId 0 through 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[7]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked bound views in the layout, so those views keep no leftover
        // tag.
        this.childContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.replyParent.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.melrevio.driver.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.melrevio.driver.generated.callback.OnLongClickListener(this, 2);
        // mDirtyFlags starts as all ones, and this narrows it to the invalidate-all bit 0x100.
        // Every mask in executeBindings includes 0x100, so the first pass reads every field and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Flags are written under the lock because observable callbacks and setters also change them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, meaning a pass has not yet consumed it.
     */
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
        // Only variable id 7 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (7 == variableId) {
            setCrewParentVM((com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every per-field mask in executeBindings includes, so a new view model,
     * or null, causes all its observables to be read again and registered again on the next pass.
     */
    public void setCrewParentVM(@Nullable com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel CrewParentVM) {
        this.mCrewParentVM = CrewParentVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Maps each slot used in updateRegistration to its handler, so slot numbers here must match
     * executeBindings. For example, slot 4 is the airline field: its change sets 0x10 and, through
     * the 0x190 mask, refreshes only textView27.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCrewParentVMIsGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCrewParentVMUnRead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCrewParentVMChildCont((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCrewParentVMUnReadVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCrewParentVMAirline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCrewParentVMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCrewParentVMCrewItemList((androidx.databinding.ObservableField<java.util.ArrayList<com.melrevio.driver.repository.model.notificationlist.CrewItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0, which signals a change to the whole value,
     * and returns true so a rebind is scheduled. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeCrewParentVMIsGroup(androidx.databinding.ObservableBoolean CrewParentVMIsGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewParentVMUnRead(androidx.databinding.ObservableField<java.lang.String> CrewParentVMUnRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewParentVMChildCont(androidx.databinding.ObservableInt CrewParentVMChildCont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewParentVMUnReadVisibility(androidx.databinding.ObservableBoolean CrewParentVMUnReadVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewParentVMAirline(androidx.databinding.ObservableField<java.lang.String> CrewParentVMAirline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewParentVMDate(androidx.databinding.ObservableField<java.lang.String> CrewParentVMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewParentVMCrewItemList(androidx.databinding.ObservableField<java.util.ArrayList<com.melrevio.driver.repository.model.notificationlist.CrewItem>> CrewParentVMCrewItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock. A change that arrives while views are being
        // updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass works with one view model reference.
        com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel crewParentVM = mCrewParentVM;
        com.melrevio.driver.ui.message.scheduleadapter.ScheduleAdapter.ScheduleAdapterListner crewParentVMListner = null;
        androidx.databinding.ObservableBoolean crewParentVMIsGroup = null;
        boolean crewParentVMIsGroupGet = false;
        int crewParentVMUnReadVisibilityViewVISIBLEViewGONE = 0;
        boolean crewParentVMUnReadVisibilityGet = false;
        java.lang.String crewParentVMGetAirline = null;
        java.util.ArrayList crewParentVMCrewItemListGet = null;
        java.lang.String crewParentVMGetDate = null;
        androidx.databinding.ObservableBoolean crewParentVMUnReadVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> crewParentVMUnRead = null;
        androidx.databinding.ObservableField<java.lang.String> crewParentVMAirline = null;
        androidx.databinding.ObservableField<java.lang.String> crewParentVMDate = null;
        int crewParentVMChildContGet = 0;
        java.lang.String crewParentVMUnReadGet = null;
        androidx.databinding.ObservableInt crewParentVMChildCont = null;
        java.lang.String textView31AndroidStringReplyAllTextView31AndroidStringReply = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.melrevio.driver.repository.model.notificationlist.CrewItem>> crewParentVMCrewItemList = null;

        // 0x1ff covers bits 0 to 8, so this block is skipped only when no field bit, view model
        // bit or invalidate-all bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: when only isGroup changes, the flags are 0x1. 0x1 & 0x181 is non-zero,
            // while every other mask below gives zero, so only the textView31 label is recomputed.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (crewParentVM != null) {
                        // read crewParentVM.isGroup
                        crewParentVMIsGroup = crewParentVM.isGroup();
                    }
                    // Registers the current isGroup observable in slot 0, replacing the earlier
                    // one, so later changes reach onChangeCrewParentVMIsGroup. A null view model
                    // passes null here.
                    updateRegistration(0, crewParentVMIsGroup);


                    if (crewParentVMIsGroup != null) {
                        // read crewParentVM.isGroup.get()
                        crewParentVMIsGroupGet = crewParentVMIsGroup.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(crewParentVMIsGroupGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read crewParentVM.isGroup.get() ? @string/reply_all : @string/reply
                    textView31AndroidStringReplyAllTextView31AndroidStringReply = ((crewParentVMIsGroupGet) ? (textView31.getResources().getString(R.string.reply_all)) : (textView31.getResources().getString(R.string.reply)));
            }


            // The unread text is read only when its own bit, the view model bit or invalidate-all
            // is set (mask 0x182).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (crewParentVM != null) {
                        // read crewParentVM.unRead
                        crewParentVMUnRead = crewParentVM.getUnRead();
                    }
                    updateRegistration(1, crewParentVMUnRead);


                    if (crewParentVMUnRead != null) {
                        // read crewParentVM.unRead.get()
                        crewParentVMUnReadGet = crewParentVMUnRead.get();
                    }
            }


            // Child count, crew list and listener share the mask 0x1c4, so a change to either
            // observable refreshes the container with all three values. The listener comes from a
            // plain getter and is read only together with them.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (crewParentVM != null) {
                        // read crewParentVM.childCont
                        crewParentVMChildCont = crewParentVM.getChildCont();
                        // read crewParentVM.listner
                        crewParentVMListner = crewParentVM.getListner();
                        // read crewParentVM.crewItemList
                        crewParentVMCrewItemList = crewParentVM.getCrewItemList();
                    }
                    // Slots 2 and 6 are registered together because both feed the same container
                    // update.
                    updateRegistration(2, crewParentVMChildCont);
                    updateRegistration(6, crewParentVMCrewItemList);


                    if (crewParentVMChildCont != null) {
                        // read crewParentVM.childCont.get()
                        crewParentVMChildContGet = crewParentVMChildCont.get();
                    }
                    if (crewParentVMCrewItemList != null) {
                        // read crewParentVM.crewItemList.get()
                        crewParentVMCrewItemListGet = crewParentVMCrewItemList.get();
                    }
            }


            // A false or missing visibility value yields View.GONE, so textView29 is hidden when
            // no view model is set.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (crewParentVM != null) {
                        // read crewParentVM.unReadVisibility
                        crewParentVMUnReadVisibility = crewParentVM.getUnReadVisibility();
                    }
                    updateRegistration(3, crewParentVMUnReadVisibility);


                    if (crewParentVMUnReadVisibility != null) {
                        // read crewParentVM.unReadVisibility.get()
                        crewParentVMUnReadVisibilityGet = crewParentVMUnReadVisibility.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(crewParentVMUnReadVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read crewParentVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
                    crewParentVMUnReadVisibilityViewVISIBLEViewGONE = ((crewParentVMUnReadVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }


            // Airline and date are each read under their own mask and feed textView27 and
            // textView28 separately.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (crewParentVM != null) {
                        // read crewParentVM.airline
                        crewParentVMAirline = crewParentVM.getAirline();
                    }
                    updateRegistration(4, crewParentVMAirline);


                    if (crewParentVMAirline != null) {
                        // read crewParentVM.airline.get()
                        crewParentVMGetAirline = crewParentVMAirline.get();
                    }
            }


            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (crewParentVM != null) {
                        // read crewParentVM.date
                        crewParentVMDate = crewParentVM.getDate();
                    }
                    updateRegistration(5, crewParentVMDate);


                    if (crewParentVMDate != null) {
                        // read crewParentVM.date.get()
                        crewParentVMGetDate = crewParentVMDate.get();
                    }
            }
        }
        // Uses the values read above. With a null view model the list is null, the count is 0 and
        // the listener is null.
        if ((dirtyFlags & 0x1c4L) != 0) {

            com.melrevio.driver.util.BindingUtilsKt.setEntriesForScheduleCrew(this.childContainer, crewParentVMCrewItemListGet, crewParentVMChildContGet, crewParentVMListner);
        }
        // Listeners are attached only on a full invalidate. They look up mCrewParentVM when a
        // click happens, so they need no update when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView1.setOnLongClickListener(mCallback7);
            this.replyParent.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, crewParentVMGetAirline);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, crewParentVMGetDate);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, crewParentVMUnReadGet);
        }
        // The text and the visibility of textView29 come from different fields and masks, so each
        // can change without touching the other.
        if ((dirtyFlags & 0x188L) != 0) {

            this.textView29.setVisibility(crewParentVMUnReadVisibilityViewVISIBLEViewGONE);
        }
        // With no view model isGroup stays false, so textView31 shows the reply string rather than
        // reply-all.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, textView31AndroidStringReplyAllTextView31AndroidStringReply);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row area and source 3 is the reply view. A click does nothing while no
        // view model is set.
        if (sourceId == 1) {
            com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel crewParentVM = mCrewParentVM;
            if (crewParentVM != null) {
                crewParentVM.onExpandClick();
            }
        }
        else if (sourceId == 3) {
            com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel crewParentVM = mCrewParentVM;
            if (crewParentVM != null) {
                crewParentVM.onReplyClick();
            }
        }
    }
    /**
     * Only one long-click callback exists, so sourceId is not checked. Returning false with no
     * view model leaves the event unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel crewParentVM = mCrewParentVM;
        return crewParentVM != null ? crewParentVM.onParentLongClick() : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crewParentVM.isGroup
        flag 1 (0x2L): crewParentVM.unRead
        flag 2 (0x4L): crewParentVM.childCont
        flag 3 (0x8L): crewParentVM.unReadVisibility
        flag 4 (0x10L): crewParentVM.airline
        flag 5 (0x20L): crewParentVM.date
        flag 6 (0x40L): crewParentVM.crewItemList
        flag 7 (0x80L): crewParentVM
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): crewParentVM.isGroup.get() ? @string/reply_all : @string/reply
        flag 10 (0x400L): crewParentVM.isGroup.get() ? @string/reply_all : @string/reply
        flag 11 (0x800L): crewParentVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): crewParentVM.unReadVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

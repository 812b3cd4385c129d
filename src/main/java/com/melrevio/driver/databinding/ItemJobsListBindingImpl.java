/*
 * Binds one job row of a list to a MyJobsListViewModel: each observable on the view model drives
 * the text, text colour, visibility, background or clickability of views in the row, and two view
 * clicks are sent back to the view model. Any change marks a bit in the shared mDirtyFlags under a
 * lock, and requestRebind schedules executeBindings. That method takes and clears the bits, reads
 * only the observables whose bits (or the view-model or full-refresh bits) are set, and pushes
 * their values to the matching views. setJobVM or invalidateAll must run before a bind pass has
 * anything to read.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.generated.callback.OnClickListener;

/**
 * Extends the layout's binding base class, which holds the id-named view fields used below, and
 * implements OnClickListener.Listener so that both click listeners built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class ItemJobsListBindingImpl extends ItemJobsListBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slots 21 to
     * 37 in the bindings array, so mapBindings can find them by id; slots 0 to 20 hold the root
     * and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the private constructor casts from
        // bindings[], e.g. R.id.guideline19 goes to slot 21 and is read back as bindings[21] for
        // the Guideline argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline19, 21);
        sViewsWithIds.put(R.id.textView9, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.shed_block, 24);
        sViewsWithIds.put(R.id.textView10, 25);
        sViewsWithIds.put(R.id.arrivalTimeLayout, 26);
        sViewsWithIds.put(R.id.arrivalTimeInnerLayout, 27);
        sViewsWithIds.put(R.id.textView12, 28);
        sViewsWithIds.put(R.id.textView15, 29);
        sViewsWithIds.put(R.id.textView14, 30);
        sViewsWithIds.put(R.id.imgPickupTime, 31);
        sViewsWithIds.put(R.id.linearLayout2, 32);
        sViewsWithIds.put(R.id.linearLayout3, 33);
        sViewsWithIds.put(R.id.linearLayout11, 34);
        sViewsWithIds.put(R.id.textView19, 35);
        sViewsWithIds.put(R.id.linearLayout4, 36);
        sViewsWithIds.put(R.id.img_locator, 37);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 1 that gets mCallback21, so a tap on it reaches the view model's
     * onJobListClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the view model's pilots string.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the view model's scheduletype string.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Background is a colour drawable built from the view model's leftBlockBg int.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Background is a colour drawable built from the view model's rightBlockBg int.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback22 is set on imgExpand together with the clickable flag taken from
     * isCombineEligible, so its clicks depend on that flag; mCallback21 is set on mboundView1 with
     * no such flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Asks mapBindings to fill a 38-slot array (indices 0 to 37) from the inflated root, using the
     * id table above, then hands the array to the private constructor.
     */
    public ItemJobsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the base class is the number of local observable slots, one for each
     * localFieldId 0 to 17 handled in onFieldChange; the casts pass the named views to the base
     * class in the order its constructor declares them.
     */
    private ItemJobsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[23]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves their tags free
        // for other code once binding is set up.
        this.imgExpand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scheduleStatusFlagTv.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView2.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView35.setTag(null);
        this.txtFlightStatus.setTag(null);
        this.txtGateTime.setTag(null);
        this.txtPickupTime.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the row container, 2 for imgExpand.
        mCallback22 = new OnClickListener(this, 2);
        // Sets the full-refresh bit and schedules the first bind, so every view is filled and
        // every observable is registered once a view model is present.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x80000; no bit is lost, because every block in
     * executeBindings also tests 0x80000, so the next pass refreshes everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the full-refresh bit set in the
     * constructor, until executeBindings clears mDirtyFlags.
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

    /**
     * Only variable id 23, the jobVM variable, is accepted; any other id leaves the binding
     * unchanged and returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setJobVM((com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x40000, which every per-field mask in
     * executeBindings includes, so the next pass re-reads and re-registers all 18 observables from
     * the new object, or clears them all if it is null.
     */
    @Override
    public void setJobVM(@Nullable com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobsListViewModel JobVM) {
        this.mJobVM = JobVM;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners on this binding that variable 23 changed, then schedules the bind pass
        // through the base class.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration in executeBindings, so the switch must keep the same numbering, e.g. slot
     * 6 is the pilots field. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobVMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJobVMFlightattendants((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeJobVMGateInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeJobVMDropPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeJobVMFlightnumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeJobVMVehicleid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeJobVMPilots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeJobVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeJobVMIsPickedUpBold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeJobVMLeftBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeJobVMActualpickuptime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeJobVMFlightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeJobVMIsInternational((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeJobVMScheduletype((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeJobVMIsCombineEligible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeJobVMArrivalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeJobVMFlagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeJobVMRightBlockBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here follows the same rule: only a change reported with fieldId 0, the id that
     * ObservableField, ObservableInt and ObservableBoolean use when their whole value is set,
     * marks bit 1 << localFieldId, here 1 << 0 = 0x1, and returns true so a rebind is requested.
     */
    private boolean onChangeJobVMPickupTime(androidx.databinding.ObservableField<java.lang.String> JobVMPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which makes only the flight-attendants block and textView17 refresh on
     * the next pass.
     */
    private boolean onChangeJobVMFlightattendants(androidx.databinding.ObservableField<java.lang.String> JobVMFlightattendants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMGateInfo(androidx.databinding.ObservableField<java.lang.String> JobVMGateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMDropPlaceName(androidx.databinding.ObservableField<java.lang.String> JobVMDropPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMFlightnumber(androidx.databinding.ObservableField<java.lang.String> JobVMFlightnumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMVehicleid(androidx.databinding.ObservableField<java.lang.String> JobVMVehicleid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40; in executeBindings 0x40 & 0xc0040 is non-zero but 0x40 & 0xc0001 is zero,
     * so only the pilots text in mboundView13 is re-read and set.
     */
    private boolean onChangeJobVMPilots(androidx.databinding.ObservableField<java.lang.String> JobVMPilots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> JobVMPickupPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which reaches four views at once because the colours of textView16,
     * textView20, textView21 and textView22 all depend on isPickedUpBold.
     */
    private boolean onChangeJobVMIsPickedUpBold(androidx.databinding.ObservableBoolean JobVMIsPickedUpBold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMLeftBlockBg(androidx.databinding.ObservableInt JobVMLeftBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMActualpickuptime(androidx.databinding.ObservableField<java.lang.String> JobVMActualpickuptime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMFlightStatus(androidx.databinding.ObservableField<java.lang.String> JobVMFlightStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which recomputes only the visibility of textView35.
     */
    private boolean onChangeJobVMIsInternational(androidx.databinding.ObservableBoolean JobVMIsInternational, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMScheduletype(androidx.databinding.ObservableField<java.lang.String> JobVMScheduletype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which recomputes both the imgExpand background and whether imgExpand is
     * clickable.
     */
    private boolean onChangeJobVMIsCombineEligible(androidx.databinding.ObservableBoolean JobVMIsCombineEligible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMArrivalTime(androidx.databinding.ObservableField<java.lang.String> JobVMArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMFlagName(androidx.databinding.ObservableField<java.lang.String> JobVMFlagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, the highest field bit; 0x40000 is the view-model bit and 0x80000 the
     * full-refresh bit, so all 20 bits fit in the 0xfffff mask used in executeBindings.
     */
    private boolean onChangeJobVMRightBlockBg(androidx.databinding.ObservableInt JobVMRightBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits, reads from the view model only the values those bits call for, then
     * writes only the affected views. Every per-field mask is 0xc0000 plus the field's own bit, so
     * a value is re-read on a full refresh, a new view model or its own change. Locals keep their
     * defaults (null, 0, false) when the view model or an observable is null, so views are then
     * cleared, set to 0 colours or hidden.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change reported while views are
        // being set marks mDirtyFlags again and is handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mJobVM once so a concurrent setJobVM cannot switch the object halfway through a
        // pass.
        com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobsListViewModel jobVM = mJobVM;
        java.lang.String jobVMPickupTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMPickupTime = null;
        int jobVMLeftBlockBgGet = 0;
        androidx.databinding.ObservableInt jobVMLeftBlockBg = null;
        java.lang.String jobVMFlightattendantsGet = null;
        int jobVMRightBlockBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> jobVMFlightattendants = null;
        java.lang.String jobVMGateInfoGet = null;
        androidx.databinding.ObservableInt jobVMRightBlockBg = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMGateInfo = null;
        java.lang.String jobVMDropPlaceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMDropPlaceName = null;
        java.lang.String jobVMFlightnumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMFlightnumber = null;
        java.lang.String jobVMVehicleidGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMVehicleid = null;
        java.lang.String jobVMPilotsGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMPilots = null;
        java.lang.String jobVMPickupPlaceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMPickupPlaceName = null;
        boolean jobVMIsPickedUpBoldGet = false;
        int textView16JavaLangObjectNullColorCurrent_schedule_txtTextView16ColorUpdate_box_grey = 0;
        androidx.databinding.ObservableBoolean jobVMIsPickedUpBold = null;
        int textView20JavaLangObjectNullColorUpdate_box_greyTextView20ColorCurrent_schedule_txt = 0;
        int textView22JavaLangObjectNullColorUpdate_box_greyTextView22ColorCurrent_schedule_txt = 0;
        int textView21JavaLangObjectNullColorCurrent_schedule_txtTextView21ColorUpdate_box_grey = 0;
        java.lang.String jobVMActualpickuptimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMActualpickuptime = null;
        java.lang.String jobVMScheduletypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMScheduletype = null;
        java.lang.String jobVMArrivalTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMArrivalTime = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMFlightStatus = null;
        android.graphics.drawable.Drawable jobVMIsCombineEligibleJavaLangObjectNullImgExpandAndroidGraphicsDrawableDrawableCombineScheduleDarkBlueAndroidBindingAdaptersImageViewBindingAdapterCombineDrawable = null;
        java.lang.String jobVMFlightStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> jobVMFlagName = null;
        java.lang.String jobVMFlagNameGet = null;
        androidx.databinding.ObservableBoolean jobVMIsInternational = null;
        int textView35Visibility = 0;
        androidx.databinding.ObservableBoolean jobVMIsCombineEligible = null;
        boolean jobVMIsInternationalGet = false;
        boolean jobVMIsCombineEligibleGet = false;

        // 0xfffff covers the 18 field bits plus 0x40000 and 0x80000; when none are set nothing is
        // read, and the write blocks below test the same bits and also do nothing.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Example: after invalidateAll the flags are 0x80000, and 0x80000 & 0xc0001 is
            // non-zero, so pickupTime is read; after only a flightnumber change (0x10) this test
            // is zero and pickupTime is skipped.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.pickupTime
                        jobVMPickupTime = jobVM.getPickupTime();
                    }
                    // Registering slot 0 with the current observable (or with null when the view
                    // model is null) moves the change listener to the object now in use, so later
                    // set() calls on it come back through onFieldChange as slot 0.
                    updateRegistration(0, jobVMPickupTime);


                    // A null observable leaves the text as null, which clears textView11.
                    if (jobVMPickupTime != null) {
                        // read jobVM.pickupTime.get()
                        jobVMPickupTimeGet = jobVMPickupTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.flightattendants
                        jobVMFlightattendants = jobVM.getFlightattendants();
                    }
                    updateRegistration(1, jobVMFlightattendants);


                    if (jobVMFlightattendants != null) {
                        // read jobVM.flightattendants.get()
                        jobVMFlightattendantsGet = jobVMFlightattendants.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.gateInfo
                        jobVMGateInfo = jobVM.getGateInfo();
                    }
                    updateRegistration(2, jobVMGateInfo);


                    if (jobVMGateInfo != null) {
                        // read jobVM.gateInfo.get()
                        jobVMGateInfoGet = jobVMGateInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.dropPlaceName
                        jobVMDropPlaceName = jobVM.getDropPlaceName();
                    }
                    updateRegistration(3, jobVMDropPlaceName);


                    if (jobVMDropPlaceName != null) {
                        // read jobVM.dropPlaceName.get()
                        jobVMDropPlaceNameGet = jobVMDropPlaceName.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.flightnumber
                        jobVMFlightnumber = jobVM.getFlightnumber();
                    }
                    updateRegistration(4, jobVMFlightnumber);


                    if (jobVMFlightnumber != null) {
                        // read jobVM.flightnumber.get()
                        jobVMFlightnumberGet = jobVMFlightnumber.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.vehicleid
                        jobVMVehicleid = jobVM.getVehicleid();
                    }
                    updateRegistration(5, jobVMVehicleid);


                    if (jobVMVehicleid != null) {
                        // read jobVM.vehicleid.get()
                        jobVMVehicleidGet = jobVMVehicleid.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.pilots
                        jobVMPilots = jobVM.getPilots();
                    }
                    updateRegistration(6, jobVMPilots);


                    if (jobVMPilots != null) {
                        // read jobVM.pilots.get()
                        jobVMPilotsGet = jobVMPilots.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.pickupPlaceName
                        jobVMPickupPlaceName = jobVM.getPickupPlaceName();
                    }
                    updateRegistration(7, jobVMPickupPlaceName);


                    if (jobVMPickupPlaceName != null) {
                        // read jobVM.pickupPlaceName.get()
                        jobVMPickupPlaceNameGet = jobVMPickupPlaceName.get();
                    }
            }
            // When isPickedUpBold is true, textView16 and textView22 get current_schedule_txt and
            // textView20 and textView21 get update_box_grey; when false the two pairs swap. The
            // local variable names do not follow this pairing, so go by the ternaries.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.isPickedUpBold
                        jobVMIsPickedUpBold = jobVM.isPickedUpBold();
                    }
                    updateRegistration(8, jobVMIsPickedUpBold);


                    if (jobVMIsPickedUpBold != null) {
                        // read jobVM.isPickedUpBold.get()
                        jobVMIsPickedUpBoldGet = jobVMIsPickedUpBold.get();
                    }
                // The bits ORed in below are above the 0xfffff range and go only into the local
                // copy, marking which branch of the colour choices was taken; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0xc0100L) != 0) {
                    if(jobVMIsPickedUpBoldGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read (jobVM.isPickedUpBold.get()) ? @color/current_schedule_txt : @color/update_box_grey
                    textView16JavaLangObjectNullColorCurrent_schedule_txtTextView16ColorUpdate_box_grey = ((jobVMIsPickedUpBoldGet) ? (getColorFromResource(textView16, R.color.current_schedule_txt)) : (getColorFromResource(textView16, R.color.update_box_grey)));
                    // read (jobVM.isPickedUpBold.get()) ? @color/update_box_grey : @color/current_schedule_txt
                    textView20JavaLangObjectNullColorUpdate_box_greyTextView20ColorCurrent_schedule_txt = ((jobVMIsPickedUpBoldGet) ? (getColorFromResource(textView20, R.color.update_box_grey)) : (getColorFromResource(textView20, R.color.current_schedule_txt)));
                    // read (jobVM.isPickedUpBold.get()) ? @color/current_schedule_txt : @color/update_box_grey
                    textView22JavaLangObjectNullColorUpdate_box_greyTextView22ColorCurrent_schedule_txt = ((jobVMIsPickedUpBoldGet) ? (getColorFromResource(textView22, R.color.current_schedule_txt)) : (getColorFromResource(textView22, R.color.update_box_grey)));
                    // read (jobVM.isPickedUpBold.get()) ? @color/update_box_grey : @color/current_schedule_txt
                    textView21JavaLangObjectNullColorCurrent_schedule_txtTextView21ColorUpdate_box_grey = ((jobVMIsPickedUpBoldGet) ? (getColorFromResource(textView21, R.color.update_box_grey)) : (getColorFromResource(textView21, R.color.current_schedule_txt)));
            }
            // leftBlockBg is an int colour; a null observable leaves 0, which becomes the
            // background colour of mboundView2.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.leftBlockBg
                        jobVMLeftBlockBg = jobVM.getLeftBlockBg();
                    }
                    updateRegistration(9, jobVMLeftBlockBg);


                    if (jobVMLeftBlockBg != null) {
                        // read jobVM.leftBlockBg.get()
                        jobVMLeftBlockBgGet = jobVMLeftBlockBg.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.actualpickuptime
                        jobVMActualpickuptime = jobVM.getActualpickuptime();
                    }
                    updateRegistration(10, jobVMActualpickuptime);


                    if (jobVMActualpickuptime != null) {
                        // read jobVM.actualpickuptime.get()
                        jobVMActualpickuptimeGet = jobVMActualpickuptime.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.flightStatus
                        jobVMFlightStatus = jobVM.getFlightStatus();
                    }
                    updateRegistration(11, jobVMFlightStatus);


                    if (jobVMFlightStatus != null) {
                        // read jobVM.flightStatus.get()
                        jobVMFlightStatusGet = jobVMFlightStatus.get();
                    }
            }
            // isInternational selects View.VISIBLE or View.GONE for textView35; with no view model
            // the value stays false, so the view is removed from layout.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.isInternational
                        jobVMIsInternational = jobVM.isInternational();
                    }
                    updateRegistration(12, jobVMIsInternational);


                    if (jobVMIsInternational != null) {
                        // read jobVM.isInternational.get()
                        jobVMIsInternationalGet = jobVMIsInternational.get();
                    }
                // The branch bits set here mark in the local copy which visibility was chosen and
                // are outside the range the write blocks test.
                if((dirtyFlags & 0xc1000L) != 0) {
                    if(jobVMIsInternationalGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read (jobVM.isInternational.get()) ? View.VISIBLE : View.GONE
                    textView35Visibility = ((jobVMIsInternationalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.scheduletype
                        jobVMScheduletype = jobVM.getScheduletype();
                    }
                    updateRegistration(13, jobVMScheduletype);


                    if (jobVMScheduletype != null) {
                        // read jobVM.scheduletype.get()
                        jobVMScheduletypeGet = jobVMScheduletype.get();
                    }
            }
            // The drawable is loaded with imgExpand's own context through AppCompatResources:
            // combine_schedule_dark_blue when isCombineEligible is true, combine_schedule_grey
            // otherwise, including when the view model is null.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.isCombineEligible
                        jobVMIsCombineEligible = jobVM.isCombineEligible();
                    }
                    updateRegistration(14, jobVMIsCombineEligible);


                    if (jobVMIsCombineEligible != null) {
                        // read jobVM.isCombineEligible.get()
                        jobVMIsCombineEligibleGet = jobVMIsCombineEligible.get();
                    }
                // The branch bits set here mark in the local copy which drawable was chosen.
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(jobVMIsCombineEligibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read (jobVM.isCombineEligible.get()) ? @drawable/combine_schedule_dark_blue : @drawable/combine_schedule_grey
                    jobVMIsCombineEligibleJavaLangObjectNullImgExpandAndroidGraphicsDrawableDrawableCombineScheduleDarkBlueAndroidBindingAdaptersImageViewBindingAdapterCombineDrawable = ((jobVMIsCombineEligibleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgExpand.getContext(), R.drawable.combine_schedule_dark_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgExpand.getContext(), R.drawable.combine_schedule_grey)));
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.arrivalTime
                        jobVMArrivalTime = jobVM.getArrivalTime();
                    }
                    updateRegistration(15, jobVMArrivalTime);


                    if (jobVMArrivalTime != null) {
                        // read jobVM.arrivalTime.get()
                        jobVMArrivalTimeGet = jobVMArrivalTime.get();
                    }
            }
            // The mask 0xd0000 is 0x80000 + 0x40000 + 0x10000, the flag_name bit at slot 16; the
            // mask follows the same pattern as the others.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.flag_name
                        jobVMFlagName = jobVM.getFlag_name();
                    }
                    updateRegistration(16, jobVMFlagName);


                    if (jobVMFlagName != null) {
                        // read jobVM.flag_name.get()
                        jobVMFlagNameGet = jobVMFlagName.get();
                    }
            }
            // The mask 0xe0000 is 0x80000 + 0x40000 + 0x20000, the rightBlockBg bit at slot 17.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (jobVM != null) {
                        // read jobVM.rightBlockBg
                        jobVMRightBlockBg = jobVM.getRightBlockBg();
                    }
                    updateRegistration(17, jobVMRightBlockBg);


                    if (jobVMRightBlockBg != null) {
                        // read jobVM.rightBlockBg.get()
                        jobVMRightBlockBgGet = jobVMRightBlockBg.get();
                    }
            }
        }
        // Both imgExpand updates share the isCombineEligible bits, so the background and
        // clickability always change together.
        if ((dirtyFlags & 0xc4000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgExpand, jobVMIsCombineEligibleJavaLangObjectNullImgExpandAndroidGraphicsDrawableDrawableCombineScheduleDarkBlueAndroidBindingAdaptersImageViewBindingAdapterCombineDrawable);
            // ViewBindingAdapter.setOnClick sets mCallback22 as the listener and sets clickable to
            // isCombineEligible, so a non-eligible row's combine image does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imgExpand, mCallback22, jobVMIsCombineEligibleGet);

        }
        // The listener on mboundView1 never changes, so it is set only on a full refresh (0x80000)
        // and not on every view-model change.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
        }
        // Each text write below uses the same mask as the block that read its value, so a view is
        // only written in a pass where its local holds the fresh value.
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, jobVMPilotsGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, jobVMScheduletypeGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // Converters.convertColorToDrawable turns the int colour into a drawable before it is
            // set as the background of mboundView2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(jobVMLeftBlockBgGet));
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(jobVMRightBlockBgGet));
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleStatusFlagTv, jobVMFlagNameGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, jobVMPickupTimeGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, jobVMArrivalTimeGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // textView16 is written in two steps: its text comes from pickupPlaceName here and its
            // colour from isPickedUpBold just below; each step runs only when its own bits are
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, jobVMPickupPlaceNameGet);
        }
        // Sets the four colours chosen together from isPickedUpBold, so the pickup/drop text pairs
        // always switch as a group.
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.textView16.setTextColor(textView16JavaLangObjectNullColorCurrent_schedule_txtTextView16ColorUpdate_box_grey);
            this.textView20.setTextColor(textView20JavaLangObjectNullColorUpdate_box_greyTextView20ColorCurrent_schedule_txt);
            this.textView21.setTextColor(textView21JavaLangObjectNullColorCurrent_schedule_txtTextView21ColorUpdate_box_grey);
            this.textView22.setTextColor(textView22JavaLangObjectNullColorUpdate_box_greyTextView22ColorCurrent_schedule_txt);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, jobVMFlightattendantsGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, jobVMVehicleidGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, jobVMFlightnumberGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, jobVMDropPlaceNameGet);
        }
        // Applies VISIBLE or GONE to textView35 from the isInternational value.
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.textView35.setVisibility(textView35Visibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFlightStatus, jobVMFlightStatusGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGateTime, jobVMGateInfoGet);
        }
        // actualpickuptime goes to txtPickupTime, while the separate pickupTime value went to
        // textView11 above.
        if ((dirtyFlags & 0xc0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickupTime, jobVMActualpickuptimeGet);
        }
    }
    // source 1: row click, source 2: combine image click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the two OnClickListener instances in the constructor;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobsListViewModel jobVM = mJobVM;
                boolean jobVMJavaLangObjectNull = false;

                // The view model is read at click time, so a tap before setJobVM, or after it was
                // set to null, is ignored.
                jobVMJavaLangObjectNull = (jobVM) != (null);
                if (jobVMJavaLangObjectNull) {

                    jobVM.onJobListClick();
                }
                break;
            }
            // Source 2 only arrives from imgExpand, which is clickable only while
            // isCombineEligible is true, and calls onCombinedImgClick on the current view model.
            case 2: {
                com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobsListViewModel jobVM = mJobVM;
                boolean jobVMJavaLangObjectNull = false;

                jobVMJavaLangObjectNull = (jobVM) != (null);
                if (jobVMJavaLangObjectNull) {

                    jobVM.onCombinedImgClick();
                }
                break;
            }
        }
    }
}

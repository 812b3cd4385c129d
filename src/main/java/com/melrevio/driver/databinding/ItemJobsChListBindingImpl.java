/*
 * Binds one child row of a jobs list to a MyJobChildViewModel. It pushes the model's observable
 * texts, images, colour, visibility and emphasis styling into the row's views, and it forwards
 * taps on the row and on the flight-number text back to the model. Changes arrive through
 * setJobChildVM, setVariable or onFieldChange, and each of these only sets bits in the shared
 * mDirtyFlags mask and asks for a rebind. executeBindings later takes and clears that mask and
 * refreshes only the views whose bits are set. Bits 0x1 to 0x1000 stand for the thirteen
 * observable fields with local ids 0 to 12, 0x2000 for the model reference itself and 0x4000 for a
 * full invalidation.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobChildViewModel;

public class ItemJobsChListBindingImpl extends ItemJobsChListBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expressions to their slots, so
     * mapBindings can place them at indices 15 to 21, after the tagged views at 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 15);
        sViewsWithIds.put(R.id.textView15, 16);
        sViewsWithIds.put(R.id.shed_block, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.linearLayout2, 19);
        sViewsWithIds.put(R.id.textView21, 20);
        sViewsWithIds.put(R.id.guideline20, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This is the root LinearLayout of the row, and the whole-row click listener is attached to
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This listener has source id 2. executeBindings attaches it to textView8, and
     * _internalCallbackOnClick routes it to onClickFlightNo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * This text view at index 10 shows the pilots string.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * This listener has source id 1. It is attached to the row root and routed to onClickHappened.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * mapBindings walks the inflated root and fills an array of 22 slots, one per view index known
     * to this layout, and the private constructor then unpacks that array.
     */
    public ItemJobsChListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the superclass in its field order and tells it to track 13 local
     * observable slots. Each array index must match the layout's tags and the values in
     * sViewsWithIds, or the casts fail or pick the wrong view.
     */
    private ItemJobsChListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view has its inflation tag cleared once it is stored, so its tag no longer
        // marks it for mapping.
        this.combineOrLoopIv.setTag(null);
        this.imgLocatorChild.setTag(null);
        this.linearLayout5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.scheduleStatusFlagTv.setTag(null);
        this.textView11.setTag(null);
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        this.textView8.setTag(null);
        this.txtDop.setTag(null);
        this.txtDopTitle.setTag(null);
        this.txtPu.setTag(null);
        this.txtPuTitle.setTag(null);
        // setRootTag lets the root view be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.melrevio.driver.generated.callback.OnClickListener(this, 2);
        // Marks the row for a full pass, so the first executeBindings reads every field and
        // installs the click listeners. This also replaces the all-ones starting value of
        // mDirtyFlags with just 0x4000.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4000 instead of OR-ing into it. Every update block tests its own
     * bit together with 0x6000, so this single bit still refreshes every view, and it is the only
     * bit that re-installs the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next pass are handled together.
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting, because executeBindings clears the mask to zero
     * when it starts.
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
     * Generic setter for callers that only know variable ids. For id 21 it casts to
     * MyJobChildViewModel and returns true, and a non-null value of another type throws
     * ClassCastException. For any other id it changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the jobChildVM variable
        if (21 == variableId) {
            setJobChildVM((MyJobChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before setting bit 0x2000, so the pass this triggers reads from it.
     * Every block guarded by 0x6000 re-reads, including flagColorCode, which has no observable of
     * its own. Passing null is allowed: the next pass then unregisters all thirteen observables
     * and shows default values.
     */
    @Override
    public void setJobChildVM(@Nullable MyJobChildViewModel JobChildVM) {
        this.mJobChildVM = JobChildVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 21 changed, before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings, so these cases must stay in step with those slots.
     * Returning true asks for a rebind. Example: slot 3 is pilots, so a pilots change sets 0x8,
     * and only the 0x6008 block re-runs, updating mboundView10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobChildVMFlagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJobChildVMFlightnumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeJobChildVMDropPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeJobChildVMPilots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeJobChildVMScheduletype((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeJobChildVMIsFlagLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeJobChildVMCombinedorLoop((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeJobChildVMFlightattendants((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeJobChildVMIsPickedUpBold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeJobChildVMCellBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeJobChildVMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeJobChildVMImgLocator((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeJobChildVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Any slot outside 0 to 12 is ignored and causes no rebind.
        return false;
    }
    // in the handlers below, field id 0 means that all properties changed
    private boolean onChangeJobChildVMFlagName(androidx.databinding.ObservableField<java.lang.String> JobChildVMFlagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, refreshes the flight number in textView8.
     */
    private boolean onChangeJobChildVMFlightnumber(androidx.databinding.ObservableField<java.lang.String> JobChildVMFlightnumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, refreshes the drop-off place text in txtDop.
     */
    private boolean onChangeJobChildVMDropPlaceName(androidx.databinding.ObservableField<java.lang.String> JobChildVMDropPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, refreshes the pilots text in mboundView10.
     */
    private boolean onChangeJobChildVMPilots(androidx.databinding.ObservableField<java.lang.String> JobChildVMPilots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, refreshes textView14.
     */
    private boolean onChangeJobChildVMScheduletype(androidx.databinding.ObservableField<java.lang.String> JobChildVMScheduletype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, refreshes the visibility of linearLayout5.
     */
    private boolean onChangeJobChildVMIsFlagLayoutVisible(androidx.databinding.ObservableBoolean JobChildVMIsFlagLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, refreshes the image of combineOrLoopIv.
     */
    private boolean onChangeJobChildVMCombinedorLoop(androidx.databinding.ObservableInt JobChildVMCombinedorLoop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, refreshes textView17.
     */
    private boolean onChangeJobChildVMFlightattendants(androidx.databinding.ObservableField<java.lang.String> JobChildVMFlightattendants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, restyles the four pickup and drop-off text views at once.
     */
    private boolean onChangeJobChildVMIsPickedUpBold(androidx.databinding.ObservableBoolean JobChildVMIsPickedUpBold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, refreshes the background of mboundView1.
     */
    private boolean onChangeJobChildVMCellBlockBg(androidx.databinding.ObservableInt JobChildVMCellBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, refreshes the pickup time in textView11.
     */
    private boolean onChangeJobChildVMPickupTime(androidx.databinding.ObservableField<java.lang.String> JobChildVMPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, refreshes the image of imgLocatorChild.
     */
    private boolean onChangeJobChildVMImgLocator(androidx.databinding.ObservableInt JobChildVMImgLocator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, refreshes the pickup place text in txtPu.
     */
    private boolean onChangeJobChildVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> JobChildVMPickupPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default: null text, 0 for ints and false for booleans. That
        // default is what a view receives when the model or one of its observables is null.
        java.lang.String jobChildVMFlagNameGet = null;
        java.lang.String jobChildVMFlightattendantsGet = null;
        int jobChildVMCellBlockBgGet = 0;
        java.lang.String jobChildVMFlightnumberGet = null;
        java.lang.String jobChildVMPilotsGet = null;
        // The model is read once, so every block in this pass uses the same object even if
        // setJobChildVM runs meanwhile.
        com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobChildViewModel jobChildVM = mJobChildVM;
        java.lang.String jobChildVMDropPlaceNameGet = null;
        int jobChildVMCombinedorLoopGet = 0;
        int jobChildVMFlagColorCode = 0;
        java.lang.String jobChildVMPickupTimeGet = null;
        androidx.databinding.ObservableInt jobChildVMCombinedorLoop = null;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMFlightattendants = null;
        androidx.databinding.ObservableInt jobChildVMCellBlockBg = null;
        java.lang.String jobChildVMScheduletypeGet = null;
        androidx.databinding.ObservableInt jobChildVMImgLocator = null;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMFlagName = null;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMDropPlaceName = null;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMPilots = null;
        androidx.databinding.ObservableBoolean jobChildVMIsPickedUpBold = null;
        boolean jobChildVMIsPickedUpBoldGet = false;
        int jobChildVMIsFlagLayoutVisibleViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMFlightnumber = null;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMScheduletype = null;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMPickupPlaceName = null;
        androidx.databinding.ObservableField<java.lang.String> jobChildVMPickupTime = null;
        androidx.databinding.ObservableBoolean jobChildVMIsFlagLayoutVisible = null;
        boolean jobChildVMIsFlagLayoutVisibleGet = false;
        int jobChildVMImgLocatorGet = 0;
        java.lang.String jobChildVMPickupPlaceNameGet = null;
        int txtDopColor = 0;
        float txtDopTextSize = 0f;
        java.lang.String txtDopFont = null;
        int txtDopTitleColor = 0;
        float txtDopTitleTextSize = 0f;
        java.lang.String txtDopTitleFont = null;
        int txtPuColor = 0;
        float txtPuTextSize = 0f;
        java.lang.String txtPuFont = null;
        int txtPuTitleColor = 0;
        float txtPuTitleTextSize = 0f;
        java.lang.String txtPuTitleFont = null;

        // 0x7fff covers all fifteen bits in use. If none is set, no value is read, and none of the
        // update steps below fire either, since each of their masks lies inside 0x7fff.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block re-reads one observable when its own bit, 0x2000 or 0x4000 is set.
            // Example: a flag-name change sets 0x1, and 0x1 & 0x6001 is non-zero, so only this
            // block and the matching setText run.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.flagName
                        jobChildVMFlagName = jobChildVM.getFlag_name();
                    }
                    // updateRegistration moves the slot 0 listener to the observable the model now
                    // holds, dropping any earlier one. With a null model, null is passed and the
                    // slot is left without a listener.
                    updateRegistration(0, jobChildVMFlagName);


                    if (jobChildVMFlagName != null) {
                        // read JobChildVM.flagName.get()
                        jobChildVMFlagNameGet = jobChildVMFlagName.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.flightnumber
                        jobChildVMFlightnumber = jobChildVM.getFlightnumber();
                    }
                    updateRegistration(1, jobChildVMFlightnumber);


                    if (jobChildVMFlightnumber != null) {
                        // read JobChildVM.flightnumber.get()
                        jobChildVMFlightnumberGet = jobChildVMFlightnumber.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.dropPlaceName
                        jobChildVMDropPlaceName = jobChildVM.getDropPlaceName();
                    }
                    updateRegistration(2, jobChildVMDropPlaceName);


                    if (jobChildVMDropPlaceName != null) {
                        // read JobChildVM.dropPlaceName.get()
                        jobChildVMDropPlaceNameGet = jobChildVMDropPlaceName.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.pilots
                        jobChildVMPilots = jobChildVM.getPilots();
                    }
                    updateRegistration(3, jobChildVMPilots);


                    if (jobChildVMPilots != null) {
                        // read JobChildVM.pilots.get()
                        jobChildVMPilotsGet = jobChildVMPilots.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.scheduletype
                        jobChildVMScheduletype = jobChildVM.getScheduletype();
                    }
                    updateRegistration(4, jobChildVMScheduletype);


                    if (jobChildVMScheduletype != null) {
                        // read JobChildVM.scheduletype.get()
                        jobChildVMScheduletypeGet = jobChildVMScheduletype.get();
                    }
            }
            // A false value, or a missing observable, yields GONE, so the flag layout then takes
            // up no space instead of just being hidden.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.isFlagLayoutVisible
                        jobChildVMIsFlagLayoutVisible = jobChildVM.isFlagLayoutVisible();
                    }
                    updateRegistration(5, jobChildVMIsFlagLayoutVisible);


                    if (jobChildVMIsFlagLayoutVisible != null) {
                        // read JobChildVM.isFlagLayoutVisible.get()
                        jobChildVMIsFlagLayoutVisibleGet = jobChildVMIsFlagLayoutVisible.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(jobChildVMIsFlagLayoutVisibleGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                            // read JobChildVM.isFlagLayoutVisible.get() ? View.VISIBLE : View.GONE
                    jobChildVMIsFlagLayoutVisibleViewGONE = ((jobChildVMIsFlagLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // flagColorCode is a plain value, not an observable, so it is re-read only when the
            // model is replaced or everything is invalidated. A change to it alone does not update
            // the flag text colour.
            if ((dirtyFlags & 0x6000L) != 0) {


                    if (jobChildVM != null) {
                        // read JobChildVM.flagColorCode
                        jobChildVMFlagColorCode = jobChildVM.getFlagColorCode();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.combinedorLoop
                        jobChildVMCombinedorLoop = jobChildVM.getCombinedorLoop();
                    }
                    updateRegistration(6, jobChildVMCombinedorLoop);


                    if (jobChildVMCombinedorLoop != null) {
                        // read JobChildVM.combinedorLoop.get()
                        jobChildVMCombinedorLoopGet = jobChildVMCombinedorLoop.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.flightattendants
                        jobChildVMFlightattendants = jobChildVM.getFlightattendants();
                    }
                    updateRegistration(7, jobChildVMFlightattendants);


                    if (jobChildVMFlightattendants != null) {
                        // read JobChildVM.flightattendants.get()
                        jobChildVMFlightattendantsGet = jobChildVMFlightattendants.get();
                    }
            }
            // One boolean drives twelve style values for the pickup and drop-off texts, so the two
            // pairs always swap styles together.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.isPickedUpBold
                        jobChildVMIsPickedUpBold = jobChildVM.isPickedUpBold();
                    }
                    updateRegistration(8, jobChildVMIsPickedUpBold);


                    if (jobChildVMIsPickedUpBold != null) {
                        // read JobChildVM.isPickedUpBold.get()
                        jobChildVMIsPickedUpBoldGet = jobChildVMIsPickedUpBold.get();
                    }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(jobChildVMIsPickedUpBoldGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // isPickedUpBold emphasises the pickup texts, otherwise the drop-off texts
                txtDopFont = txtDop.getResources().getString((jobChildVMIsPickedUpBoldGet) ? (R.string.typeface_medium) : (R.string.typeface_bold));
                // When isPickedUpBold is true, txtPu and txtPuTitle get textSubHeader, the bold
                // typeface string and current_schedule_txt, while txtDop and txtDopTitle get
                // textMedium, the medium typeface and update_box_grey. When it is false, the two
                // sets swap. Each resource is looked up through the view it styles.
                txtPuTextSize = ((jobChildVMIsPickedUpBoldGet) ? (txtPu.getResources().getDimension(R.dimen.textSubHeader)) : (txtPu.getResources().getDimension(R.dimen.textMedium)));
                txtDopTitleFont = txtDopTitle.getResources().getString((jobChildVMIsPickedUpBoldGet) ? (R.string.typeface_medium) : (R.string.typeface_bold));
                txtDopTitleColor = ((jobChildVMIsPickedUpBoldGet) ? (getColorFromResource(txtDopTitle, R.color.update_box_grey)) : (getColorFromResource(txtDopTitle, R.color.current_schedule_txt)));
                txtPuTitleTextSize = ((jobChildVMIsPickedUpBoldGet) ? (txtPuTitle.getResources().getDimension(R.dimen.textSubHeader)) : (txtPuTitle.getResources().getDimension(R.dimen.textMedium)));
                txtPuFont = ((jobChildVMIsPickedUpBoldGet) ? (txtPu.getResources().getString(R.string.typeface_bold)) : (txtPu.getResources().getString(R.string.typeface_medium)));
                txtPuColor = ((jobChildVMIsPickedUpBoldGet) ? (getColorFromResource(txtPu, R.color.current_schedule_txt)) : (getColorFromResource(txtPu, R.color.update_box_grey)));
                txtDopTitleTextSize = ((jobChildVMIsPickedUpBoldGet) ? (txtDopTitle.getResources().getDimension(R.dimen.textMedium)) : (txtDopTitle.getResources().getDimension(R.dimen.textSubHeader)));
                txtDopColor = ((jobChildVMIsPickedUpBoldGet) ? (getColorFromResource(txtDop, R.color.update_box_grey)) : (getColorFromResource(txtDop, R.color.current_schedule_txt)));
                txtPuTitleFont = ((jobChildVMIsPickedUpBoldGet) ? (txtPuTitle.getResources().getString(R.string.typeface_bold)) : (txtPuTitle.getResources().getString(R.string.typeface_medium)));
                txtPuTitleColor = ((jobChildVMIsPickedUpBoldGet) ? (getColorFromResource(txtPuTitle, R.color.current_schedule_txt)) : (getColorFromResource(txtPuTitle, R.color.update_box_grey)));
                txtDopTextSize = txtDop.getResources().getDimension((jobChildVMIsPickedUpBoldGet) ? (R.dimen.textMedium) : (R.dimen.textSubHeader));
            }
            // cellBlockBg is read as an int that is later treated as a colour value.
            if ((dirtyFlags & 0x6200L) != 0) {


                    if (jobChildVM != null) {
                        // read JobChildVM.cellBlockBg
                        jobChildVMCellBlockBg = jobChildVM.getCellBlockBg();
                    }
                    updateRegistration(9, jobChildVMCellBlockBg);


                    if (jobChildVMCellBlockBg != null) {
                        // read JobChildVM.cellBlockBg.get()
                        jobChildVMCellBlockBgGet = jobChildVMCellBlockBg.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.pickupTime
                        jobChildVMPickupTime = jobChildVM.getPickupTime();
                    }
                    updateRegistration(10, jobChildVMPickupTime);


                    if (jobChildVMPickupTime != null) {
                        // read JobChildVM.pickupTime.get()
                        jobChildVMPickupTimeGet = jobChildVMPickupTime.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.imgLocator
                        jobChildVMImgLocator = jobChildVM.getImgLocator();
                    }
                    updateRegistration(11, jobChildVMImgLocator);


                    if (jobChildVMImgLocator != null) {
                        // read JobChildVM.imgLocator.get()
                        jobChildVMImgLocatorGet = jobChildVMImgLocator.get();
                    }
            }
            // 0x7000 is the pickup-place bit 0x1000 combined with 0x6000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (jobChildVM != null) {
                        // read JobChildVM.pickupPlaceName
                        jobChildVMPickupPlaceName = jobChildVM.getPickupPlaceName();
                    }
                    updateRegistration(12, jobChildVMPickupPlaceName);


                    if (jobChildVMPickupPlaceName != null) {
                        // read JobChildVM.pickupPlaceName.get()
                        jobChildVMPickupPlaceNameGet = jobChildVMPickupPlaceName.get();
                    }
            }
        }
        // Views are updated only after all reads, each under the same bit test that guarded its
        // read. A view therefore never receives a default from a block that did not run.
        if ((dirtyFlags & 0x6040L) != 0) {

            // The int from combinedorLoop is passed unchanged to the project's setImageResource
            // adapter.
            com.melrevio.driver.util.BindingUtilsKt.setImageResource(this.combineOrLoopIv, jobChildVMCombinedorLoopGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.melrevio.driver.util.BindingUtilsKt.setImageResource(this.imgLocatorChild, jobChildVMImgLocatorGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.linearLayout5.setVisibility(jobChildVMIsFlagLayoutVisibleViewGONE);
        }
        // The click listeners depend on no model value, so they are set only on a full
        // invalidation. A new model needs no re-attach, because the callbacks read mJobChildVM at
        // tap time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
            this.textView8.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The colour int is wrapped in a drawable before it is set as the background of the
            // inner ConstraintLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(jobChildVMCellBlockBgGet));
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, jobChildVMPilotsGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleStatusFlagTv, jobChildVMFlagNameGet);
        }
        // setTextColor treats the int as a colour value, so flagColorCode must hold a colour, not
        // a resource id.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.scheduleStatusFlagTv.setTextColor(jobChildVMFlagColorCode);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, jobChildVMPickupTimeGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, jobChildVMScheduletypeGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, jobChildVMFlightattendantsGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, jobChildVMFlightnumberGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDop, jobChildVMDropPlaceNameGet);
        }
        // All twelve style values computed in the 0x6100 block are applied together here, one
        // colour, size and font per view.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.txtDop.setTextColor(txtDopColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtDop, txtDopTextSize);
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtDop, txtDopFont);
            this.txtDopTitle.setTextColor(txtDopTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtDopTitle, txtDopTitleTextSize);
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtDopTitle, txtDopTitleFont);
            this.txtPu.setTextColor(txtPuColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtPu, txtPuTextSize);
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtPu, txtPuFont);
            this.txtPuTitle.setTextColor(txtPuTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.txtPuTitle, txtPuTitleTextSize);
            com.melrevio.driver.util.BindingUtilsKt.setFont(this.txtPuTitle, txtPuTitleFont);
        }
        // The pickup place text is set on its own bit, separately from txtPu's styling under
        // 0x6100.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPu, jobChildVMPickupPlaceNameGet);
        }
    }
    /**
     * This is the single entry point for both click listeners, and sourceId is the number each
     * listener was built with. The model is read once into a local, so the null check and the call
     * act on the same object. With no model the tap is ignored, and an unknown sourceId does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // jobChildVM != null
        boolean jobChildVMJavaLangObjectNull = false;
        // jobChildVM
        com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobChildViewModel jobChildVM = mJobChildVM;



        switch(sourceId) {
            // Source 2 is the listener on the flight-number view textView8.
            case 2: {
                // jobChildVM != null
                jobChildVMJavaLangObjectNull = (jobChildVM) != (null);
                if (jobChildVMJavaLangObjectNull) {



                    jobChildVM.onClickFlightNo();
                }
                break;
            }
            // Source 1 is the listener on the row root mboundView0.
            case 1: {
                // jobChildVM != null
                jobChildVMJavaLangObjectNull = (jobChildVM) != (null);
                if (jobChildVMJavaLangObjectNull) {



                    jobChildVM.onClickHappened();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

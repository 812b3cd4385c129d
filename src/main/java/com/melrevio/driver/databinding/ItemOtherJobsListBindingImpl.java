/*
 * Binds one row of the other-jobs list to the OtherJobsListViewModel held in mJobVM. It copies the
 * model's observable fields into text views, two block backgrounds, the visibility of a
 * late-pickup row, and the fonts, sizes and colours of four text views. An observable change,
 * setJobVM or invalidateAll each set a bit in the shared mDirtyFlags word under a lock. The
 * framework's later executeBindings pass takes and clears that word and refreshes only the views
 * whose bits are set. That pass also re-registers listeners through updateRegistration, which is
 * what lets later onFieldChange calls arrive. A click and a long click on two inner layouts are
 * forwarded to the view model when one is set.
 */
package com.melrevio.driver.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melrevio.driver.R;
import com.melrevio.driver.generated.callback.OnClickListener;
import com.melrevio.driver.generated.callback.OnLongClickListener;
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.OtherJobsListViewModel;
import com.melrevio.driver.util.BindingUtilsKt;

/**
 * Implements both generated listener interfaces so the click and long-click wrappers built in the
 * constructor call back into _internalCallbackOnClick and _internalCallbackOnLongClick on this
 * same object.
 */
public class ItemOtherJobsListBindingImpl extends ItemOtherJobsListBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts, so mapBindings gets nothing to resolve
     * for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots so that mapBindings can find these views by id and place
     * them in slots 21 to 37 of the 38-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a fixed slot index, and the constructor casts bindings at
        // that same index, so an id and its index must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView42, 21);
        sViewsWithIds.put(R.id.guideline19, 22);
        sViewsWithIds.put(R.id.textView9, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.shed_block, 25);
        sViewsWithIds.put(R.id.textView10, 26);
        sViewsWithIds.put(R.id.arrivalTimeLayout, 27);
        sViewsWithIds.put(R.id.arrivalTimeInnerLayout, 28);
        sViewsWithIds.put(R.id.textView12, 29);
        sViewsWithIds.put(R.id.linearLayout, 30);
        sViewsWithIds.put(R.id.textView19, 31);
        sViewsWithIds.put(R.id.imgPickupTime, 32);
        sViewsWithIds.put(R.id.linearLayout2, 33);
        sViewsWithIds.put(R.id.linearLayout3, 34);
        sViewsWithIds.put(R.id.linearLayout4, 35);
        sViewsWithIds.put(R.id.img_locator, 36);
        sViewsWithIds.put(R.id.view22, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose visibility follows jobVM.latePickup and which carries the click listener
     * mCallback1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Long-click wrapper with source id 2, attached to mboundView2 and routed to
     * _internalCallbackOnLongClick; it is created once and kept across every rebind and every view
     * model change.
     */
    private final android.view.View.OnLongClickListener mCallback2;
    /**
     * Click wrapper with source id 1, attached to mboundView1 and routed to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Shows the text of jobVM.pilots.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Inner layout that carries the long-click listener mCallback2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the text of jobVM.scheduletype.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * One bit per binding source: bits 0 to 17 match the local field ids used by onFieldChange and
     * updateRegistration, bit 18 (0x40000) means setJobVM ran and bit 19 (0x80000) means
     * invalidateAll ran. The starting value is replaced by invalidateAll in the constructor. All
     * writes and the read-and-clear in executeBindings happen under synchronized(this), so a bit
     * set during a pass is never wiped out.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): jobVM.flightattendants
        flag 1 (0x2L): jobVM.driverName
        flag 2 (0x4L): jobVM.gateInfo
        flag 3 (0x8L): jobVM.pickupPlaceName
        flag 4 (0x10L): jobVM.leftBlockBg
        flag 5 (0x20L): jobVM.latePickup
        flag 6 (0x40L): jobVM.flightStatus
        flag 7 (0x80L): jobVM.arrivalTime
        flag 8 (0x100L): jobVM.flag_name
        flag 9 (0x200L): jobVM.rightBlockBg
        flag 10 (0x400L): jobVM.pickupTime
        flag 11 (0x800L): jobVM.dropPlaceName
        flag 12 (0x1000L): jobVM.flightnumber
        flag 13 (0x2000L): jobVM.vehicleid
        flag 14 (0x4000L): jobVM.pilots
        flag 15 (0x8000L): jobVM.pickedUpBold
        flag 16 (0x10000L): jobVM.scheduletype
        flag 17 (0x20000L): jobVM.actualPickUpTime
        flag 18 (0x40000L): jobVM
        flag 19 (0x80000L): null
        flag 20 (0x100000L): jobVM.pickedUpBold
        flag 21 (0x200000L): jobVM.pickedUpBold
        flag 22 (0x400000L): jobVM.pickedUpBold
        flag 23 (0x800000L): jobVM.pickedUpBold
        flag 24 (0x1000000L): jobVM.pickedUpBold
        flag 25 (0x2000000L): jobVM.pickedUpBold
        flag 26 (0x4000000L): jobVM.pickedUpBold
        flag 27 (0x8000000L): jobVM.pickedUpBold
        flag 28 (0x10000000L): jobVM.pickedUpBold
        flag 29 (0x20000000L): jobVM.pickedUpBold
        flag 30 (0x40000000L): jobVM.pickedUpBold
        flag 31 (0x80000000L): jobVM.pickedUpBold
        flag 32 (0x100000000L): jobVM.pickedUpBold
        flag 33 (0x200000000L): jobVM.pickedUpBold
        flag 34 (0x400000000L): jobVM.pickedUpBold
        flag 35 (0x800000000L): jobVM.pickedUpBold
        flag 36 (0x1000000000L): jobVM.pickedUpBold
        flag 37 (0x2000000000L): jobVM.pickedUpBold
        flag 38 (0x4000000000L): jobVM.pickedUpBold
        flag 39 (0x8000000000L): jobVM.pickedUpBold
        flag 40 (0x10000000000L): jobVM.pickedUpBold
        flag 41 (0x20000000000L): jobVM.pickedUpBold
        flag 42 (0x40000000000L): jobVM.isLatePickup()?true:false
        flag 43 (0x80000000000L): jobVM.isLatePickup()?true:false
        flag 44 (0x100000000000L): jobVM.pickedUpBold
        flag 45 (0x200000000000L): jobVM.pickedUpBold
    flag mapping end*/
    //end

    public ItemOtherJobsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 38-slot array with the root, the views tagged for binding and the
        // id-mapped views from sViewsWithIds, then the private constructor takes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemOtherJobsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the superclass how many local observable slots to keep, matching field ids
        // 0 to 17 in onFieldChange. Each bindings entry is cast to the type the superclass field
        // expects; a mismatch with the view at that slot throws ClassCastException.
        super(bindingComponent, root, 18
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[27]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[22]
            , (ImageView) bindings[36]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[31]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (ImageView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (View) bindings[37]
            , (View) bindings[24]
            );
        // Clears the tag each bound view carried in the layout now that the view is held in a
        // field.
        this.constraintLayout.setTag(null);
        this.constraintLayoutLeft.setTag(null);
        // bindings[0] is the root LinearLayout itself; the mboundView fields keep views the
        // superclass constructor does not take, so this class must hold them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.otherJobStatusFlagTv.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView2.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView3.setTag(null);
        this.txtFlightStatus.setTag(null);
        this.txtGateTime.setTag(null);
        this.txtPickupTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnLongClickListener(this, 2);
        // Both wrappers are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them under flag 19.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, which registers the observables and
        // attaches the listeners; without it nothing is bound until setJobVM is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 19 alone, overwriting any pending bits. Nothing is lost because every
                // read block's mask includes 0x80000, so every block runs. Flag 19 is also the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // are applied in one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including flags 18 and 19, because then some view may
     * still show an old value.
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
     * The variable-setting entry point used when the variable is set by id rather than through
     * setJobVM.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the jobVM variable, the same id passed to notifyPropertyChanged in
        // setJobVM. Any other id returns false, telling the caller the variable is not part of
        // this layout.
        if (23 == variableId) {
            // A value of another type makes this cast throw ClassCastException. A null value is
            // passed on, and that clears the view model.
            setJobVM((com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.OtherJobsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobVM(@Nullable com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.OtherJobsListViewModel JobVM) {
        // The field is written before the flag is raised, so the pass that sees flag 18 reads the
        // new model.
        this.mJobVM = JobVM;
        synchronized(this) {
            // Flag 18 is part of every read mask, so the next pass re-reads all eighteen
            // observables from the new model and moves each listener registration over to them.
            mDirtyFlags |= 0x40000L;
        }
        // Tells callbacks registered on this binding that property 23, jobVM, has changed.
        notifyPropertyChanged(23);
        // Only schedules the pass, so setting several rows' models in a row does not bind each one
        // at once.
        super.requestRebind();
    }

    /**
     * Called by the framework when an observable registered in a local slot notifies. A true
     * result makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each slot's
        // handler raises the dirty bit with the same number; for example, slot 5 raises 0x20 for
        // latePickup.
        switch (localFieldId) {
            case 0 :
                return onChangeJobVMFlightattendants((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJobVMDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeJobVMGateInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeJobVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                // Slots 4 and 9 hold ObservableInt and slots 5 and 15 hold ObservableBoolean.
                // Every other slot holds ObservableField<String>. Each cast must match what
                // executeBindings registered in that slot.
                return onChangeJobVMLeftBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeJobVMIsLatePickup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeJobVMFlightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeJobVMArrivalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeJobVMFlagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeJobVMRightBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeJobVMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeJobVMDropPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeJobVMFlightnumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeJobVMVehicleid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeJobVMPilots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeJobVMIsPickedUpBold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeJobVMScheduletype((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeJobVMActualPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeJobVMFlightattendants(androidx.databinding.ObservableField<java.lang.String> JobVMFlightattendants, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField, ObservableInt
        // and ObservableBoolean report on set. Other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMDriverName(androidx.databinding.ObservableField<java.lang.String> JobVMDriverName, int fieldId) {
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
    private boolean onChangeJobVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> JobVMPickupPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMLeftBlockBg(androidx.databinding.ObservableInt JobVMLeftBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 5. Its block recomputes the visibility of mboundView1, and that visibility
     * decides whether the click target can be reached.
     */
    private boolean onChangeJobVMIsLatePickup(androidx.databinding.ObservableBoolean JobVMIsLatePickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMFlightStatus(androidx.databinding.ObservableField<java.lang.String> JobVMFlightStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMArrivalTime(androidx.databinding.ObservableField<java.lang.String> JobVMArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMFlagName(androidx.databinding.ObservableField<java.lang.String> JobVMFlagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMRightBlockBg(androidx.databinding.ObservableInt JobVMRightBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMPickupTime(androidx.databinding.ObservableField<java.lang.String> JobVMPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMDropPlaceName(androidx.databinding.ObservableField<java.lang.String> JobVMDropPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMFlightnumber(androidx.databinding.ObservableField<java.lang.String> JobVMFlightnumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMVehicleid(androidx.databinding.ObservableField<java.lang.String> JobVMVehicleid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMPilots(androidx.databinding.ObservableField<java.lang.String> JobVMPilots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 15. Unlike the text handlers, this bit drives twelve style values across four
     * text views in a single block of executeBindings.
     */
    private boolean onChangeJobVMIsPickedUpBold(androidx.databinding.ObservableBoolean JobVMIsPickedUpBold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMScheduletype(androidx.databinding.ObservableField<java.lang.String> JobVMScheduletype, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobVMActualPickUpTime(androidx.databinding.ObservableField<java.lang.String> JobVMActualPickUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setJobVM call during the pass cannot switch models halfway;
        // its own flag 18 brings a fresh pass.
        OtherJobsListViewModel jobVM = mJobVM;
        String jobVMFlightattendantsGet = null;
        String jobVMDriverNameGet = null;
        String jobVMGateInfoGet = null;
        String jobVMPickupPlaceNameGet = null;
        // Defaults for a missing model or observable: null text and int 0. A background colour of
        // 0 becomes a fully transparent ColorDrawable.
        int jobVMLeftBlockBgGet = 0;
        int latePickupVisibility = 0;
        String jobVMFlightStatusGet = null;
        String jobVMArrivalTimeGet = null;
        String flag_nameGet = null;
        int jobVMRightBlockBgGet = 0;
        String jobVMPickupTimeGet = null;
        String jobVMDropPlaceNameGet = null;
        String jobVMFlightnumberGet = null;
        String jobVMVehicleidGet = null;
        String jobVMPilotsGet = null;
        String jobVMScheduletypeGet = null;
        String actualPickUpTimeBinding = null;
        String textView16Font = null;
        int textView16Color = 0;
        float textView16Size = 0.0F;
        String textView20Font = null;
        int textView20Color = 0;
        float textView20Size = 0.0F;
        String textView21Font = null;
        int textView21Color = 0;
        float textView21Size = 0.0F;
        String textView22Font = null;
        int textView22Color = 0;
        float textView22Size = 0.0F;

        // 0xfffff covers bits 0 to 19, every bit that needs a read from the view model. Higher
        // bits are only set on the local copy inside this pass.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Each block tests its own bit plus 0xc0000, flags 18 and 19. Example: a
            // flightattendants change alone leaves dirtyFlags at 0x1. 0x1 & 0xc0001 is non-zero,
            // so this block reads the value. 0x1 & 0xc0002 is zero, so driverName is skipped and
            // textView3 keeps its text.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableField<String> jobVMFlightattendants = null;
                if (jobVM != null) {
                    // read jobVM.flightattendants
                    jobVMFlightattendants = jobVM.getFlightattendants();
                }
                // Moves slot 0's listener from the previous observable to this one, or drops it
                // when this is null. Later set calls then reach onFieldChange with localFieldId 0.
                // It runs even with a null model, so a replaced model stops notifying this row.
                updateRegistration(0, jobVMFlightattendants);
                // With no model or no field the text stays null, which the text view shows as
                // empty.
                if (jobVMFlightattendants != null) {
                    jobVMFlightattendantsGet = jobVMFlightattendants.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> jobVMDriverName = null;
                if (jobVM != null) {
                    // read jobVM.driverName
                    jobVMDriverName = jobVM.getDriverName();
                }
                // Slot 1 follows driverName; when a new model returns a different observable, the
                // old one is unregistered here.
                updateRegistration(1, jobVMDriverName);
                if (jobVMDriverName != null) {
                    jobVMDriverNameGet = jobVMDriverName.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<String> jobVMGateInfo = null;
                if (jobVM != null) {
                    // read jobVM.gateInfo
                    jobVMGateInfo = jobVM.getGateInfo();
                }
                updateRegistration(2, jobVMGateInfo);
                if (jobVMGateInfo != null) {
                    jobVMGateInfoGet = jobVMGateInfo.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<String> jobVMPickupPlaceName = null;
                if (jobVM != null) {
                    // read jobVM.pickupPlaceName
                    jobVMPickupPlaceName = jobVM.getPickupPlaceName();
                }
                updateRegistration(3, jobVMPickupPlaceName);
                if (jobVMPickupPlaceName != null) {
                    jobVMPickupPlaceNameGet = jobVMPickupPlaceName.get();
                }
            }
            // leftBlockBg is read as a plain int colour and later drawn on constraintLayoutLeft.
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableInt jobVMLeftBlockBg = null;
                if (jobVM != null) {
                    // read jobVM.leftBlockBg
                    jobVMLeftBlockBg = jobVM.getLeftBlockBg();
                }
                updateRegistration(4, jobVMLeftBlockBg);
                if (jobVMLeftBlockBg != null) {
                    jobVMLeftBlockBgGet = jobVMLeftBlockBg.get();
                }
            }
            // Kept in a local because the same test is repeated after the value is read.
            long latePickupDirty = dirtyFlags & 0xc0020L;
            if (latePickupDirty != 0) {
                ObservableBoolean jobVMLatePickup = null;
                if (jobVM != null) {
                    // read jobVM.latePickup
                    jobVMLatePickup = jobVM.isLatePickup();
                }
                // Registers slot 5, so an ObservableBoolean change reaches
                // onChangeJobVMIsLatePickup.
                updateRegistration(5, jobVMLatePickup);
                // False is the default, so with no model or observable the not-late branch is
                // taken and latePickupVisibility becomes View.GONE.
                boolean jobVMIsLatePickupBoolean = false;
                if (jobVMLatePickup != null) {
                    // read jobVM.isLatePickup()
                    jobVMIsLatePickupBoolean = jobVMLatePickup.get();
                }
                // These bits only go into the local copy, never into mDirtyFlags, so they last for
                // this pass alone.
                if (latePickupDirty != 0) {
                    if (jobVMIsLatePickupBoolean) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // the late pickup row is only shown for late pickups
                latePickupVisibility = ((jobVMIsLatePickupBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<String> jobVMFlightStatus = null;
                if (jobVM != null) {
                    // read jobVM.flightStatus
                    jobVMFlightStatus = jobVM.getFlightStatus();
                }
                updateRegistration(6, jobVMFlightStatus);
                if (jobVMFlightStatus != null) {
                    jobVMFlightStatusGet = jobVMFlightStatus.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> jobVMArrivalTime = null;
                if (jobVM != null) {
                    // read jobVM.arrivalTime
                    jobVMArrivalTime = jobVM.getArrivalTime();
                }
                updateRegistration(7, jobVMArrivalTime);
                if (jobVMArrivalTime != null) {
                    jobVMArrivalTimeGet = jobVMArrivalTime.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableField<String> jobVMFlagName = null;
                if (jobVM != null) {
                    // read jobVM.flag_name
                    jobVMFlagName = jobVM.getFlag_name();
                }
                updateRegistration(8, jobVMFlagName);
                if (jobVMFlagName != null) {
                    flag_nameGet = jobVMFlagName.get();
                }
            }
            // rightBlockBg is read as an int colour and later drawn on constraintLayout.
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableInt jobVMRightBlockBg = null;
                if (jobVM != null) {
                    // read jobVM.rightBlockBg
                    jobVMRightBlockBg = jobVM.getRightBlockBg();
                }
                updateRegistration(9, jobVMRightBlockBg);
                if (jobVMRightBlockBg != null) {
                    jobVMRightBlockBgGet = jobVMRightBlockBg.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<String> jobVMPickupTime = null;
                if (jobVM != null) {
                    // read jobVM.pickupTime
                    jobVMPickupTime = jobVM.getPickupTime();
                }
                // Slot 10 holds the planned pickupTime; the actual pickup time has its own slot 17
                // further down.
                updateRegistration(10, jobVMPickupTime);
                if (jobVMPickupTime != null) {
                    jobVMPickupTimeGet = jobVMPickupTime.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<String> jobVMDropPlaceName = null;
                if (jobVM != null) {
                    // read jobVM.dropPlaceName
                    jobVMDropPlaceName = jobVM.getDropPlaceName();
                }
                updateRegistration(11, jobVMDropPlaceName);
                if (jobVMDropPlaceName != null) {
                    jobVMDropPlaceNameGet = jobVMDropPlaceName.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<String> jobVMFlightnumber = null;
                if (jobVM != null) {
                    // read jobVM.flightnumber
                    jobVMFlightnumber = jobVM.getFlightnumber();
                }
                updateRegistration(12, jobVMFlightnumber);
                if (jobVMFlightnumber != null) {
                    jobVMFlightnumberGet = jobVMFlightnumber.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<String> jobVMVehicleid = null;
                if (jobVM != null) {
                    // read jobVM.vehicleid
                    jobVMVehicleid = jobVM.getVehicleid();
                }
                updateRegistration(13, jobVMVehicleid);
                if (jobVMVehicleid != null) {
                    jobVMVehicleidGet = jobVMVehicleid.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<String> jobVMPilots = null;
                if (jobVM != null) {
                    // read jobVM.pilots
                    jobVMPilots = jobVM.getPilots();
                }
                updateRegistration(14, jobVMPilots);
                if (jobVMPilots != null) {
                    jobVMPilotsGet = jobVMPilots.get();
                }
            }
            // Flag 15 plus 0xc0000. When set, all twelve style values below are recomputed
            // together, since they all depend on the same boolean.
            long pickedUpBoldDirty = dirtyFlags & 0xc8000L;
            if (pickedUpBoldDirty != 0) {
                ObservableBoolean jobVMPickedUpBold = null;
                if (jobVM != null) {
                    // read jobVM.pickedUpBold
                    jobVMPickedUpBold = jobVM.isPickedUpBold();
                }
                // Registers slot 15, so a later change to pickedUpBold reaches
                // onChangeJobVMIsPickedUpBold and raises 0x8000.
                updateRegistration(15, jobVMPickedUpBold);
                // A null model or observable counts as false and gives the not-bold styling.
                boolean jobVMIsPickedUpBold = false;
                if (jobVMPickedUpBold != null) {
                    jobVMIsPickedUpBold = jobVMPickedUpBold.get();
                }
                if (pickedUpBoldDirty != 0) {
                    if (jobVMIsPickedUpBold) {
                            dirtyFlags |= 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L
                                    | 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L | 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L
                                    | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                // read jobVMPickedUpBold ? @string/typeface_bold : @string/typeface_medium
                Resources textView16Resources = textView16.getResources();
                // textView16 and textView22 follow the flag, while textView20 and textView21 take
                // the opposite choice. For true, 16 and 22 get typeface_bold, textSubHeader and
                // current_schedule_txt, while 20 and 21 get typeface_medium, textMedium and
                // update_box_grey. False swaps the two pairs.
                textView16Font = ((jobVMIsPickedUpBold) ? textView16Resources.getString(R.string.typeface_bold) : textView16Resources.getString(R.string.typeface_medium));

                // read jobVMPickedUpBold ? @dimen/textSubHeader : @dimen/textMedium
                textView22Size = textView22.getResources().getDimension(((!jobVMIsPickedUpBold) ? (R.dimen.textMedium) : (R.dimen.textSubHeader)));

                // read jobVMPickedUpBold ? @color/current_schedule_txt : @color/update_box_grey
                textView16Color = ((jobVMIsPickedUpBold) ? (getColorFromResource(textView16, R.color.current_schedule_txt)) : (getColorFromResource(textView16, R.color.update_box_grey)));

                // read jobVMPickedUpBold ? @string/typeface_medium : @string/typeface_bold
                textView21Font = textView21.getResources().getString(((jobVMIsPickedUpBold) ? (R.string.typeface_medium) : (R.string.typeface_bold)));

                // read jobVMPickedUpBold ? @color/current_schedule_txt : @color/update_box_grey
                textView22Color = ((jobVMIsPickedUpBold) ? (getColorFromResource(textView22, R.color.current_schedule_txt)) : (getColorFromResource(textView22, R.color.update_box_grey)));

                // read jobVMPickedUpBold ? @dimen/textSubHeader : @dimen/textMedium
                textView16Size = textView16.getResources().getDimension(((jobVMIsPickedUpBold) ? (R.dimen.textSubHeader) : (R.dimen.textMedium)));

                // read jobVMPickedUpBold ? @color/update_box_grey : @color/current_schedule_txt
                textView21Color = ((jobVMIsPickedUpBold) ? (getColorFromResource(textView21, R.color.update_box_grey)) : (getColorFromResource(textView21, R.color.current_schedule_txt)));

                // read jobVMPickedUpBold ? @string/typeface_medium : @string/typeface_bold
                textView20Font = textView20.getResources().getString(((jobVMIsPickedUpBold) ? (R.string.typeface_medium) : (R.string.typeface_bold)));

                // read jobVMPickedUpBold ? @dimen/textMedium : @dimen/textSubHeader
                textView21Size = ((jobVMIsPickedUpBold) ? (textView21.getResources().getDimension(R.dimen.textMedium)) : (textView21.getResources().getDimension(R.dimen.textSubHeader)));

                // read jobVMPickedUpBold ? @dimen/textMedium : @dimen/textSubHeader
                textView20Size = ((jobVMIsPickedUpBold) ? (textView20.getResources().getDimension(R.dimen.textMedium)) : (textView20.getResources().getDimension(R.dimen.textSubHeader)));

                // read jobVMPickedUpBold ? @color/update_box_grey : @color/current_schedule_txt
                textView20Color = ((jobVMIsPickedUpBold) ? (getColorFromResource(textView20, R.color.update_box_grey)) : (getColorFromResource(textView20, R.color.current_schedule_txt)));

                // read jobVMPickedUpBold ? @string/typeface_bold : @string/typeface_medium
                textView22Font = ((jobVMIsPickedUpBold) ? (textView22.getResources().getString(R.string.typeface_bold)) : (textView22.getResources().getString(R.string.typeface_medium)));
            }
            // Mask 0xd0000 is bit 16 (0x10000) OR'ed with 0xc0000, the same rule as the other
            // blocks.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<String> jobVMScheduletype = null;
                if (jobVM != null) {
                    // read jobVM.scheduletype
                    jobVMScheduletype = jobVM.getScheduletype();
                }
                updateRegistration(16, jobVMScheduletype);
                if (jobVMScheduletype != null) {
                    jobVMScheduletypeGet = jobVMScheduletype.get();
                }
            }
            // Mask 0xe0000 is bit 17 (0x20000) OR'ed with 0xc0000.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableField<String> jobVMActualPickUpTime = null;
                if (jobVM != null) {
                    // read jobVM.actualPickUpTime
                    jobVMActualPickUpTime = jobVM.getActualPickUpTime();
                }
                updateRegistration(17, jobVMActualPickUpTime);
                if (jobVMActualPickUpTime != null) {
                    // read jobVM.actualPickUpTime.get()
                    actualPickUpTimeBinding = jobVMActualPickUpTime.get();
                }
            }
        }
        // View writes start here. Each write repeats its read block's mask, so a view is touched
        // only when its value was just re-read. The right block's colour becomes a ColorDrawable
        // background.
        if ((dirtyFlags & 0xc0200L) != 0) {
            ViewBindingAdapter.setBackground(this.constraintLayout, Converters.convertColorToDrawable(jobVMRightBlockBgGet));
        }
        // The left block uses the same colour-to-drawable step with leftBlockBg.
        if ((dirtyFlags & 0xc0010L) != 0) {
            ViewBindingAdapter.setBackground(this.constraintLayoutLeft, Converters.convertColorToDrawable(jobVMLeftBlockBgGet));
        }
        // Listeners are attached only under flag 19, after invalidateAll. The wrappers read mJobVM
        // at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnLongClickListener(mCallback2);
        }
        // mboundView1 is both the late-pickup row and the click target, so while it is GONE it
        // cannot be clicked.
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.mboundView1.setVisibility(latePickupVisibility);
        }
        // Pilots text goes to mboundView14, a view held only by this class.
        if ((dirtyFlags & 0xc4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, jobVMPilotsGet);
        }
        // Schedule type text goes to mboundView9, a view held only by this class.
        if ((dirtyFlags & 0xd0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, jobVMScheduletypeGet);
        }
        // flag_name is shown in otherJobStatusFlagTv.
        if ((dirtyFlags & 0xc0100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherJobStatusFlagTv, flag_nameGet);
        }
        // The planned pickup time is shown in textView11.
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, jobVMPickupTimeGet);
        }
        // The arrival time is shown in textView13.
        if ((dirtyFlags & 0xc0080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, jobVMArrivalTimeGet);
        }
        // textView16 gets its text from pickupPlaceName here, while its style comes from the
        // pickedUpBold block below; the two parts update under different bits.
        if ((dirtyFlags & 0xc0008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, jobVMPickupPlaceNameGet);
        }
        // Applies the twelve values from the bold block. The sizes come from getDimension, which
        // is in pixels, and setTextSize applies them as pixels.
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.textView16.setTextColor(textView16Color);
            TextViewBindingAdapter.setTextSize(this.textView16, textView16Size);
            BindingUtilsKt.setFont(this.textView16, textView16Font);
            this.textView20.setTextColor(textView20Color);
            TextViewBindingAdapter.setTextSize(this.textView20, textView20Size);
            BindingUtilsKt.setFont(this.textView20, textView20Font);
            this.textView21.setTextColor(textView21Color);
            TextViewBindingAdapter.setTextSize(this.textView21, textView21Size);
            BindingUtilsKt.setFont(this.textView21, textView21Font);
            this.textView22.setTextColor(textView22Color);
            TextViewBindingAdapter.setTextSize(this.textView22, textView22Size);
            BindingUtilsKt.setFont(this.textView22, textView22Font);
        }
        // Flight attendants text goes to textView17.
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, jobVMFlightattendantsGet);
        }
        // Vehicle id text goes to textView18.
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, jobVMVehicleidGet);
        }
        // Flight number text goes to textView2.
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, jobVMFlightnumberGet);
        }
        // textView20 gets its drop place text here and its style from the bold block above.
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, jobVMDropPlaceNameGet);
        }
        // Driver name text goes to textView3.
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, jobVMDriverNameGet);
        }
        // Flight status text goes to txtFlightStatus.
        if ((dirtyFlags & 0xc0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFlightStatus, jobVMFlightStatusGet);
        }
        // Gate info text goes to txtGateTime.
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGateTime, jobVMGateInfoGet);
        }
        // The actual pickup time goes to txtPickupTime, while the planned pickupTime went to
        // textView11 above.
        if ((dirtyFlags & 0xe0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickupTime, actualPickUpTimeBinding);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // jobVM
        com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.OtherJobsListViewModel jobVM = mJobVM;
        // jobVM.onOtherJobListLongClick()
        boolean jobVMOnOtherJobListLongClickAndroidTrue = false;
        // jobVM != null
        boolean jobVMJavaLangObjectNull = false;



        // With no model set, the long click returns false, so the event is not consumed and the
        // view's default handling goes on.
        jobVMJavaLangObjectNull = (jobVM) != (null);
        if (jobVMJavaLangObjectNull) {


            // The model's result is returned as the long-click result and decides whether the
            // event is consumed.
            jobVMOnOtherJobListLongClickAndroidTrue = jobVM.onOtherJobListLongClick();
        }
        return jobVMOnOtherJobListLongClickAndroidTrue;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // jobVM != null
        boolean jobVMJavaLangObjectNull = false;
        // jobVM
        com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.OtherJobsListViewModel jobVM = mJobVM;



        // mJobVM is read once into a local; when no view model is set, the click does nothing.
        jobVMJavaLangObjectNull = (jobVM) != (null);
        if (jobVMJavaLangObjectNull) {


            // Runs only for mCallback1, the listener on the late-pickup row, which can be clicked
            // only while that row is visible.
            jobVM.onLatePickupClicked();
        }
    }
}

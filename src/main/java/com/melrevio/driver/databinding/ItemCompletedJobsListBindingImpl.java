/*
 * Binds one row of a completed-jobs list to a CompletedJobListViewModel. It copies seventeen
 * observable properties of that model into text views and into the backgrounds of two blocks. A
 * 37-slot array built from the inflated row supplies every view; the constructor passes these
 * views to the superclass, clears their tags and calls invalidateAll so that the first pass binds
 * everything. Setting the model, or a change on any registered observable, sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, re-reads
 * only the properties whose bits are set, re-registers their listeners and writes the matching
 * views.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.BR;
import com.melrevio.driver.R;

public class ItemCompletedJobsListBindingImpl extends ItemCompletedJobsListBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the bindings-array slot that mapBindings fills for that view. Slots 18 to
     * 36 come from these ids, and slots 0 to 17 belong to the views located by their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id guideline19 ends up in bindings[18], which the private
        // constructor passes on as the Guideline argument.
        sViewsWithIds.put(R.id.guideline19, 18);
        sViewsWithIds.put(R.id.textView9, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.shed_block, 21);
        sViewsWithIds.put(R.id.textView10, 22);
        sViewsWithIds.put(R.id.arrivalTimeLayout, 23);
        sViewsWithIds.put(R.id.arrivalTimeInnerLayout, 24);
        sViewsWithIds.put(R.id.textView12, 25);
        sViewsWithIds.put(R.id.linearLayout, 26);
        sViewsWithIds.put(R.id.textView19, 27);
        sViewsWithIds.put(R.id.textView22, 28);
        sViewsWithIds.put(R.id.imgPickupTime, 29);
        sViewsWithIds.put(R.id.linearLayout2, 30);
        sViewsWithIds.put(R.id.linearLayout3, 31);
        sViewsWithIds.put(R.id.linearLayout4, 32);
        sViewsWithIds.put(R.id.textView21, 33);
        sViewsWithIds.put(R.id.imgDropTime, 34);
        sViewsWithIds.put(R.id.img_locator, 35);
        sViewsWithIds.put(R.id.view22, 36);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views have no public field in the superclass and are kept here. The root LinearLayout
     * sits in slot 0, and this ConstraintLayout in slot 1 takes its background from leftBlockBg.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the model's pilots text (slot 11, dirty bit 0x80).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the model's scheduletype text (slot 7, dirty bit 0x800).
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Right-hand block in slot 8, whose background follows rightBlockBg (dirty bit 0x10000).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    /**
     * mapBindings walks the inflated tree under root once and returns a 37-element array, one slot
     * per indexed view. 37 must exceed the highest slot used, which is 36.
     */
    public ItemCompletedJobsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The value 17 is the local field count and matches the seventeen observable slots 0 to 16
     * used by updateRegistration and onFieldChange. Each cast must match the view type found at
     * that slot, or construction fails with ClassCastException.
     */
    private ItemCompletedJobsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[20]
            );
        // Each view that receives a value in executeBindings has its layout tag cleared once
        // mapBindings has located it. Views found only by id, in slots 18 to 36, are not untagged.
        this.completedJobStatusFlagTv.setTag(null);
        // The root is only untagged; executeBindings never writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView2.setTag(null);
        this.textView20.setTag(null);
        this.textView3.setTag(null);
        this.txtDropTime.setTag(null);
        this.txtFlightStatus.setTag(null);
        this.txtGateTime.setTag(null);
        this.txtPickupTime.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Leaves only bit 18 set. Every mask in executeBindings includes that bit, so the first
        // pass reads and binds all seventeen properties.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, because bit 18 alone already forces every property
     * to refresh. requestRebind schedules executeBindings and does not run it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including right after construction when
     * bit 18 is set. The read uses the same lock as every writer of the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted, which is the same id that setJobVM announces. Passing
     * another type with id 23 throws ClassCastException at the cast. Any other id leaves all state
     * untouched and returns false, so the caller can tell that this layout lacks the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setJobVM((com.melrevio.driver.ui.listofjobs.completed.adapter.viewmodel.CompletedJobListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 17, so the next executeBindings pass sees the new
     * reference. Bit 17 is in every read mask, so all views refresh and every slot is
     * re-registered against the new model's observables; a null model clears all text and
     * unregisters the slots. notifyPropertyChanged(23) informs listeners on this binding, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setJobVM(@Nullable com.melrevio.driver.ui.listofjobs.completed.adapter.viewmodel.CompletedJobListViewModel JobVM) {
        this.mJobVM = JobVM;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n sets dirty bit 1 << n. For
     * example, slot 9 (leftBlockBg) sets 0x200. Returning true lets the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobVMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeJobVMFlightattendants((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeJobVMDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeJobVMGateInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeJobVMDropPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeJobVMFlightnumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeJobVMVehicleid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeJobVMPilots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeJobVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeJobVMLeftBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeJobVMFlightStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeJobVMScheduletype((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeJobVMActualPickUpTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeJobVMArrivalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeJobVMActualDropOffTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeJobVMFlagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeJobVMRightBlockBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Reached only for a slot outside 0 to 16, and this class registers no such slot.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableField sends from set, marks the
     * bit; any other field id returns false and changes nothing. Bit 0x1 refreshes textView11
     * only.
     */
    private boolean onChangeJobVMPickupTime(androidx.databinding.ObservableField<java.lang.String> JobVMPickupTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes textView17 only.
     */
    private boolean onChangeJobVMFlightattendants(androidx.databinding.ObservableField<java.lang.String> JobVMFlightattendants, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes textView3 only.
     */
    private boolean onChangeJobVMDriverName(androidx.databinding.ObservableField<java.lang.String> JobVMDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes txtGateTime only.
     */
    private boolean onChangeJobVMGateInfo(androidx.databinding.ObservableField<java.lang.String> JobVMGateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes textView20 only.
     */
    private boolean onChangeJobVMDropPlaceName(androidx.databinding.ObservableField<java.lang.String> JobVMDropPlaceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes textView2 only.
     */
    private boolean onChangeJobVMFlightnumber(androidx.databinding.ObservableField<java.lang.String> JobVMFlightnumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes textView18 only.
     */
    private boolean onChangeJobVMVehicleid(androidx.databinding.ObservableField<java.lang.String> JobVMVehicleid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes mboundView11 only.
     */
    private boolean onChangeJobVMPilots(androidx.databinding.ObservableField<java.lang.String> JobVMPilots, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes textView16 only.
     */
    private boolean onChangeJobVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> JobVMPickupPlaceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 repaints the background of the left block, mboundView1.
     */
    private boolean onChangeJobVMLeftBlockBg(androidx.databinding.ObservableInt JobVMLeftBlockBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes txtFlightStatus only.
     */
    private boolean onChangeJobVMFlightStatus(androidx.databinding.ObservableField<java.lang.String> JobVMFlightStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes mboundView7 only.
     */
    private boolean onChangeJobVMScheduletype(androidx.databinding.ObservableField<java.lang.String> JobVMScheduletype, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes txtPickupTime only.
     */
    private boolean onChangeJobVMActualPickUpTime(androidx.databinding.ObservableField<java.lang.String> JobVMActualPickUpTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes textView13 only.
     */
    private boolean onChangeJobVMArrivalTime(androidx.databinding.ObservableField<java.lang.String> JobVMArrivalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes txtDropTime only.
     */
    private boolean onChangeJobVMActualDropOffTime(androidx.databinding.ObservableField<java.lang.String> JobVMActualDropOffTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes completedJobStatusFlagTv only.
     */
    private boolean onChangeJobVMFlagName(androidx.databinding.ObservableField<java.lang.String> JobVMFlagName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, the highest property bit, repaints the background of the right block,
     * mboundView8.
     */
    private boolean onChangeJobVMRightBlockBg(androidx.databinding.ObservableInt JobVMRightBlockBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind scheduled. It takes a snapshot of the dirty bits, reads and
     * re-registers each flagged property, and only then writes the views. When the model or an
     * observable is missing, the locals keep their defaults of null or 0, so views are cleared
     * rather than left showing old values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String JobVMPickupTimeJobVMString = null;
        java.lang.String JobVMFlightattendantsJobVMString = null;
        java.lang.String JobVMDriverNameJobVMString = null;
        java.lang.String JobVMGateInfoJobVMString = null;
        java.lang.String JobVMDropPlaceNameJobVMString = null;
        java.lang.String JobVMFlightnumberJobVMString = null;
        java.lang.String JobVMVehicleidJobVMString = null;
        java.lang.String JobVMPilotsJobVMString = null;
        java.lang.String JobVMPickupPlaceNameJobVMString = null;
        java.lang.String JobVMFlightStatusJobVMString = null;
        java.lang.String JobVMScheduletypeJobVMString = null;
        java.lang.String JobVMActualPickUpTimeJobVMString = null;
        java.lang.String JobVMArrivalTimeJobVMString = null;
        java.lang.String JobVMActualDropOffTimeJobVMString = null;
        java.lang.String JobVMFlagNameJobVMString = null;
        int rightBlockBgIntGet = 0;
        int leftBlockBgIntGet = 0;
        androidx.databinding.ObservableField<java.lang.String> JobVMPickupTime = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMFlightattendants = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMDriverName = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMGateInfo = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMDropPlaceName = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMFlightnumber = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMVehicleid = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMPilots = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMPickupPlaceName = null;
        androidx.databinding.ObservableInt JobVMLeftBlockBg = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMFlightStatus = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMScheduletype = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMActualPickUpTime = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMArrivalTime = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMActualDropOffTime = null;
        androidx.databinding.ObservableField<java.lang.String> JobVMFlagName = null;
        androidx.databinding.ObservableInt JobVMRightBlockBg = null;
        // The model field is read once into a local, so every block below works from the same
        // reference.
        com.melrevio.driver.ui.listofjobs.completed.adapter.viewmodel.CompletedJobListViewModel JobVM = mJobVM;

        // 0x7ffff covers all nineteen bits, 0 to 18. With no bit set, nothing is read, and every
        // write test below also fails, so no view is touched.
        if ((dirtyFlags & 0x7ffffL) != 0) {


                // Each mask is 0x60000 plus one property bit. Example: dirtyFlags 0x1 (only
                // pickupTime fired) gives 0x1 & 0x60001 = 0x1, so only this block runs; 0x20000
                // (new model) matches every block.
                if ((dirtyFlags & 0x60001L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.pickupTime
                            JobVMPickupTime = JobVM.getPickupTime();
                        }
                        // Points slot 0's listener at the current observable and drops the one it
                        // had before; a null observable just unregisters the slot. Without this
                        // step, a pickupTime observable from a replacement model would not be
                        // observed and its changes would not appear.
                        updateRegistration(0, JobVMPickupTime);


                        // get() may return null, and setText then shows empty text.
                        if (JobVMPickupTime != null) {
                            // read JobVM.pickupTime.get()
                            JobVMPickupTimeJobVMString = JobVMPickupTime.get();
                        }
                }
                if ((dirtyFlags & 0x60002L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.flightattendants
                            JobVMFlightattendants = JobVM.getFlightattendants();
                        }
                        // Slot 1 is re-pointed just as slot 0 is; every block below follows the
                        // same read, register, get order.
                        updateRegistration(1, JobVMFlightattendants);


                        if (JobVMFlightattendants != null) {
                            // read JobVM.flightattendants.get()
                            JobVMFlightattendantsJobVMString = JobVMFlightattendants.get();
                        }
                }
                if ((dirtyFlags & 0x60004L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.driverName
                            JobVMDriverName = JobVM.getDriverName();
                        }
                        updateRegistration(2, JobVMDriverName);


                        if (JobVMDriverName != null) {
                            // read JobVM.driverName.get()
                            JobVMDriverNameJobVMString = JobVMDriverName.get();
                        }
                }
                if ((dirtyFlags & 0x60008L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.gateInfo
                            JobVMGateInfo = JobVM.getGateInfo();
                        }
                        updateRegistration(3, JobVMGateInfo);


                        if (JobVMGateInfo != null) {
                            // read JobVM.gateInfo.get()
                            JobVMGateInfoJobVMString = JobVMGateInfo.get();
                        }
                }
                if ((dirtyFlags & 0x60010L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.dropPlaceName
                            JobVMDropPlaceName = JobVM.getDropPlaceName();
                        }
                        updateRegistration(4, JobVMDropPlaceName);


                        if (JobVMDropPlaceName != null) {
                            // read JobVM.dropPlaceName.get()
                            JobVMDropPlaceNameJobVMString = JobVMDropPlaceName.get();
                        }
                }
                if ((dirtyFlags & 0x60020L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.flightnumber
                            JobVMFlightnumber = JobVM.getFlightnumber();
                        }
                        updateRegistration(5, JobVMFlightnumber);


                        if (JobVMFlightnumber != null) {
                            // read JobVM.flightnumber.get()
                            JobVMFlightnumberJobVMString = JobVMFlightnumber.get();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.vehicleid
                            JobVMVehicleid = JobVM.getVehicleid();
                        }
                        updateRegistration(6, JobVMVehicleid);


                        if (JobVMVehicleid != null) {
                            // read JobVM.vehicleid.get()
                            JobVMVehicleidJobVMString = JobVMVehicleid.get();
                        }
                }
                if ((dirtyFlags & 0x60080L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.pilots
                            JobVMPilots = JobVM.getPilots();
                        }
                        updateRegistration(7, JobVMPilots);


                        if (JobVMPilots != null) {
                            // read JobVM.pilots.get()
                            JobVMPilotsJobVMString = JobVMPilots.get();
                        }
                }
                if ((dirtyFlags & 0x60100L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.pickupPlaceName
                            JobVMPickupPlaceName = JobVM.getPickupPlaceName();
                        }
                        updateRegistration(8, JobVMPickupPlaceName);


                        if (JobVMPickupPlaceName != null) {
                            // read JobVM.pickupPlaceName.get()
                            JobVMPickupPlaceNameJobVMString = JobVMPickupPlaceName.get();
                        }
                }
                if ((dirtyFlags & 0x60200L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.leftBlockBg
                            JobVMLeftBlockBg = JobVM.getLeftBlockBg();
                        }
                        // leftBlockBg is an int. With no model or observable it stays 0, and the
                        // block receives a drawable of color 0.
                        updateRegistration(9, JobVMLeftBlockBg);


                        if (JobVMLeftBlockBg != null) {
                            // read JobVM.leftBlockBg.get()
                            leftBlockBgIntGet = JobVMLeftBlockBg.get();
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.flightStatus
                            JobVMFlightStatus = JobVM.getFlightStatus();
                        }
                        updateRegistration(10, JobVMFlightStatus);


                        if (JobVMFlightStatus != null) {
                            // read JobVM.flightStatus.get()
                            JobVMFlightStatusJobVMString = JobVMFlightStatus.get();
                        }
                }
                if ((dirtyFlags & 0x60800L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.scheduletype
                            JobVMScheduletype = JobVM.getScheduletype();
                        }
                        updateRegistration(11, JobVMScheduletype);


                        if (JobVMScheduletype != null) {
                            // read JobVM.scheduletype.get()
                            JobVMScheduletypeJobVMString = JobVMScheduletype.get();
                        }
                }
                if ((dirtyFlags & 0x61000L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.actualPickUpTime
                            JobVMActualPickUpTime = JobVM.getActualPickUpTime();
                        }
                        updateRegistration(12, JobVMActualPickUpTime);


                        if (JobVMActualPickUpTime != null) {
                            // read JobVM.actualPickUpTime.get()
                            JobVMActualPickUpTimeJobVMString = JobVMActualPickUpTime.get();
                        }
                }
                if ((dirtyFlags & 0x62000L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.arrivalTime
                            JobVMArrivalTime = JobVM.getArrivalTime();
                        }
                        updateRegistration(13, JobVMArrivalTime);


                        if (JobVMArrivalTime != null) {
                            // read JobVM.arrivalTime.get()
                            JobVMArrivalTimeJobVMString = JobVMArrivalTime.get();
                        }
                }
                if ((dirtyFlags & 0x64000L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.actualDropOffTime
                            JobVMActualDropOffTime = JobVM.getActualDropOffTime();
                        }
                        updateRegistration(14, JobVMActualDropOffTime);


                        if (JobVMActualDropOffTime != null) {
                            // read JobVM.actualDropOffTime.get()
                            JobVMActualDropOffTimeJobVMString = JobVMActualDropOffTime.get();
                        }
                }
                if ((dirtyFlags & 0x68000L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.flag_name
                            JobVMFlagName = JobVM.getFlag_name();
                        }
                        // Slot 15 matches onFieldChange case 15, so later changes to flag_name
                        // route to onChangeJobVMFlagName.
                        updateRegistration(15, JobVMFlagName);


                        if (JobVMFlagName != null) {
                            // read JobVM.flag_name.get()
                            JobVMFlagNameJobVMString = JobVMFlagName.get();
                        }
                }
                // 0x70000 is 0x60000 plus bit 0x10000.
                if ((dirtyFlags & 0x70000L) != 0) {

                        if (JobVM != null) {
                            // read JobVM.rightBlockBg
                            JobVMRightBlockBg = JobVM.getRightBlockBg();
                        }
                        updateRegistration(16, JobVMRightBlockBg);


                        if (JobVMRightBlockBg != null) {
                            // read JobVM.rightBlockBg.get()
                            rightBlockBgIntGet = JobVMRightBlockBg.get();
                        }
                }
        }
        // Writes use the same masks as the reads, so a view is set exactly when its value was read
        // in this pass. TextViewBindingAdapter.setText returns early when the new text equals the
        // current text.
        if ((dirtyFlags & 0x68000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedJobStatusFlagTv, JobVMFlagNameJobVMString);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so leftBlockBg is treated
            // as a color value, not as a resource id.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(leftBlockBgIntGet));
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, JobVMPilotsJobVMString);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, JobVMScheduletypeJobVMString);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // rightBlockBg becomes a color drawable on the right block in the same way.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(rightBlockBgIntGet));
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // The pickupTime property goes to textView11, while actualPickUpTime goes to
            // txtPickupTime further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, JobVMPickupTimeJobVMString);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, JobVMArrivalTimeJobVMString);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, JobVMPickupPlaceNameJobVMString);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, JobVMFlightattendantsJobVMString);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, JobVMVehicleidJobVMString);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, JobVMFlightnumberJobVMString);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, JobVMDropPlaceNameJobVMString);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, JobVMDriverNameJobVMString);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // The txtDropTime view shows actualDropOffTime; no view in this binding receives a
            // planned drop time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDropTime, JobVMActualDropOffTimeJobVMString);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFlightStatus, JobVMFlightStatusJobVMString);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGateTime, JobVMGateInfoJobVMString);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // Last write of the pass; any bit set meanwhile by a listener is handled by the next
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickupTime, JobVMActualPickUpTimeJobVMString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): JobVM.pickupTime
        flag 1 (0x2L): JobVM.flightattendants
        flag 2 (0x4L): JobVM.driverName
        flag 3 (0x8L): JobVM.gateInfo
        flag 4 (0x10L): JobVM.dropPlaceName
        flag 5 (0x20L): JobVM.flightnumber
        flag 6 (0x40L): JobVM.vehicleid
        flag 7 (0x80L): JobVM.pilots
        flag 8 (0x100L): JobVM.pickupPlaceName
        flag 9 (0x200L): JobVM.leftBlockBg
        flag 10 (0x400L): JobVM.flightStatus
        flag 11 (0x800L): JobVM.scheduletype
        flag 12 (0x1000L): JobVM.actualPickUpTime
        flag 13 (0x2000L): JobVM.arrivalTime
        flag 14 (0x4000L): JobVM.actualDropOffTime
        flag 15 (0x8000L): JobVM.flag_name
        flag 16 (0x10000L): JobVM.rightBlockBg
        flag 17 (0x20000L): jobVM
        flag 18 (0x40000L): null
    flag mapping end*/
}

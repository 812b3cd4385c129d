/*
 * Binds one item_late_trip row to a LateTripListViewModel: it locates the views, watches ten
 * observable fields of the model and copies their values into text views and two background
 * colors. A 64-bit mDirtyFlags mask, read and written only under synchronized(this), records what
 * needs refreshing. Bits 0–9 stand for the individual fields, bit 10 (0x400) for a new model and
 * bit 11 (0x800) for a full refresh. Field callbacks and setLateTripVM only set bits and request a
 * rebind. executeBindings then takes and clears the mask, moves the listeners onto the current
 * model's fields and updates just the views whose bits were set.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

/**
 * Concrete binding chosen for item_late_trip. The base class holds the public view fields, and
 * this class adds the two root layouts and all change tracking.
 */
public class ItemLateTripBindingImpl extends ItemLateTripBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 10–23 of the bindings array. Slots 0–9 are absent from this
     * table. They are exactly the views whose tags the constructor clears, and the only views
     * executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline19, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.shed_block, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.arrivalTimeLayout, 15);
        sViewsWithIds.put(R.id.textView12, 16);
        sViewsWithIds.put(R.id.textView13, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.txt_pu_title, 19);
        sViewsWithIds.put(R.id.txt_dop_title, 20);
        sViewsWithIds.put(R.id.textView45, 21);
        sViewsWithIds.put(R.id.textView46, 22);
        sViewsWithIds.put(R.id.textView48, 23);
    }
    /**
     * Slot 0. executeBindings sets its background from the model's rightBlockBg.
     */
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * Slot 1. executeBindings sets its background from the model's leftBlockBg.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * 24 is the size of the bindings array mapBindings fills, one slot for each index 0–23 used
     * below.
     */
    public ItemLateTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed up is the count of observable fields, ids 0–9, that onFieldChange and
     * updateRegistration use. Each cast must match the view type at that slot. For example,
     * bindings[15] is R.id.arrivalTimeLayout per sViewsWithIds and must be a LinearLayout.
     */
    private ItemLateTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            );
        // Slots 0 and 1 are kept here rather than passed to the base class. Their tags are cleared
        // once the views have been collected.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.textView11.setTag(null);
        this.textView14.setTag(null);
        this.textView2.setTag(null);
        this.textView44.setTag(null);
        this.textView47.setTag(null);
        this.textView49.setTag(null);
        this.txtDop.setTag(null);
        this.txtPu.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in. Every mask tested in executeBindings, 0xc01 through
     * 0xe00, contains 0x800, so all blocks run and no earlier bit is lost in effect. Example:
     * 0x800 & 0xd00 = 0x800, which is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. This layout has no included bindings that would also need
     * checking.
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
     * 24 is the id this class uses for lateTripVM, the same id given to notifyPropertyChanged. Any
     * other id returns false, telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setLateTripVM((com.melrevio.driver.ui.performance.latetrip.adapter.viewmodel.LateTripListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 10. Every executeBindings mask contains 0x400 (0xc00 = 0x800 | 0x400), so a new
     * model makes all ten fields be re-read and re-registered. Example: 0x400 & 0xe00 = 0x400.
     */
    @Override
    public void setLateTripVM(@Nullable com.melrevio.driver.ui.performance.latetrip.adapter.viewmodel.LateTripListViewModel LateTripVM) {
        this.mLateTripVM = LateTripVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of the variable are told before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration gave the observable in executeBindings. Its
     * handler sets dirty bit 1 << localFieldId, for example slot 8 maps to 0x100. An unknown slot
     * returns false and leaves the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLateTripVMLatetime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLateTripVMLeftBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLateTripVMFlightnumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLateTripVMActualpickupready((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLateTripVMDropPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLateTripVMRightBlockBg((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeLateTripVMActualpickupgps((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLateTripVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLateTripVMActualpickuptime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLateTripVMScheduletime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All ten handlers react only to fieldId 0, where the whole observable value changed, and
     * return true so a rebind follows. Any other fieldId returns false.
     */
    private boolean onChangeLateTripVMLatetime(androidx.databinding.ObservableField<java.lang.String> LateTripVMLatetime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the rootConstraintLayout background. Bit 5 in onChangeLateTripVMRightBlockBg
     * feeds the rootLinearLayout background.
     */
    private boolean onChangeLateTripVMLeftBlockBg(androidx.databinding.ObservableInt LateTripVMLeftBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLateTripVMFlightnumber(androidx.databinding.ObservableField<java.lang.String> LateTripVMFlightnumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLateTripVMActualpickupready(androidx.databinding.ObservableField<java.lang.String> LateTripVMActualpickupready, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLateTripVMDropPlaceName(androidx.databinding.ObservableField<java.lang.String> LateTripVMDropPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLateTripVMRightBlockBg(androidx.databinding.ObservableInt LateTripVMRightBlockBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLateTripVMActualpickupgps(androidx.databinding.ObservableField<java.lang.String> LateTripVMActualpickupgps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLateTripVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> LateTripVMPickupPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLateTripVMActualpickuptime(androidx.databinding.ObservableField<java.lang.String> LateTripVMActualpickuptime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is the highest field bit. It is the only field bit in masks 0xe00, which gates
     * both reading scheduletime and setting textView11.
     */
    private boolean onChangeLateTripVMScheduletime(androidx.databinding.ObservableField<java.lang.String> LateTripVMScheduletime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and clear happen together under the lock. A change that arrives during this
     * pass therefore sets a fresh bit and causes another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0. Each view below reads only locals filled under the same
        // mask, so values from skipped blocks are never used.
        java.lang.String lateTripVMLatetimeGet = null;
        int lateTripVMLeftBlockBgGet = 0;
        java.lang.String lateTripVMFlightnumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMLatetime = null;
        java.lang.String lateTripVMActualpickupreadyGet = null;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMFlightnumber = null;
        // The model is read once, so every field in this pass comes from the same object even if
        // setLateTripVM runs concurrently.
        com.melrevio.driver.ui.performance.latetrip.adapter.viewmodel.LateTripListViewModel lateTripVM = mLateTripVM;
        androidx.databinding.ObservableInt lateTripVMRightBlockBg = null;
        java.lang.String lateTripVMDropPlaceNameGet = null;
        int lateTripVMRightBlockBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMActualpickupready = null;
        java.lang.String lateTripVMActualpickupgpsGet = null;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMDropPlaceName = null;
        androidx.databinding.ObservableInt lateTripVMLeftBlockBg = null;
        java.lang.String lateTripVMPickupPlaceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMActualpickupgps = null;
        java.lang.String lateTripVMActualpickuptimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMPickupPlaceName = null;
        java.lang.String lateTripVMScheduletimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMActualpickuptime = null;
        androidx.databinding.ObservableField<java.lang.String> lateTripVMScheduletime = null;

        // 0xfff covers bits 0–11, which is every bit that is ever set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is one field bit plus 0xc00. 0xc01 runs when latetime changed, the model
            // was replaced, or a full refresh was requested.
            if ((dirtyFlags & 0xc01L) != 0) {
                lateTripVMLatetime = lateTripVM != null ? lateTripVM.getLatetime() : null;
                // Moves the listener for slot 0 from the previous observable to the one just
                // fetched. When it is null, the listener is dropped, so a replaced model's old
                // fields no longer mark this row dirty.
                updateRegistration(0, lateTripVMLatetime);
                lateTripVMLatetimeGet = lateTripVMLatetime != null ? lateTripVMLatetime.get() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                lateTripVMLeftBlockBg = lateTripVM != null ? lateTripVM.getLeftBlockBg() : null;
                updateRegistration(1, lateTripVMLeftBlockBg);
                // A null model or field gives color 0 here, and null text in the String fields.
                lateTripVMLeftBlockBgGet = lateTripVMLeftBlockBg != null ? lateTripVMLeftBlockBg.get() : 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                lateTripVMFlightnumber = lateTripVM != null ? lateTripVM.getFlightnumber() : null;
                updateRegistration(2, lateTripVMFlightnumber);
                lateTripVMFlightnumberGet = lateTripVMFlightnumber != null ? lateTripVMFlightnumber.get() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                lateTripVMActualpickupready = lateTripVM != null ? lateTripVM.getActualpickupready() : null;
                updateRegistration(3, lateTripVMActualpickupready);
                lateTripVMActualpickupreadyGet = lateTripVMActualpickupready != null ? lateTripVMActualpickupready.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                lateTripVMDropPlaceName = lateTripVM != null ? lateTripVM.getDropPlaceName() : null;
                updateRegistration(4, lateTripVMDropPlaceName);
                lateTripVMDropPlaceNameGet = lateTripVMDropPlaceName != null ? lateTripVMDropPlaceName.get() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                lateTripVMRightBlockBg = lateTripVM != null ? lateTripVM.getRightBlockBg() : null;
                updateRegistration(5, lateTripVMRightBlockBg);
                lateTripVMRightBlockBgGet = lateTripVMRightBlockBg != null ? lateTripVMRightBlockBg.get() : 0;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                lateTripVMActualpickupgps = lateTripVM != null ? lateTripVM.getActualpickupgps() : null;
                updateRegistration(6, lateTripVMActualpickupgps);
                lateTripVMActualpickupgpsGet = lateTripVMActualpickupgps != null ? lateTripVMActualpickupgps.get() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                lateTripVMPickupPlaceName = lateTripVM != null ? lateTripVM.getPickupPlaceName() : null;
                updateRegistration(7, lateTripVMPickupPlaceName);
                lateTripVMPickupPlaceNameGet = lateTripVMPickupPlaceName != null ? lateTripVMPickupPlaceName.get() : null;
            }
            // 0xd00 = 0x100 | 0xc00, covering actualpickuptime (bit 8) and not 0x200, so
            // scheduletime changes skip this block.
            if ((dirtyFlags & 0xd00L) != 0) {
                lateTripVMActualpickuptime = lateTripVM != null ? lateTripVM.getActualpickuptime() : null;
                updateRegistration(8, lateTripVMActualpickuptime);
                lateTripVMActualpickuptimeGet = lateTripVMActualpickuptime != null ? lateTripVMActualpickuptime.get() : null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                lateTripVMScheduletime = lateTripVM != null ? lateTripVM.getScheduletime() : null;
                updateRegistration(9, lateTripVMScheduletime);
                lateTripVMScheduletimeGet = lateTripVMScheduletime != null ? lateTripVMScheduletime.get() : null;
            }
        }
        // convertColorToDrawable turns the int color into a drawable. With a null model the color
        // is 0, which is fully transparent.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLinearLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(lateTripVMRightBlockBgGet));
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(lateTripVMLeftBlockBgGet));
        }
        // Each setter below uses the same mask as the block that read its value. A field change
        // therefore updates only its own view, for example bit 0x1 touches only textView14.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, lateTripVMScheduletimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, lateTripVMLatetimeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, lateTripVMFlightnumberGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, lateTripVMActualpickupreadyGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, lateTripVMActualpickupgpsGet);
        }
        // actualpickuptime goes to textView49 under 0xd00, and actualpickupgps went to textView47
        // under 0xc40.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, lateTripVMActualpickuptimeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDop, lateTripVMDropPlaceNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPu, lateTripVMPickupPlaceNameGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately overwrites it
     * with 0x800. The mapping below gives the meaning of each bit tested above.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lateTripVM.latetime
        flag 1 (0x2L): lateTripVM.leftBlockBg
        flag 2 (0x4L): lateTripVM.flightnumber
        flag 3 (0x8L): lateTripVM.actualpickupready
        flag 4 (0x10L): lateTripVM.dropPlaceName
        flag 5 (0x20L): lateTripVM.rightBlockBg
        flag 6 (0x40L): lateTripVM.actualpickupgps
        flag 7 (0x80L): lateTripVM.pickupPlaceName
        flag 8 (0x100L): lateTripVM.actualpickuptime
        flag 9 (0x200L): lateTripVM.scheduletime
        flag 10 (0x400L): lateTripVM
        flag 11 (0x800L): null
    flag mapping end*/
}

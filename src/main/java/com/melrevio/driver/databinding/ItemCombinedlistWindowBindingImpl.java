/*
 * Shows one combined-schedule row from a CombinedViewModel that exposes three ObservableBoolean
 * visibility switches and two ObservableField strings. Each observable has its own dirty bit and
 * slot (bits 0x1 to 0x10, slots 0 to 4); 0x20 marks a new view model and 0x40 a full invalidation.
 * executeBindings tests each value's bit together with 0x20 and 0x40, so a single field change
 * redraws only the views that depend on it. Booleans become View.VISIBLE or View.GONE, the strings
 * go to two text views, and the row's listener reads the current view model on each tap.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows either the flight icon with the flight number, or for a loop the location icon with
 * the pickup place and time, and sends a tap on the row to the view model's
 * onClickHappened.
 */
public class ItemCombinedlistWindowBindingImpl extends ItemCombinedlistWindowBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all five views (the root, two images and two texts) have binding
        // expressions and are found by their binding tags at slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemCombinedlistWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCombinedlistWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered as in onFieldChange: 0 flight image flag, 1 location
        // image flag, 2 pickup place, 3 pickup time, 4 time flag.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x40 itself), so a full invalidation rewrites all five views and reattaches
                // the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again whenever a setter or
        // an observed field has set a bit.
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
        // 2: id of the combinedVM variable
        if (2 == variableId) {
            setCombinedVM((com.melrevio.driver.ui.map.CombinedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCombinedVM(@Nullable com.melrevio.driver.ui.map.CombinedViewModel CombinedVM) {
        this.mCombinedVM = CombinedVM;
        synchronized(this) {
            // 0x20 appears in all five value masks but not in the 0x40 listener test. A new view
            // model therefore leads to a fresh read and registration of every observable without
            // touching the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration picks the handler; a slot outside 0 to 4
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCombinedVMIsFlightImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCombinedVMIsLocationImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCombinedVMPickupPlaceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCombinedVMPickupTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCombinedVMIsTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule. Only fieldId 0, which ObservableBoolean and
     * ObservableField send on set(), marks the field's own bit and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeCombinedVMIsFlightImageVisible(androidx.databinding.ObservableBoolean CombinedVMIsFlightImageVisible, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCombinedVMIsLocationImageVisible(androidx.databinding.ObservableBoolean CombinedVMIsLocationImageVisible, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCombinedVMPickupPlaceName(androidx.databinding.ObservableField<java.lang.String> CombinedVMPickupPlaceName, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCombinedVMPickupTime(androidx.databinding.ObservableField<java.lang.String> CombinedVMPickupTime, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The time flag uses bit 0x10 and slot 4, so it hides or shows mboundView4 without rewriting
     * its text.
     */
    private boolean onChangeCombinedVMIsTimeVisible(androidx.databinding.ObservableBoolean CombinedVMIsTimeVisible, int fieldId) {
        // 0: change of the whole object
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means a change that arrives during the
            // writes sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean combinedVMIsFlightImageVisible = null;
        boolean combinedVMIsFlightImageVisibleGet = false;
        int combinedVMIsFlightImageVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean combinedVMIsLocationImageVisible = null;
        boolean combinedVMIsLocationImageVisibleGet = false;
        int combinedVMIsLocationImageVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> combinedVMPickupPlaceName = null;
        java.lang.String combinedVMPickupPlaceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> combinedVMPickupTime = null;
        java.lang.String combinedVMPickupTimeGet = null;
        androidx.databinding.ObservableBoolean combinedVMIsTimeVisible = null;
        boolean combinedVMIsTimeVisibleGet = false;
        int combinedVMIsTimeVisibleViewVISIBLEViewGONE = 0;
        com.melrevio.driver.ui.map.CombinedViewModel combinedVM = mCombinedVM;

        // 0x7f is the union of bits 0x1 to 0x40; an empty snapshot, such as a second pass with
        // nothing changed, skips every read and write.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x1: full invalidation, a new view model or a flip of
            // isFlightImageVisible. If only isLocationImageVisible changes, the snapshot is 0x2,
            // which fails this test and leaves the flight icon alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (combinedVM != null) {
                        // read combinedVM.isFlightImageVisible
                        combinedVMIsFlightImageVisible = combinedVM.isFlightImageVisible();
                    }
                    // Registration happens even with no view model, passing null, so a flag
                    // watched on an earlier model is dropped.
                    updateRegistration(0, combinedVMIsFlightImageVisible);

                    // With no view model or no flag the value stays false, so the icon is hidden
                    // with View.GONE rather than keeping its old visibility.
                    if (combinedVMIsFlightImageVisible != null) {
                        // read combinedVM.isFlightImageVisible.get()
                        combinedVMIsFlightImageVisibleGet = combinedVMIsFlightImageVisible.get();
                    }
                // These bits go into the local snapshot only, after mDirtyFlags was cleared, and
                // record which visibility branch was chosen: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x61L) != 0) {
                    if(combinedVMIsFlightImageVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read combinedVM.isFlightImageVisible.get() ? View.VISIBLE : View.GONE
                combinedVMIsFlightImageVisibleViewVISIBLEViewGONE = ((combinedVMIsFlightImageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x62 is 0x40 | 0x20 | 0x2; the location icon follows the same pattern, with branch
            // bits 0x400 and 0x200.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (combinedVM != null) {
                        // read combinedVM.isLocationImageVisible
                        combinedVMIsLocationImageVisible = combinedVM.isLocationImageVisible();
                    }
                    updateRegistration(1, combinedVMIsLocationImageVisible);

                    if (combinedVMIsLocationImageVisible != null) {
                        // read combinedVM.isLocationImageVisible.get()
                        combinedVMIsLocationImageVisibleGet = combinedVMIsLocationImageVisible.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(combinedVMIsLocationImageVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read combinedVM.isLocationImageVisible.get() ? View.VISIBLE : View.GONE
                combinedVMIsLocationImageVisibleViewVISIBLEViewGONE = ((combinedVMIsLocationImageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x64 adds bit 0x4 for the pickup place name; the string is passed through unchanged,
            // and it is null when there is no model or field.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (combinedVM != null) {
                        // read combinedVM.pickupPlaceName
                        combinedVMPickupPlaceName = combinedVM.getPickupPlaceName();
                    }
                    updateRegistration(2, combinedVMPickupPlaceName);

                    if (combinedVMPickupPlaceName != null) {
                        // read combinedVM.pickupPlaceName.get()
                        combinedVMPickupPlaceNameGet = combinedVMPickupPlaceName.get();
                    }
            }

            // 0x68 adds bit 0x8 for the pickup time, which mboundView4 displays.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (combinedVM != null) {
                        // read combinedVM.pickupTime
                        combinedVMPickupTime = combinedVM.getPickupTime();
                    }
                    updateRegistration(3, combinedVMPickupTime);

                    if (combinedVMPickupTime != null) {
                        // read combinedVM.pickupTime.get()
                        combinedVMPickupTimeGet = combinedVMPickupTime.get();
                    }
            }

            // 0x70 adds bit 0x10 for the time flag. It shares mboundView4 with the pickup time but
            // is tracked separately, so a change to one does not rewrite the other.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (combinedVM != null) {
                        // read combinedVM.isTimeVisible
                        combinedVMIsTimeVisible = combinedVM.isTimeVisible();
                    }
                    updateRegistration(4, combinedVMIsTimeVisible);

                    if (combinedVMIsTimeVisible != null) {
                        // read combinedVM.isTimeVisible.get()
                        combinedVMIsTimeVisibleGet = combinedVMIsTimeVisible.get();
                    }
                // Branch bits are 0x1000 for visible and 0x800 for gone.
                if((dirtyFlags & 0x70L) != 0) {
                    if(combinedVMIsTimeVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read combinedVM.isTimeVisible.get() ? View.VISIBLE : View.GONE
                combinedVMIsTimeVisibleViewVISIBLEViewGONE = ((combinedVMIsTimeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback39);
        }
        // Each write test reuses its read mask, so a view is written only when its value was just
        // read; a broader test would overwrite the view with the local defaults GONE or null.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(combinedVMIsFlightImageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(combinedVMIsLocationImageVisibleViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
        // a rewrite after a view-model swap costs little.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, combinedVMPickupPlaceNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, combinedVMPickupTimeGet);
        }
        // mboundView4 gets its text under 0x68 and its visibility under 0x70; a true isTimeVisible
        // with a null pickupTime shows an empty text view.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(combinedVMIsTimeVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // combinedVM != null
        boolean combinedVMJavaLangObjectNull = false;
        // combinedVM
        com.melrevio.driver.ui.map.CombinedViewModel combinedVM = mCombinedVM;



        combinedVMJavaLangObjectNull = (combinedVM) != (null);
        // A tap on a row whose view model is not yet set does nothing. Otherwise the model held at
        // tap time receives it, even if no rebind has run since that model was set.
        if (combinedVMJavaLangObjectNull) {


            combinedVM.onClickHappened();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): combinedVM.isFlightImageVisible
        flag 1 (0x2L): combinedVM.isLocationImageVisible
        flag 2 (0x4L): combinedVM.pickupPlaceName
        flag 3 (0x8L): combinedVM.pickupTime
        flag 4 (0x10L): combinedVM.isTimeVisible
        flag 5 (0x20L): combinedVM
        flag 6 (0x40L): null
        flag 7 (0x80L): combinedVM.isFlightImageVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): combinedVM.isFlightImageVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): combinedVM.isLocationImageVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): combinedVM.isLocationImageVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): combinedVM.isTimeVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): combinedVM.isTimeVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

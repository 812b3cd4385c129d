/*
 * Binds a fragment layout's views to a DataViewModel: seventeen observable properties of the model
 * drive the text of ten text views, a rating bar, and the visibility and contents of the
 * lateDropdown and performanceDropdown views. Setting the model or changing an observed property
 * only marks bits in mDirtyFlags and requests a rebind. When the rebind runs, executeBindings
 * snapshots and clears those bits and updates only the views whose inputs changed. Property
 * changes reach onFieldChange by the local id each observable was given in updateRegistration, and
 * each handler maps that id to one dirty bit. Every method here reads or writes mDirtyFlags inside
 * synchronized(this), so changes made meanwhile merge into the next pass.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

/**
 * Concrete binding for the fragment layout: the superclass holds the typed view fields and
 * mDataVM, and this class adds the dirty-bit bookkeeping and the code that copies model values
 * into views.
 */
public class FragmentDataBindingImpl extends FragmentDataBinding {

    /**
     * No other layouts are included, so mapBindings has no included-binding slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 14 to 37 of the bindings array so mapBindings can place those
     * views by id; slots 0 to 13 hold the root and the thirteen views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the constructor casts for that view; a
        // mismatch would hand the superclass the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.txt_performance, 14);
        sViewsWithIds.put(R.id.rot_performance, 15);
        sViewsWithIds.put(R.id.txt_today, 16);
        sViewsWithIds.put(R.id.rot_today, 17);
        sViewsWithIds.put(R.id.linearLayout8, 18);
        sViewsWithIds.put(R.id.linearLayout10, 19);
        sViewsWithIds.put(R.id.textView52, 20);
        sViewsWithIds.put(R.id.linearLayout11, 21);
        sViewsWithIds.put(R.id.textView55, 22);
        sViewsWithIds.put(R.id.linearLayout12, 23);
        sViewsWithIds.put(R.id.textView59, 24);
        sViewsWithIds.put(R.id.linearLayout13, 25);
        sViewsWithIds.put(R.id.textView62, 26);
        sViewsWithIds.put(R.id.linearLayout14, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.linearLayout9, 29);
        sViewsWithIds.put(R.id.lyr_zero_drive_time, 30);
        sViewsWithIds.put(R.id.textView46, 31);
        sViewsWithIds.put(R.id.lyr_ready_for_pickup, 32);
        sViewsWithIds.put(R.id.textView48, 33);
        sViewsWithIds.put(R.id.lyr_dispatch_marked, 34);
        sViewsWithIds.put(R.id.textView50, 35);
        sViewsWithIds.put(R.id.sp_my_performance, 36);
        sViewsWithIds.put(R.id.sp_today, 37);
    }
    /**
     * Root layout from slot 0, kept here only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once, filling a 38-slot array (indices 0 to 37)
     * from view tags and the sViewsWithIds table; the private constructor then unpacks it.
     */
    public FragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, and each one throws
     * ClassCastException if the layout puts a different view type at that slot.
     */
    private FragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local observable ids, matching ids 0 to 16 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[28]
            );
        // Clearing a bound view's tag removes the marker the layout used to locate that view
        // during mapBindings.
        this.lateDropdown.setTag(null);
        // Slot 0 holds the layout root, cast to the ConstraintLayout at the top of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.performanceDropdown.setTag(null);
        this.rbRating.setTag(null);
        this.textView47.setTag(null);
        this.textView49.setTag(null);
        this.textView51.setTag(null);
        this.textView53.setTag(null);
        this.textView54.setTag(null);
        this.textView56.setTag(null);
        this.textView58.setTag(null);
        this.textView60.setTag(null);
        this.textView61.setTag(null);
        this.textView63.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the root later, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // Must come after every field assignment above: it sets the all-views bit and schedules
        // the first executeBindings, which touches all of those views.
        invalidateAll();
    }

    /**
     * Forces a full rebind: bit 0x40000 is part of every mask executeBindings tests (0x7ffff,
     * 0x60001, 0x60614 and the rest), so each view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x40000
                // alone already selects every block.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the pass are handled by one pass.
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own bits only; with sIncludes null there are no
     * child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero means executeBindings has consumed every change; any set bit means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the id is 8 and the value was handed to setDataVM; any other id
     * returns false so the caller knows the variable was not accepted. A non-null value of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the dataVM variable
        if (8 == variableId) {
            setDataVM((com.melrevio.driver.ui.performance.data.DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the whole model: bit 0x20000 makes every block in executeBindings re-read its
     * observable from the new model and re-register listeners, so observables of the old model
     * stop driving the views. Passing null sets the text views to null, hides both dropdowns with
     * GONE, sets the rating to 0 and gives the dropdown helpers null lists, zero counts and a null
     * listener.
     */
    @Override
    public void setDataVM(@Nullable com.melrevio.driver.ui.performance.data.DataViewModel DataVM) {
        this.mDataVM = DataVM;
        synchronized(this) {
            // OR keeps bits already pending from property changes that have not yet been bound.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of this binding's own property id 8 before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Entry point for changes in registered observables: localFieldId is the id passed to
     * updateRegistration in executeBindings, and each cast relies on that id being registered with
     * the same observable there. Returning true marks the binding for a rebind; unknown ids fall
     * through to false and leave the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0 to 16 line up with dirty bits 0x1 through 0x10000: id n sets bit 1 << n in its
            // handler, e.g. id 13 (ratingPercentage) sets 0x2000 and id 16 sets 0x10000.
            case 0 :
                return onChangeDataVMInBoundPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataVMTotalOutBoundTrips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataVMPerformanceList((androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceData>>) object, fieldId);
            case 3 :
                return onChangeDataVMReadyForPickupTrips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataVMChildCountForPerformance((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataVMMyPerformanceDayVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataVMTotalRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataVMZeroDriverTrips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataVMTotalInBoundTrips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataVMPerformanceDayList((androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceDateData>>) object, fieldId);
            case 10 :
                return onChangeDataVMChildCountForPerformanceByDay((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeDataVMMyPerformanceVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDataVMOverallPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataVMRatingPercentage((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 14 :
                return onChangeDataVMDispatchTrips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeDataVMOverAllTrips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDataVMOutBoundPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField, ObservableInt or
     * ObservableBoolean sends when its whole value is set; any other field id returns false. The
     * handlers differ only in the bit they set.
     */
    private boolean onChangeDataVMInBoundPercent(androidx.databinding.ObservableField<java.lang.String> DataVMInBoundPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR rather than assignment, so bits set by other changes still waiting for a
                    // pass survive.
                    mDirtyFlags |= 0x1L;
            }
            // true tells the framework this change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMTotalOutBoundTrips(androidx.databinding.ObservableField<java.lang.String> DataVMTotalOutBoundTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares its view with childCountForPerformance (bit 0x10): either bit reruns
     * setPerformanceDropDown with both values.
     */
    private boolean onChangeDataVMPerformanceList(androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceData>> DataVMPerformanceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMReadyForPickupTrips(androidx.databinding.ObservableField<java.lang.String> DataVMReadyForPickupTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMChildCountForPerformance(androidx.databinding.ObservableInt DataVMChildCountForPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMMyPerformanceDayVisibility(androidx.databinding.ObservableBoolean DataVMMyPerformanceDayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMTotalRating(androidx.databinding.ObservableField<java.lang.String> DataVMTotalRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMZeroDriverTrips(androidx.databinding.ObservableField<java.lang.String> DataVMZeroDriverTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMTotalInBoundTrips(androidx.databinding.ObservableField<java.lang.String> DataVMTotalInBoundTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Paired with childCountForPerformanceByDay (bit 0x400), since both feed setDayDropDown.
     */
    private boolean onChangeDataVMPerformanceDayList(androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceDateData>> DataVMPerformanceDayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMChildCountForPerformanceByDay(androidx.databinding.ObservableInt DataVMChildCountForPerformanceByDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMMyPerformanceVisibility(androidx.databinding.ObservableBoolean DataVMMyPerformanceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMOverallPercent(androidx.databinding.ObservableField<java.lang.String> DataVMOverallPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here updates only the rating bar; executeBindings unboxes the Float with a 0
     * default.
     */
    private boolean onChangeDataVMRatingPercentage(androidx.databinding.ObservableField<java.lang.Float> DataVMRatingPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMDispatchTrips(androidx.databinding.ObservableField<java.lang.String> DataVMDispatchTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMOverAllTrips(androidx.databinding.ObservableField<java.lang.String> DataVMOverAllTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVMOutBoundPercent(androidx.databinding.ObservableField<java.lang.String> DataVMOutBoundPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: values are read in the first half only for blocks whose mask meets
     * the snapshot, then written to views in the second half under the same masks. A view is
     * touched only when one of its inputs changed, the model was replaced (0x20000) or everything
     * was invalidated (0x40000).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving after this point sets a fresh bit
        // and causes another pass instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model even if setDataVM
        // runs meanwhile.
        com.melrevio.driver.ui.performance.data.DataViewModel dataVM = mDataVM;
        // The defaults declared here (null, 0, false, 0f) are what views receive when dataVM or an
        // observable is null: text becomes null, visibility GONE, counts 0 and rating 0.
        java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceData> androidxDatabindingViewDataBindingSafeUnboxDataVMPerformanceListGet = null;
        java.lang.String dataVMOutBoundPercentGet = null;
        androidx.databinding.ObservableInt dataVMChildCountForPerformance = null;
        androidx.databinding.ObservableBoolean dataVMMyPerformanceDayVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMTotalOutBoundTrips = null;
        int dataVMChildCountForPerformanceGetIntegerSafeUnbox = 0;
        java.lang.String dataVMDispatchTripsGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMOverAllTrips = null;
        boolean dataVMMyPerformanceDayVisibilityGet = false;
        java.lang.String dataVMOverAllTripsGet = null;
        androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceDateData>> dataVMPerformanceDayList = null;
        androidx.databinding.ObservableInt dataVMChildCountForPerformanceByDay = null;
        java.lang.String dataVMZeroDriverTripsGet = null;
        androidx.databinding.ObservableBoolean dataVMMyPerformanceVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMDispatchTrips = null;
        float androidxDatabindingViewDataBindingSafeUnboxDataVMRatingPercentageGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> dataVMTotalRating = null;
        java.lang.String dataVMTotalInBoundTripsGet1 = null;
        androidx.databinding.ObservableField<java.lang.Float> dataVMRatingPercentage = null;
        java.lang.String dataVMInBoundPercentGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMTotalInBoundTrips = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMInBoundPercent1 = null;
        com.melrevio.driver.ui.performance.data.DataListner dataVMListner = null;
        java.lang.String dataVMReadyForPickupTripsGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMZeroDriverTrips = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMReadyForPickupTrips = null;
        java.lang.String dataVMTotalRatingGet = null;
        int dataVMMyPerformanceDayVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String dataVMOverallPercentGet = null;
        java.lang.String dataVMTotalOutBoundTripsGet = null;
        androidx.databinding.ObservableField<java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceData>> dataVMPerformanceList = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMOutBoundPercent = null;
        androidx.databinding.ObservableField<java.lang.String> dataVMOverallPercent = null;
        boolean dataVMMyPerformanceVisibilityGet = false;
        int dataVMMyPerformanceVisibilityViewVISIBLEViewGONE = 0;
        java.util.List<com.melrevio.driver.ui.performance.adapter.MyPerformanceDateData> androidxDatabindingViewDataBindingSafeUnboxDataVMPerformanceDayListGet1 = null;
        java.lang.Float dataVMRatingPercentageGet = null;
        int dataVMChildCountForPerformanceByDayGetIntegerSafeUnbox1 = 0;

        // 0x7ffff covers bits 0 to 18, every bit the flag mapping defines, so all reading blocks
        // are skipped when none is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is the property's own bit plus 0x60000 (model replaced or full
            // invalidate). Example: after inBoundPercent.set, dirtyFlags is 0x1; 0x1 & 0x60001 is
            // non-zero so this block runs, while 0x1 & 0x60002 is zero and totalOutBoundTrips is
            // not re-read.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.inBoundPercent
                        dataVMInBoundPercent1 = dataVM.getInBoundPercent();
                    }
                    // Registering under id 0 attaches a listener to the current observable,
                    // replacing any earlier one for that id or removing it when the value is null;
                    // this is how later set calls reach onFieldChange case 0. It runs even when
                    // dataVM is null so the old observable is dropped.
                    updateRegistration(0, dataVMInBoundPercent1);


                    // A null observable leaves the text null rather than throwing.
                    if (dataVMInBoundPercent1 != null) {
                        // read dataVM.inBoundPercent.get()
                        dataVMInBoundPercentGet1 = dataVMInBoundPercent1.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.totalOutBoundTrips
                        dataVMTotalOutBoundTrips = dataVM.getTotalOutBoundTrips();
                    }
                    updateRegistration(1, dataVMTotalOutBoundTrips);


                    if (dataVMTotalOutBoundTrips != null) {
                        // read dataVM.totalOutBoundTrips.get()
                        dataVMTotalOutBoundTripsGet = dataVMTotalOutBoundTrips.get();
                    }
            }
            // 0x60014 joins bits 0x4 (performanceList) and 0x10 (childCountForPerformance) because
            // both feed one setPerformanceDropDown call; a change to either re-reads both so the
            // call gets a matching pair.
            if ((dirtyFlags & 0x60014L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.performanceList
                        dataVMPerformanceList = dataVM.getPerformanceList();
                        // read dataVM.childCountForPerformance
                        dataVMChildCountForPerformance = dataVM.getChildCountForPerformance();
                    }
                    updateRegistration(2, dataVMPerformanceList);
                    updateRegistration(4, dataVMChildCountForPerformance);


                    if (dataVMPerformanceList != null) {
                        // read dataVM.performanceList.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataVMPerformanceListGet = dataVMPerformanceList.get();
                    }
                    // ObservableInt.get returns a primitive; 0 remains when the observable or
                    // model is null.
                    if (dataVMChildCountForPerformance != null) {
                        // read dataVM.childCountForPerformance.get()
                        dataVMChildCountForPerformanceGetIntegerSafeUnbox = dataVMChildCountForPerformance.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.readyForPickupTrips
                        dataVMReadyForPickupTrips = dataVM.getReadyForPickupTrips();
                    }
                    updateRegistration(3, dataVMReadyForPickupTrips);


                    if (dataVMReadyForPickupTrips != null) {
                        // read dataVM.readyForPickupTrips.get()
                        dataVMReadyForPickupTripsGet = dataVMReadyForPickupTrips.get();
                    }
            }
            // True maps to View.VISIBLE; false, a missing observable or a null model all map to
            // View.GONE, so the lateDropdown is hidden unless the model says to show it.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.myPerformanceDayVisibility
                        dataVMMyPerformanceDayVisibility = dataVM.getMyPerformanceDayVisibility();
                    }
                    updateRegistration(5, dataVMMyPerformanceDayVisibility);


                    if (dataVMMyPerformanceDayVisibility != null) {
                        // read dataVM.myPerformanceDayVisibility.get()
                        dataVMMyPerformanceDayVisibilityGet = dataVMMyPerformanceDayVisibility.get();
                    }
                if((dirtyFlags & 0x60020L) != 0) {
                    if(dataVMMyPerformanceDayVisibilityGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read dataVM.myPerformanceDayVisibility.get() ? View.VISIBLE : View.GONE
                    dataVMMyPerformanceDayVisibilityViewVISIBLEViewGONE = ((dataVMMyPerformanceDayVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.totalRating
                        dataVMTotalRating = dataVM.getTotalRating();
                    }
                    updateRegistration(6, dataVMTotalRating);


                    if (dataVMTotalRating != null) {
                        // read dataVM.totalRating.get()
                        dataVMTotalRatingGet = dataVMTotalRating.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.zeroDriverTrips
                        dataVMZeroDriverTrips = dataVM.getZeroDriverTrips();
                    }
                    updateRegistration(7, dataVMZeroDriverTrips);


                    if (dataVMZeroDriverTrips != null) {
                        // read dataVM.zeroDriverTrips.get()
                        dataVMZeroDriverTripsGet = dataVMZeroDriverTrips.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.totalInBoundTrips
                        dataVMTotalInBoundTrips = dataVM.getTotalInBoundTrips();
                    }
                    updateRegistration(8, dataVMTotalInBoundTrips);


                    if (dataVMTotalInBoundTrips != null) {
                        // read dataVM.totalInBoundTrips.get()
                        dataVMTotalInBoundTripsGet1 = dataVMTotalInBoundTrips.get();
                    }
            }
            // Bits 0x200 and 0x400 are paired for setDayDropDown the same way the performance pair
            // is above.
            if ((dirtyFlags & 0x60600L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.performanceDayList
                        dataVMPerformanceDayList = dataVM.getPerformanceDayList();
                        // read dataVM.childCountForPerformanceByDay
                        dataVMChildCountForPerformanceByDay = dataVM.getChildCountForPerformanceByDay();
                    }
                    updateRegistration(9, dataVMPerformanceDayList);
                    updateRegistration(10, dataVMChildCountForPerformanceByDay);


                    if (dataVMPerformanceDayList != null) {
                        // read dataVM.performanceDayList.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataVMPerformanceDayListGet1 = dataVMPerformanceDayList.get();
                    }
                    if (dataVMChildCountForPerformanceByDay != null) {
                        // read dataVM.childCountForPerformanceByDay.get()
                        dataVMChildCountForPerformanceByDayGetIntegerSafeUnbox1 = dataVMChildCountForPerformanceByDay.get();
                    }
            }
            // Same VISIBLE/GONE rule, here for performanceDropdown.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.myPerformanceVisibility
                        dataVMMyPerformanceVisibility = dataVM.getMyPerformanceVisibility();
                    }
                    updateRegistration(11, dataVMMyPerformanceVisibility);


                    if (dataVMMyPerformanceVisibility != null) {
                        // read dataVM.myPerformanceVisibility.get()
                        dataVMMyPerformanceVisibilityGet = dataVMMyPerformanceVisibility.get();
                    }
                if((dirtyFlags & 0x60800L) != 0) {
                    if(dataVMMyPerformanceVisibilityGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read dataVM.myPerformanceVisibility.get() ? View.VISIBLE : View.GONE
                    dataVMMyPerformanceVisibilityViewVISIBLEViewGONE = ((dataVMMyPerformanceVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.overallPercent
                        dataVMOverallPercent = dataVM.getOverallPercent();
                    }
                    updateRegistration(12, dataVMOverallPercent);


                    if (dataVMOverallPercent != null) {
                        // read dataVM.overallPercent.get()
                        dataVMOverallPercentGet = dataVMOverallPercent.get();
                    }
            }
            // A null Float, observable or model becomes 0f through safeUnbox, so the rating bar is
            // set to 0 instead of failing with an unboxing NullPointerException.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.ratingPercentage
                        dataVMRatingPercentage = dataVM.getRatingPercentage();
                    }
                    updateRegistration(13, dataVMRatingPercentage);


                    if (dataVMRatingPercentage != null) {
                        // read dataVM.ratingPercentage.get()
                        dataVMRatingPercentageGet = dataVMRatingPercentage.get();
                    }


                    // read ViewDataBinding.safeUnbox(dataVM.ratingPercentage.get())
                    androidxDatabindingViewDataBindingSafeUnboxDataVMRatingPercentageGet = androidx.databinding.ViewDataBinding.safeUnbox(dataVMRatingPercentageGet);
            }
            // The listener is not observable and has no registration; its mask 0x60614 is the
            // union of the two dropdown masks 0x60014 and 0x60600, so it is fetched whenever
            // either dropdown call below runs. Example: a change to childCountForPerformanceByDay
            // gives 0x400, which meets 0x60614, so setDayDropDown receives the current listener
            // rather than null.
            if ((dirtyFlags & 0x60614L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.listner
                        dataVMListner = dataVM.getListner();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.dispatchTrips
                        dataVMDispatchTrips = dataVM.getDispatchTrips();
                    }
                    updateRegistration(14, dataVMDispatchTrips);


                    if (dataVMDispatchTrips != null) {
                        // read dataVM.dispatchTrips.get()
                        dataVMDispatchTripsGet = dataVMDispatchTrips.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.overAllTrips
                        dataVMOverAllTrips = dataVM.getOverAllTrips();
                    }
                    updateRegistration(15, dataVMOverAllTrips);


                    if (dataVMOverAllTrips != null) {
                        // read dataVM.overAllTrips.get()
                        dataVMOverAllTripsGet = dataVMOverAllTrips.get();
                    }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (dataVM != null) {
                        // read dataVM.outBoundPercent
                        dataVMOutBoundPercent = dataVM.getOutBoundPercent();
                    }
                    updateRegistration(16, dataVMOutBoundPercent);


                    if (dataVMOutBoundPercent != null) {
                        // read dataVM.outBoundPercent.get()
                        dataVMOutBoundPercentGet = dataVMOutBoundPercent.get();
                    }
            }
        }
        // Second phase: each write uses the same mask as the block that computed its value, so it
        // never applies a default that was not recomputed in this pass.
        if ((dirtyFlags & 0x60020L) != 0) {

            this.lateDropdown.setVisibility(dataVMMyPerformanceDayVisibilityViewVISIBLEViewGONE);
        }
        // Passes the day list, count and listener to the binding helper; all three were read in
        // this pass because 0x60600 lies inside 0x60614.
        if ((dirtyFlags & 0x60600L) != 0) {

            com.melrevio.driver.util.BindingUtilsKt.setDayDropDown(this.lateDropdown, androidxDatabindingViewDataBindingSafeUnboxDataVMPerformanceDayListGet1, dataVMChildCountForPerformanceByDayGetIntegerSafeUnbox1, dataVMListner);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            this.performanceDropdown.setVisibility(dataVMMyPerformanceVisibilityViewVISIBLEViewGONE);
        }
        // Runs on a change to performanceList, childCountForPerformance or the model; the listener
        // was read because 0x60014 lies inside 0x60614.
        if ((dirtyFlags & 0x60014L) != 0) {

            com.melrevio.driver.util.BindingUtilsKt.setPerformanceDropDown(this.performanceDropdown, androidxDatabindingViewDataBindingSafeUnboxDataVMPerformanceListGet, dataVMChildCountForPerformanceGetIntegerSafeUnbox, dataVMListner);
        }
        // Applies the unboxed rating through the library's rating bar adapter.
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRating, androidxDatabindingViewDataBindingSafeUnboxDataVMRatingPercentageGet);
        }
        // Each text view gets one model string; TextViewBindingAdapter.setText skips the update
        // when the new text matches the current one.
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, dataVMZeroDriverTripsGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, dataVMReadyForPickupTripsGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, dataVMOverAllTripsGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, dataVMOverallPercentGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, dataVMDispatchTripsGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, dataVMTotalInBoundTripsGet1);
        }
        // Example: an inBoundPercent change alone (0x1) updates textView58 and no other view in
        // this pass.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, dataVMInBoundPercentGet1);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView60, dataVMTotalOutBoundTripsGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView61, dataVMOutBoundPercentGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // Last write; after it the snapshot is fully consumed and mDirtyFlags holds only
            // changes made while this pass ran.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, dataVMTotalRatingGet);
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataVM.inBoundPercent
        flag 1 (0x2L): dataVM.totalOutBoundTrips
        flag 2 (0x4L): dataVM.performanceList
        flag 3 (0x8L): dataVM.readyForPickupTrips
        flag 4 (0x10L): dataVM.childCountForPerformance
        flag 5 (0x20L): dataVM.myPerformanceDayVisibility
        flag 6 (0x40L): dataVM.totalRating
        flag 7 (0x80L): dataVM.zeroDriverTrips
        flag 8 (0x100L): dataVM.totalInBoundTrips
        flag 9 (0x200L): dataVM.performanceDayList
        flag 10 (0x400L): dataVM.childCountForPerformanceByDay
        flag 11 (0x800L): dataVM.myPerformanceVisibility
        flag 12 (0x1000L): dataVM.overallPercent
        flag 13 (0x2000L): dataVM.ratingPercentage
        flag 14 (0x4000L): dataVM.dispatchTrips
        flag 15 (0x8000L): dataVM.overAllTrips
        flag 16 (0x10000L): dataVM.outBoundPercent
        flag 17 (0x20000L): dataVM
        flag 18 (0x40000L): null
    flag mapping end*/
}

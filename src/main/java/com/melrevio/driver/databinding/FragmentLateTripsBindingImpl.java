/*
 * Binds the late trips screen. The view model's observable schedule list feeds rvLateTrip through
 * lateTripListData, and a click listener on the LinearLayout in slot 1 calls onCalenderClick on
 * whichever view model is set when the click happens. Setting lateTripVM, or any change the list
 * reports, sets a bit in mDirtyFlags and requests a rebind. executeBindings consumes the bits,
 * moves the list listener to the current list and rebinds it. The click listener is built once in
 * the constructor and attached only on passes that carry the 0x4 bit set by invalidateAll.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Pushes the late trips list into rvLateTrip through lateTripListData, and sends a tap on the
 * date row to the view model's onCalenderClick.
 */
public class FragmentLateTripsBindingImpl extends FragmentLateTripsBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are the two LinearLayouts and slot 2 the list, all found through binding
        // tags. The three id-only text views take slots 3 to 5.
        sViewsWithIds.put(R.id.textView43, 3);
        sViewsWithIds.put(R.id.txt_date_title, 4);
        sViewsWithIds.put(R.id.txt_noData, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentLateTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, match the two layouts, the list and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLateTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables, the schedule list at local field 0.
        // bindings[2] becomes rvLateTrip, and slots 3, 4 and 5 follow in the base constructor's
        // order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tags used to find the two layouts and, on the next line, the list.
        this.mboundView1.setTag(null);
        this.rvLateTrip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit, the only bit that attaches mCallback36, so the first pass wires the
        // click on slot 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // 24: id of the lateTripVM variable
        if (24 == variableId) {
            // Any other id returns false, so a caller can tell that this binding has no such
            // variable.
            setLateTripVM((com.melrevio.driver.ui.performance.latetrip.LateTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLateTripVM(@Nullable com.melrevio.driver.ui.performance.latetrip.LateTripViewModel LateTripVM) {
        this.mLateTripVM = LateTripVM;
        synchronized(this) {
            // Bit 0x2 records the new view model. Its list is read and registered on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 24 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLateTripVMLateTripsSchedulesObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.performance.ScheduleItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the registered schedule list reports a change. List changes arrive with field id
     * 0, so every add, remove or replacement sets 0x1 and returns true, prompting the base class
     * to request a rebind.
     */
    private boolean onChangeLateTripVMLateTripsSchedulesObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.performance.ScheduleItem> LateTripVMLateTripsSchedulesObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock, so a change during binding sets new bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.performance.ScheduleItem> lateTripVMLateTripsSchedulesObservableArrayList = null;
        // Read once so the pass uses a single view model throughout.
        com.melrevio.driver.ui.performance.latetrip.LateTripViewModel lateTripVM = mLateTripVM;

        if ((dirtyFlags & 0x7L) != 0) {

                if (lateTripVM != null) {
                    // read lateTripVM.lateTripsSchedulesObservableArrayList
                    lateTripVMLateTripsSchedulesObservableArrayList = lateTripVM.getLateTripsSchedulesObservableArrayList();
                }
                // Moves the listener at local field 0 onto the current list, or onto nothing when
                // the view model is null.
                updateRegistration(0, lateTripVMLateTripsSchedulesObservableArrayList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback36);
        }
        // Any of the three bits reaches here. For example, a list change gives 0x1 and 0x1 & 0x7 =
        // 0x1, so lateTripListData runs. It receives null when no view model is set. The click
        // listener above needs 0x4, because mCallback36 never changes.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.lateTripListData(this.rvLateTrip, lateTripVMLateTripsSchedulesObservableArrayList);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // lateTripVM != null
        boolean lateTripVMJavaLangObjectNull = false;
        // lateTripVM
        com.melrevio.driver.ui.performance.latetrip.LateTripViewModel lateTripVM = mLateTripVM;



        // mLateTripVM is read at click time, so a view model set after the last pass still gets
        // the click. With none set, the click does nothing. sourceId is not checked because
        // mCallback36, created with id 1, is the only listener.
        lateTripVMJavaLangObjectNull = (lateTripVM) != (null);
        if (lateTripVMJavaLangObjectNull) {


            lateTripVM.onCalenderClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lateTripVM.lateTripsSchedulesObservableArrayList
        flag 1 (0x2L): lateTripVM
        flag 2 (0x4L): null
    flag mapping end*/
}

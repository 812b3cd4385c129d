/*
 * Binds the availability fragment's views without updating any view from data, because
 * executeBindings only clears the dirty mask. The view ids map to bindings slots 1 through 10, and
 * the root ConstraintLayout sits in slot 0, where it is kept as mboundView0. No observable slots
 * are reserved, so onFieldChange never reports a change. setAvailabilityVM stores the model for
 * getAvailabilityVM.
 */
package com.melrevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

public class FragmentAvailabilityBindingImpl extends FragmentAvailabilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root, is not listed because it is located through its binding tag.
        sViewsWithIds.put(R.id.calendar_view, 1);
        sViewsWithIds.put(R.id.guideline21, 2);
        sViewsWithIds.put(R.id.linearLayout15, 3);
        sViewsWithIds.put(R.id.textView37, 4);
        sViewsWithIds.put(R.id.textView38, 5);
        sViewsWithIds.put(R.id.linearLayout25, 6);
        sViewsWithIds.put(R.id.textView50, 7);
        sViewsWithIds.put(R.id.textView41, 8);
        sViewsWithIds.put(R.id.textView39, 9);
        sViewsWithIds.put(R.id.textView40, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked for this layout.
        super(bindingComponent, root, 0
            , (com.gm.calendar.CalendarView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the initial pass. Any nonzero mask makes hasPendingBindings return
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except availabilityVM's, so callers can tell that the layout
        // lacks the variable.
        boolean variableSet = true;
        // 1: id of the availabilityVM variable
        if (1 == variableId) {
            setAvailabilityVM((com.melrevio.driver.ui.availability.AvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvailabilityVM(@Nullable com.melrevio.driver.ui.availability.AvailabilityViewModel AvailabilityVM) {
        // Stores the model only. No bit is set and no rebind is requested.
        this.mAvailabilityVM = AvailabilityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, nothing can reach this method with a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the mask is the whole pass, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availabilityVM
        flag 1 (0x2L): null
    flag mapping end*/
}

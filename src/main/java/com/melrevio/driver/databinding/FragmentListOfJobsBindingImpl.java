/*
 * Looks up the list-of-jobs views in an inflated root with mapBindings and passes them to the
 * parent constructor in its parameter order. It registers no observable fields, so onFieldChange
 * never asks for a rebind. The only dirty flag ever set is the one from invalidateAll, and
 * executeBindings just reads and clears the flags. Setting the view model changes no flag,
 * requests no rebind and fires no property-change notice.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Binding for R.layout.fragment_list_of_jobs. The listOfJobsVM variable is only stored; no view
 * reads it.
 */
public class FragmentListOfJobsBindingImpl extends FragmentListOfJobsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so four ids
        // plus the root give the five slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hsv_days, 1);
        sViewsWithIds.put(R.id.ll_days, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.container_list_of_jobs, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentListOfJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentListOfJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked; the slots map as 4 to the container, 1 to the day
        // scroll view, 2 to the day row and 3 to the tab bar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so it replaces every earlier flag, including the
                // all-ones initial value, with the single 0x2 flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: id of the listOfJobsVM variable
        if (25 == variableId) {
            setListOfJobsVM((com.melrevio.driver.ui.listofjobs.ListOfJobsViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListOfJobsVM(@Nullable com.melrevio.driver.ui.listofjobs.ListOfJobsViewModel ListOfJobsVM) {
        // Only stores the reference; unlike setters that set a dirty flag and call
        // notifyPropertyChanged, nothing is rebound or announced here.
        this.mListOfJobsVM = ListOfJobsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock that setters use, so a flag set
            // during this pass survives for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listOfJobsVM
        flag 1 (0x2L): null
    flag mapping end*/
}

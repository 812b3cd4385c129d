/*
 * Looks up the performance views in an inflated root with mapBindings and hands them to the parent
 * constructor, with the tab host taken from the root slot. It registers no observable fields, so
 * onFieldChange always returns false. Rebinds come only from invalidateAll, and executeBindings
 * just reads and clears the flags. The setter stores the view model without setting a flag,
 * notifying listeners or requesting a rebind.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for R.layout.fragment_performance. The performanceVM variable is only stored; no
 * view reads it.
 */
public class FragmentPerformanceBindingImpl extends FragmentPerformanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The strip and content frame use the platform ids android.R.id.tabs and
        // android.R.id.tabcontent, which TabHost looks up when it is set up.
        sViewsWithIds.put(android.R.id.tabs, 1);
        sViewsWithIds.put(android.R.id.tabcontent, 2);
    }

    public FragmentPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slot 0 is the root, which is the FragmentTabHost itself, so no
        // separate root view field is kept.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentTabHost) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TabWidget) bindings[1]
            );
        // The tab host is the root, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.tabHost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces every earlier flag, including the all-ones
                // initial value, with the single 0x2 flag.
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
        // 29: id of the performanceVM variable
        if (29 == variableId) {
            setPerformanceVM((com.melrevio.driver.ui.performance.PerformanceViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformanceVM(@Nullable com.melrevio.driver.ui.performance.PerformanceViewModel PerformanceVM) {
        // Only stores the reference; nothing is marked dirty, announced or rebound.
        this.mPerformanceVM = PerformanceVM;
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
            // The flags are read and cleared under the lock that invalidateAll uses, so a flag set
            // during this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performanceVM
        flag 1 (0x2L): null
    flag mapping end*/
}

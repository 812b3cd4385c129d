/*
 * Maps the home screen's views into the AppBarHomeBinding fields and binds no data: onFieldChange
 * watches nothing, setViewModel only stores the value, and executeBindings does nothing beyond
 * clearing the dirty flags. The layout is read once, at construction, into a 16-slot array, with
 * the root DrawerLayout at index 0 and the views that have ids at 1 to 15.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Binding for R.layout.activity_home: the app bar content of app_bar_home inside drawer_layout,
 * with the side menu buttons in the end drawer. HomeActivity is typed AppBarHomeBinding, so this
 * class extends that binding. The viewModel variable is only stored; no view reads it.
 */
public class ActivityHomeBindingImpl extends AppBarHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; the root at 0 is found by its binding
        // tag.
        sViewsWithIds.put(R.id.toolbar_home, 1);
        sViewsWithIds.put(R.id.img_toolbar_logo, 2);
        sViewsWithIds.put(R.id.txt_toolbar_title, 3);
        sViewsWithIds.put(R.id.ic_menu, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.container_home, 6);
        sViewsWithIds.put(R.id.fab, 7);
        sViewsWithIds.put(R.id.fab_list_of_jobs, 8);
        sViewsWithIds.put(R.id.fab_availability, 9);
        sViewsWithIds.put(R.id.fab_my_profile, 10);
        sViewsWithIds.put(R.id.fab_message, 11);
        sViewsWithIds.put(R.id.fab_privacy, 12);
        sViewsWithIds.put(R.id.fab_performance, 13);
        sViewsWithIds.put(R.id.fab_logout, 14);
        sViewsWithIds.put(R.id.txt_copyright, 15);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, for indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order: index 6,
        // container_home, comes first, the root drawer at 0 second, and index 11 is cast to
        // CounterFab. Any reordering must keep each index matched to its parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.melrevio.driver.widget.gm.CounterFab) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.melrevio.driver.widget.progress.MelrevioProgress) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root drawer's binding tag after lookup.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; nothing reads it, so a rebind just clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings, since
            // no setter raises a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: id of the viewModel variable
        if (33 == variableId) {
            // 33 is BR.viewModel; other ids return false, so the caller knows this binding lacks
            // them.
            setViewModel((com.melrevio.driver.ui.home.HomeAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.ui.home.HomeAViewModel ViewModel) {
        // No dirty bit and no property notice, since no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the lock and zeroing the flags is the whole binding pass here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

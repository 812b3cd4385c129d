/*
 * Keeps the availability layout in step with its view model. Replacing the model, or a change in
 * any of its three observables, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and redoes only the bindings whose mask they hit. Each
 * observable is registered under local field id 0, 1 or 2, and onFieldChange maps those ids back
 * to flag bits.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Shows the day title, shows the from/to header only while the day has slots, and hands the
 * slot list to recyclerView through availabilityListData.
 */
public class DialogAvailabilityBindingImpl extends DialogAvailabilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: icon 4, empty text 5, cancel button 6;
        // slots 0 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconAddAvailability, 4);
        sViewsWithIds.put(R.id.noData, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DialogAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, match the highest index used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable registered in executeBindings under ids 0, 1
        // and 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with flag 4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is in each of the masks 0x19, 0x1a and 0x1c, so the next pass
                // rereads the title, the visibility flag and the list.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so pending work means only nonzero dirty bits.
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
            setViewModel((com.melrevio.driver.widget.dialog.availability.AvailabilityDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.widget.dialog.availability.AvailabilityDialogViewModel ViewModel) {
        // Flag 3 (0x8) is also in all three masks, so a new model, or null, rebinds every view
        // from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id as setVariable, so listeners on the binding learn the viewModel
        // property changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 title, 1 available, 2 list; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAvailablityItemObservableArrayList((androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.availability.AvailabilityItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            // Sets only the title bit, so the next pass writes mboundView1 alone; other fieldId
            // values leave the flags untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(androidx.databinding.ObservableBoolean ViewModelAvailable, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailablityItemObservableArrayList(androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.availability.AvailabilityItem> ViewModelAvailablityItemObservableArrayList, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the list bit, so the next pass hands the list to recyclerView and
                    // skips the title and header.
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelAvailable = null;
        // Stays false when the model or its observable is null, so setIsVisible then receives
        // false.
        boolean viewModelAvailableGet = false;
        androidx.databinding.ObservableArrayList<com.melrevio.driver.repository.model.availability.AvailabilityItem> viewModelAvailablityItemObservableArrayList = null;
        // Read once so every branch below works on the same model even if setViewModel runs during
        // the pass.
        com.melrevio.driver.widget.dialog.availability.AvailabilityDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a title change alone gives dirtyFlags 0x1; 0x1 & 0x19 is nonzero while 0x1
            // & 0x1a and 0x1 & 0x1c are zero, so only the title is read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even when the value is null, so id 0 always tracks the title of the
                    // current model.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.available
                        viewModelAvailable = viewModel.getAvailable();
                    }
                    updateRegistration(1, viewModelAvailable);

                    if (viewModelAvailable != null) {
                        // read viewModel.available.get()
                        viewModelAvailableGet = viewModelAvailable.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.availablityItemObservableArrayList
                        viewModelAvailablityItemObservableArrayList = viewModel.getAvailablityItemObservableArrayList();
                    }
                    // The list itself is passed on without reading its items; this registration is
                    // what lets list changes raise bit 0x4.
                    updateRegistration(2, viewModelAvailablityItemObservableArrayList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // Views are written only when their mask was hit, so locals left at their defaults by
        // skipped branches never reach the screen.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.setIsVisible(this.mboundView2, viewModelAvailableGet);
        }
        // availabilityListData receives null when there is no model or the model returns no list.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.melrevio.driver.util.BindingUtilsKt.availabilityListData(this.recyclerView, viewModelAvailablityItemObservableArrayList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.available
        flag 2 (0x4L): viewModel.availablityItemObservableArrayList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

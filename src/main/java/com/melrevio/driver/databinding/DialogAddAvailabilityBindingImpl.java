/*
 * Binds three observable strings of the dialog view model (title, from and to) to the header text
 * and the two time labels. Each string has its own observed slot, 0 to 2, and its own dirty bit,
 * so a change to one string refreshes one view. A new model (0x8) or a full refresh (0x10)
 * refreshes all three. onFieldChange sets the bits, and executeBindings copies and clears them
 * under the object lock, then re-registers each field it reads.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Shows the view model's date title and its from and to times. The dialog itself handles
 * the clicks and reads the times back from fromTime and toTime.
 */
public class DialogAddAvailabilityBindingImpl extends DialogAddAvailabilityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views that have no bound expression. Slot 0 is the root, and slots 1
        // to 3 are the title, from and to labels.
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.et_edit_availability_reason, 5);
        sViewsWithIds.put(R.id.cancel_edit_availability, 6);
        sViewsWithIds.put(R.id.add_edit_availability, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogAddAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor takes the add label from slot 7, cancel from 6, the reason field from 5,
        // fromTime from 2, the scroll view from 4 and toTime from 3. The 3 matches
        // updateRegistration slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.fromTime.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside all three masks 0x19, 0x1a and 0x1c, so the first pass fills
                // every text.
                mDirtyFlags = 0x10L;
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
        // 33: id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.widget.dialog.availability.addavailability.AddAvailabilityDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.widget.dialog.availability.addavailability.AddAvailabilityDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new model causes title, from and to to be
            // re-read and re-registered together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 is title, 1 is from and 2 is to. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x19, so only the header text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x1a, the from time.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.databinding.ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x1c, the to time.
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
            // Clearing inside the lock means a field change during this pass sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        java.lang.String viewModelFromGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;
        java.lang.String viewModelToGet = null;
        com.melrevio.driver.widget.dialog.availability.addavailability.AddAvailabilityDialogViewModel viewModel = mViewModel;

        // 0x1f is the union of the three masks, so everything is skipped only when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1. Example: dirty 0x1 gives 0x1 & 0x19 = 0x1, so the title is
            // re-read, while 0x1 & 0x1a and 0x1 & 0x1c are both 0, so from and to are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even when the field is null, so slot 0 follows the title object of
                    // the current model.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            // 0x1a is 0x10 | 0x8 | 0x2: a full refresh, a new model or a change of the from
            // string.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.from
                        viewModelFrom = viewModel.getFrom();
                    }
                    updateRegistration(1, viewModelFrom);

                    if (viewModelFrom != null) {
                        // read viewModel.from.get()
                        viewModelFromGet = viewModelFrom.get();
                    }
            }

            // 0x1c is 0x10 | 0x8 | 0x4: a full refresh, a new model or a change of the to string.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.to
                        viewModelTo = viewModel.getTo();
                    }
                    updateRegistration(2, viewModelTo);

                    if (viewModelTo != null) {
                        // read viewModel.to.get()
                        viewModelToGet = viewModelTo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // Each setText uses the same mask as its read block, so the null default of a skipped
        // block never reaches a view; skipped views keep their current text.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTime, viewModelFromGet);
        }
        // A null model or a null to field gives toTime null text.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTime, viewModelToGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.from
        flag 2 (0x4L): viewModel.to
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

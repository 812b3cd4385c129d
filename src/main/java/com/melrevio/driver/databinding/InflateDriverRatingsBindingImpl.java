/*
 * Binds a DriverRatingsItemViewModel to a driver rating row: the date, flight number and comment
 * labels get strings, and the rating bar gets a float. In mDirtyFlags, bits 0x1 to 0x8 stand for
 * the four observable fields watched in slots 0 to 3, 0x10 for a new view model, and 0x20 for
 * invalidateAll. Setters and field listeners only set bits and request a rebind. executeBindings
 * later takes the bits, re-reads and re-registers just the dirty fields, and writes their values
 * to the views.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.BR;
import com.melrevio.driver.R;

public class InflateDriverRatingsBindingImpl extends InflateDriverRatingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view1 has no binding and is reached by id, in slot 5 of the six-entry array.
        sViewsWithIds.put(R.id.view1, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InflateDriverRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: slot 0 is the root layout, slots 1 to 4 are the bound
        // views, and slot 5 is view1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InflateDriverRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four observable slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The tags served only to find the bound views, so they are cleared after mapping.
        this.lblComments.setTag(null);
        this.lblDate.setTag(null);
        this.lblFlightNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbUserRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, so this forces all four
                // values to be re-read and written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits from changes that arrived after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id accepted; any other id returns false without touching state.
        if (33 == variableId) {
            setViewModel((com.melrevio.driver.ui.profile.adapter.DriverRatingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevio.driver.ui.profile.adapter.DriverRatingsItemViewModel ViewModel) {
        // Stored before the bit is set, so the next pass reads this model. Null is allowed and
        // resets all four views to their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit. A date change sets 0x1 and refreshes only lblDate, while a
        // rating change (slot 3, bit 0x8) touches only the rating bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLblDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLblFlightNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLblComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRbUserRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLblDate(androidx.databinding.ObservableField<java.lang.String> ViewModelLblDate, int fieldId) {
        // Only BR._all notifications mark the field dirty; other ids return false and trigger
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLblFlightNo(androidx.databinding.ObservableField<java.lang.String> ViewModelLblFlightNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLblComments(androidx.databinding.ObservableField<java.lang.String> ViewModelLblComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRbUserRating(androidx.databinding.ObservableField<java.lang.Float> ViewModelRbUserRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change during the pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLblDateGet = null;
        java.lang.String viewModelLblFlightNoGet = null;
        // Captured once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.melrevio.driver.ui.profile.adapter.DriverRatingsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLblCommentsGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelRbUserRatingGet = 0.0f;
        java.lang.Float viewModelRbUserRatingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLblDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLblFlightNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLblComments = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRbUserRating = null;

        // Each inner mask is one field bit plus 0x10 and 0x20. For example, 0x38 re-reads
        // rbUserRating after its own change, a new view model, or invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lblDate
                        viewModelLblDate = viewModel.getLblDate();
                    }
                    // Slot 0 ties later changes of this field to onFieldChange case 0; a null
                    // field drops the slot's earlier registration.
                    updateRegistration(0, viewModelLblDate);


                    if (viewModelLblDate != null) {
                        // read viewModel.lblDate.get()
                        viewModelLblDateGet = viewModelLblDate.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lblFlightNo
                        viewModelLblFlightNo = viewModel.getLblFlightNo();
                    }
                    updateRegistration(1, viewModelLblFlightNo);


                    if (viewModelLblFlightNo != null) {
                        // read viewModel.lblFlightNo.get()
                        viewModelLblFlightNoGet = viewModelLblFlightNo.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lblComments
                        viewModelLblComments = viewModel.getLblComments();
                    }
                    updateRegistration(2, viewModelLblComments);


                    if (viewModelLblComments != null) {
                        // read viewModel.lblComments.get()
                        viewModelLblCommentsGet = viewModelLblComments.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rbUserRating
                        viewModelRbUserRating = viewModel.getRbUserRating();
                    }
                    updateRegistration(3, viewModelRbUserRating);


                    // A missing model, field or value leaves the Float null, and safeUnbox below
                    // turns that null into 0f.
                    if (viewModelRbUserRating != null) {
                        // read viewModel.rbUserRating.get()
                        viewModelRbUserRatingGet = viewModelRbUserRating.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rbUserRating.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRbUserRatingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRbUserRatingGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // When the model or field is missing, null strings are passed through to the labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblComments, viewModelLblCommentsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDate, viewModelLblDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblFlightNo, viewModelLblFlightNoGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives the unboxed primitive, which is 0f when no rating is available.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbUserRating, androidxDatabindingViewDataBindingSafeUnboxViewModelRbUserRatingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lblDate
        flag 1 (0x2L): viewModel.lblFlightNo
        flag 2 (0x4L): viewModel.lblComments
        flag 3 (0x8L): viewModel.rbUserRating
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

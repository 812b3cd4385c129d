/*
 * Keeps a text view showing fingerPrint.companyId, an ObservableField<String>. Setting fingerPrint
 * raises 0x2, and a change in the field raises 0x1 through onFieldChange. Either one schedules
 * executeBindings, which rereads the field, moves the slot-0 registration onto it and sets the
 * text.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Shows the stored company name from the fingerPrint view model. The faceId variable belongs
 * to activity_face_id and is only stored here.
 */
public class ActivityFingurePrintBindingImpl extends ActivityFingurePrintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ic_menu maps to index 2 and becomes the parent's icMenu; indexes 0 and 1 carry binding
        // tags.
        sViewsWithIds.put(R.id.ic_menu, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityFingurePrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3: the root, the company name text and ic_menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFingurePrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; slot 0 watches fingerPrint.companyId.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit belongs to neither variable, yet lies within the 0x7 mask, so it
                // forces a full reread.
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
        // 18: id of the faceId variable
        if (18 == variableId) {
            setFaceId((com.melrevio.driver.ui.faceid.FaceIdVM) variable);
        }
        // 19: id of the fingerPrint variable
        else if (19 == variableId) {
            setFingerPrint((com.melrevio.driver.ui.fingerprint.FingerPrintVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceId(@Nullable com.melrevio.driver.ui.faceid.FaceIdVM FaceId) {
        this.mFaceId = FaceId;
    }

    @Override
    public void setFingerPrint(@Nullable com.melrevio.driver.ui.fingerprint.FingerPrintVM FingerPrint) {
        this.mFingerPrint = FingerPrint;
        synchronized(this) {
            // A new view model means its companyId field must be fetched and registered again on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // 19 is BR.fingerPrint, so property observers of this binding see the change.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; any other slot reports no change.
                return onChangeFingerPrintCompanyId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFingerPrintCompanyId(androidx.databinding.ObservableField<java.lang.String> FingerPrintCompanyId, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after this makes the base class request a rebind.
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
            // Flags are copied and zeroed in one locked step, so changes made during this pass
            // start another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> fingerPrintCompanyId = null;
        java.lang.String fingerPrintCompanyIdGet = null;
        com.melrevio.driver.ui.fingerprint.FingerPrintVM fingerPrint = mFingerPrint;

        // Example: only the view model was replaced, so the flags are 0x2; 0x2 & 0x7 = 2, so the
        // field is fetched and the text is reset.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fingerPrint != null) {
                    // read fingerPrint.companyId
                    fingerPrintCompanyId = fingerPrint.getCompanyId();
                }
                // Called even when the field is null, which unregisters any previous field so that
                // it no longer updates this view.
                updateRegistration(0, fingerPrintCompanyId);

                // No view model or no field leaves the text value null.
                if (fingerPrintCompanyId != null) {
                    // read fingerPrint.companyId.get()
                    fingerPrintCompanyIdGet = fingerPrintCompanyId.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fingerPrintCompanyIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fingerPrint.companyId
        flag 1 (0x2L): fingerPrint
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps a text view in step with faceId.companyId, an ObservableField<String>. Setting faceId, or
 * a change in that field, sets a dirty bit and schedules a rebind. executeBindings then reads the
 * field, registers it again as local field 0 and writes its value into the text view.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Binding for R.layout.activity_face_id. FaceIdActivity is typed ActivityFingurePrintBinding,
 * so this class extends that binding instead of an ActivityFaceIdBinding of its own. It shows
 * the stored company name from the faceId view model; fingerPrint is only stored.
 */
public class ActivityFaceIdBindingImpl extends ActivityFingurePrintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 becomes icMenu in the parent; 0 is the root and 1 the company name text, both
        // found by binding tag.
        sViewsWithIds.put(R.id.ic_menu, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityFaceIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFaceIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the watched companyId field.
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
                // Only 0x4 is set, but executeBindings tests the mask 0x7, so a full invalidate
                // still rereads companyId.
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
        synchronized(this) {
            // 0x2 marks faceId itself, so the next pass fetches its companyId field again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setFingerPrint(@Nullable com.melrevio.driver.ui.fingerprint.FingerPrintVM FingerPrint) {
        this.mFingerPrint = FingerPrint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so other ids fall through to false.
                return onChangeFaceIdCompanyId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceIdCompanyId(androidx.databinding.ObservableField<java.lang.String> FaceIdCompanyId, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Set when the field reports a whole-value change; returning true tells the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags raised while binding trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> faceIdCompanyId = null;
        java.lang.String faceIdCompanyIdGet = null;
        com.melrevio.driver.ui.faceid.FaceIdVM faceId = mFaceId;

        // Any of the three bits rebinds: after a field change the flags are 0x1, and 0x1 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (faceId != null) {
                    // read faceId.companyId
                    faceIdCompanyId = faceId.getCompanyId();
                }
                // Registering a different object, or null, drops the listener on the old field, so
                // a replaced faceId stops driving the text.
                updateRegistration(0, faceIdCompanyId);

                // Without a view model or a field, the value stays null and is passed to setText
                // as null.
                if (faceIdCompanyId != null) {
                    // read faceId.companyId.get()
                    faceIdCompanyIdGet = faceIdCompanyId.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faceIdCompanyIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceId.companyId
        flag 1 (0x2L): faceId
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Wires a single click. The constructor maps the layout's views into an indexed array, hands them
 * to the parent and invalidates, so the first executeBindings attaches one shared callback to
 * btnGo. On a tap, the callback reads the current view model and calls companyLoginClick, so
 * replacing the view model needs no rebind.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Sends a tap on btnGo to the view model's companyLoginClick. Nothing else is bound; the
 * activity reads the company id straight from txtCompanyId.
 */
public class ActivityCompanyLoginBindingImpl extends ActivityCompanyLoginBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indexes into the bindings array; btnGo at 1 and the root at 0 are found by
        // binding tags instead.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.txtCompanyId, 3);
        sViewsWithIds.put(R.id.lblFindOutMore, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActivityCompanyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the array for indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the casts follow the index map: 1 btnGo, 4 lblFindOutMore, 2
        // progressBar, 3 txtCompanyId.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.melrevio.driver.widget.progress.MelrevioProgress) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the binding tag that was used for lookup.
        this.btnGo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        // Ensures the first pending rebind sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that attaches the listener; this assignment also drops 0x1.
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
        // 3: id of the companyLoginVM variable
        if (3 == variableId) {
            setCompanyLoginVM((com.melrevio.driver.ui.companylogin.CompanyLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyLoginVM(@Nullable com.melrevio.driver.ui.companylogin.CompanyLoginViewModel CompanyLoginVM) {
        this.mCompanyLoginVM = CompanyLoginVM;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this flag alone changes no view; the tap
            // callback reads mCompanyLoginVM directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set during this pass schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevio.driver.ui.companylogin.CompanyLoginViewModel companyLoginVM = mCompanyLoginVM;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnGo.setOnClickListener(mCallback32);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // companyLoginVM != null
        boolean companyLoginVMJavaLangObjectNull = false;
        // companyLoginVM
        com.melrevio.driver.ui.companylogin.CompanyLoginViewModel companyLoginVM = mCompanyLoginVM;



        // sourceId is not checked because mCallback32, with id 1, is the only callback.
        companyLoginVMJavaLangObjectNull = (companyLoginVM) != (null);
        // A tap before a view model is set does nothing.
        if (companyLoginVMJavaLangObjectNull) {


            companyLoginVM.companyLoginClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyLoginVM
        flag 1 (0x2L): null
    flag mapping end*/
}

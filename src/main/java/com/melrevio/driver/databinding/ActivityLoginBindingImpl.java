/*
 * Connects the login layout to a LoginViewModel. setLoginVM stores the model and marks it dirty.
 * executeBindings then copies companyId into the text view and, on a full rebind only, attaches
 * three click listeners. The listeners carry source ids 1 to 3 and call back into
 * _internalCallbackOnClick, which reads the current model at tap time. The mDirtyFlags bits,
 * always touched under this object's lock, record what changed since the last pass: 0x1 for the
 * companyId value, 0x2 for the model and 0x4 for everything.
 */
package com.melrevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevio.driver.R;

/**
 * Shows the stored company name and sends taps on "change company", login and "forgot
 * password" to the view model. The user name and password are read from the fields by the
 * activity.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.melrevio.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 of the bindings array go to views that only carry an id. Slots 0 to 4 hold
        // the root and the bound views. The length of 8 passed to mapBindings must cover the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.txtUserName, 6);
        sViewsWithIds.put(R.id.txtPassword, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches slot 0 of updateRegistration, which
        // holds companyId. Views follow the base constructor's order, so bindings[3] becomes
        // btnLogin and bindings[2] becomes lblChangeCompany.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.melrevio.driver.widget.progress.MelrevioProgress) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            );
        this.btnLogin.setTag(null);
        this.lblChangeCompany.setTag(null);
        this.lblForgotPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.melrevio.driver.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.melrevio.driver.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.melrevio.driver.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones start value with the single bit 0x4, which both the 0x7 and the
        // 0x4 masks contain, so the first pass reads companyId and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: id of the loginVM variable
        if (26 == variableId) {
            setLoginVM((com.melrevio.driver.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable com.melrevio.driver.ui.login.LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read companyId from the new model and move slot 0 to
            // it. The listeners are not reattached, because they look up mLoginVM only when a view
            // is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is companyId, and every
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMCompanyId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMCompanyId(androidx.databinding.ObservableField<java.lang.String> LoginVMCompanyId, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true leads to a rebind that refreshes only the
                    // company text, because 0x1 is outside the listener mask 0x4.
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
            // The flags are copied and cleared inside one lock, so a change that arrives during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> loginVMCompanyId = null;
        java.lang.String loginVMCompanyIdGet = null;
        com.melrevio.driver.ui.login.LoginViewModel loginVM = mLoginVM;

        // 0x7 covers every bit. Example: a companyId change leaves 0x1; 0x1 & 0x7 is nonzero, so
        // the value is re-read, while 0x1 & 0x4 is 0, so the listener block further down is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (loginVM != null) {
                    // read loginVM.companyId
                    loginVMCompanyId = loginVM.getCompanyId();
                }
                // Runs even when the model or the field is null, so slot 0 always follows what
                // this pass read.
                updateRegistration(0, loginVMCompanyId);

                if (loginVMCompanyId != null) {
                    // read loginVM.companyId.get()
                    loginVMCompanyIdGet = loginVMCompanyId.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.lblChangeCompany.setOnClickListener(mCallback33);
            this.btnLogin.setOnClickListener(mCallback34);
            this.lblForgotPassword.setOnClickListener(mCallback35);
        }
        // If the model or its companyId is null, loginVMCompanyIdGet stays null and the text view
        // gets null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginVMCompanyIdGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginVM != null
        boolean loginVMJavaLangObjectNull = false;
        // loginVM
        com.melrevio.driver.ui.login.LoginViewModel loginVM = mLoginVM;
        // The model is read once per tap. With no model set, every case skips its call and the tap
        // does nothing. An unknown sourceId matches no case and has no effect.
        switch(sourceId) {
            // Id 1 comes from mCallback33 on lblChangeCompany.
            case 1: {
                // loginVM != null
                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.changeCompanyIdClick();
                }
                break;
            }
            // Id 2 comes from mCallback34 on btnLogin.
            case 2: {
                // loginVM != null
                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.loginClick();
                }
                break;
            }
            // Id 3 comes from mCallback35 on lblForgotPassword.
            case 3: {
                // loginVM != null
                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {


                    loginVM.forgotPasswordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM.companyId
        flag 1 (0x2L): loginVM
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Abstract binding for the company login screen: four views reached through final fields, and one
 * bindable view model whose setter the subclass supplies. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_company_login, using
 * DataBindingUtil's default component when none is passed.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.companylogin.CompanyLoginViewModel;
import com.melrevio.driver.widget.progress.MelrevioProgress;

/**
 * Holds the views of R.layout.activity_company_login and the companyLoginVM variable.
 */
public abstract class ActivityCompanyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView lblFindOutMore;

  @NonNull
  public final MelrevioProgress progressBar;

  @NonNull
  public final EditText txtCompanyId;

  /**
   * Read by the subclass's click callback when btnGo is tapped. Set it through setCompanyLoginVM
   * so that the dirty flag and the property notice follow.
   */
  @Bindable
  protected CompanyLoginViewModel mCompanyLoginVM;

  /**
   * _localFieldCount is how many observables the subclass watches; ActivityCompanyLoginBindingImpl
   * passes 0.
   */
  protected ActivityCompanyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo, TextView lblFindOutMore, MelrevioProgress progressBar, EditText txtCompanyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.lblFindOutMore = lblFindOutMore;
    this.progressBar = progressBar;
    this.txtCompanyId = txtCompanyId;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setCompanyLoginVM(@Nullable CompanyLoginViewModel companyLoginVM);

  @Nullable
  public CompanyLoginViewModel getCompanyLoginVM() {
    return mCompanyLoginVM;
  }

  @NonNull
  public static ActivityCompanyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyLoginBinding>inflateInternal(inflater, R.layout.activity_company_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and gets
    // no parent layout params.
    return ViewDataBinding.<ActivityCompanyLoginBinding>inflateInternal(inflater, R.layout.activity_company_login, null, false, component);
  }

  public static ActivityCompanyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_company_login.
    return (ActivityCompanyLoginBinding)bind(component, view, R.layout.activity_company_login);
  }
}

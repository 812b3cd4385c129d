/*
 * Abstract binding for the sign-in screen: six views exposed as final fields, and one bindable
 * view model whose abstract setter is left to the subclass. All inflate and bind overloads reach
 * ViewDataBinding with R.layout.activity_login, using the default component when none is given.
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
import com.melrevio.driver.ui.login.LoginViewModel;
import com.melrevio.driver.widget.progress.MelrevioProgress;

/**
 * Holds the views of R.layout.activity_login and the loginVM variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView lblChangeCompany;

  @NonNull
  public final TextView lblForgotPassword;

  @NonNull
  public final MelrevioProgress progressBar;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUserName;

  /**
   * Kept for getLoginVM; set it through setLoginVM, not directly, so the subclass can mark it
   * dirty.
   */
  @Bindable
  protected LoginViewModel mLoginVM;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers; the views
   * arrive already cast from its bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView lblChangeCompany, TextView lblForgotPassword,
      MelrevioProgress progressBar, EditText txtPassword, EditText txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.lblChangeCompany = lblChangeCompany;
    this.lblForgotPassword = lblForgotPassword;
    this.progressBar = progressBar;
    this.txtPassword = txtPassword;
    this.txtUserName = txtUserName;
  }

  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag through, so the inflated root can take the parent's
    // layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

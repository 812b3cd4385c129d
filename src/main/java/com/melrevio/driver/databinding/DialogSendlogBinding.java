/*
 * Exposes the cancel button, the submit button and the email text view of the send-log dialog
 * layout, with static methods that inflate that layout or bind an existing root to it. The layout
 * declares no variables, so this type only holds those three views for callers.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;

/**
 * Holds the views of R.layout.dialog_sendlog. The layout declares no variable.
 */
public abstract class DialogSendlogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView txtEmail;

  protected DialogSendlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextView txtEmail) {
    // Passes the local field count up. The concrete class gives 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static DialogSendlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads resolve the layout through R.layout.dialog_sendlog.
    return ViewDataBinding.<DialogSendlogBinding>inflateInternal(inflater, R.layout.dialog_sendlog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing the root in a container is up to the
    // caller.
    return ViewDataBinding.<DialogSendlogBinding>inflateInternal(inflater, R.layout.dialog_sendlog, null, false, component);
  }

  public static DialogSendlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_sendlog inflation. The result is cast to this type.
    return (DialogSendlogBinding)bind(component, view, R.layout.dialog_sendlog);
  }
}

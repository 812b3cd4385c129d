/*
 * Exposes six views of the add-availability dialog: the two action labels, the reason field, the
 * from and to time labels and the scroll view. It also holds an AddAvailabilityDialogViewModel
 * variable. Static inflate and bind methods create the binding for dialog_add_availability, and
 * the shorter overloads supply DataBindingUtil's default component. setViewModel is left to the
 * subclass, which also schedules a rebind.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.availability.addavailability.AddAvailabilityDialogViewModel;

/**
 * Holds the views of R.layout.dialog_add_availability and the viewModel variable.
 */
public abstract class DialogAddAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEditAvailability;

  @NonNull
  public final TextView cancelEditAvailability;

  @NonNull
  public final EditText etEditAvailabilityReason;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView toTime;

  /**
   * Set through setViewModel and returned as is by getViewModel. It may be null.
   */
  @Bindable
  protected AddAvailabilityDialogViewModel mViewModel;

  /**
   * Views arrive in the order of the fields. DialogAddAvailabilityBindingImpl passes 3 observed
   * fields, for the title, from and to strings.
   */
  protected DialogAddAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addEditAvailability, TextView cancelEditAvailability,
      EditText etEditAvailabilityReason, TextView fromTime, ScrollView scrollView,
      TextView toTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEditAvailability = addEditAvailability;
    this.cancelEditAvailability = cancelEditAvailability;
    this.etEditAvailabilityReason = etEditAvailabilityReason;
    this.fromTime = fromTime;
    this.scrollView = scrollView;
    this.toTime = toTime;
  }

  public abstract void setViewModel(@Nullable AddAvailabilityDialogViewModel viewModel);

  @Nullable
  public AddAvailabilityDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAddAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddAvailabilityBinding>inflateInternal(inflater, R.layout.dialog_add_availability, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root that is not attached to any view group.
    return ViewDataBinding.<DialogAddAvailabilityBinding>inflateInternal(inflater, R.layout.dialog_add_availability, null, false, component);
  }

  public static DialogAddAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view from dialog_add_availability.
    return (DialogAddAvailabilityBinding)bind(component, view, R.layout.dialog_add_availability);
  }
}

/*
 * Exposes the four views of the driver message dialog layout and a nullable viewModel slot, along
 * with static methods that inflate the layout or attach to an existing root view. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.dialog_driver_message_list, so callers
 * get back whichever concrete binding the library picks for that layout. Assigning a view model
 * goes through the abstract setViewModel, which the concrete class uses to mark the binding dirty.
 * getViewModel only reads the stored field.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.drivermessage.DriverMessageViewModel;

/**
 * Holds the views of R.layout.dialog_driver_message_list and the viewModel variable.
 */
public abstract class DialogDriverMessageListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleDriver;

  /**
   * Written only through setViewModel in the concrete class. It is null until a view model is set,
   * and null is an accepted value.
   */
  @Bindable
  protected DriverMessageViewModel mViewModel;

  protected DialogDriverMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, RecyclerView recyclerView,
      TextView txtTitleDriver) {
    // The local field count comes from the concrete class and tells the base class how many
    // observables it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.txtTitleDriver = txtTitleDriver;
  }

  public abstract void setViewModel(@Nullable DriverMessageViewModel viewModel);

  @Nullable
  public DriverMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDriverMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDriverMessageListBinding>inflateInternal(inflater, R.layout.dialog_driver_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDriverMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the returned root gets no layout params
    // from a container until it is added to one.
    return ViewDataBinding.<DialogDriverMessageListBinding>inflateInternal(inflater, R.layout.dialog_driver_message_list, null, false, component);
  }

  public static DialogDriverMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDriverMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_driver_message_list inflation. The result is cast to
    // this type.
    return (DialogDriverMessageListBinding)bind(component, view, R.layout.dialog_driver_message_list);
  }
}

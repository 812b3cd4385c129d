/*
 * Gives typed access to the views of R.layout.dialog_driver_list and to its view model. The static
 * inflate and bind methods create an instance for that layout or attach one to a view already
 * built from it. The abstract setViewModel leaves storing the model and updating the views to a
 * subclass.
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
import com.melrevio.driver.widget.dialog.selectdriver.SelectDriverViewModel;

/**
 * Holds the views of R.layout.dialog_driver_list and the viewModel variable.
 */
public abstract class DialogDriverListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleDriver;

  /**
   * Holds the last model passed to setViewModel; null until one is set, and getViewModel hands it
   * back unchanged.
   */
  @Bindable
  protected SelectDriverViewModel mViewModel;

  /**
   * Takes views already found in the inflated layout; _localFieldCount is how many observables the
   * subclass can register for change tracking.
   */
  protected DialogDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, RecyclerView recyclerView, TextView txtTitleDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.txtTitleDriver = txtTitleDriver;
  }

  public abstract void setViewModel(@Nullable SelectDriverViewModel viewModel);

  @Nullable
  public SelectDriverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<DialogDriverListBinding>inflateInternal(inflater, R.layout.dialog_driver_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must put the root view in place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDriverListBinding>inflateInternal(inflater, R.layout.dialog_driver_list, null, false, component);
  }

  public static DialogDriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDriverListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from R.layout.dialog_driver_list.
    return (DialogDriverListBinding)bind(component, view, R.layout.dialog_driver_list);
  }
}

/*
 * Exposes the cancel button, the ok button and the RecyclerView of the uncombined list dialog
 * layout, plus a nullable viewModel slot, with static methods that inflate the layout or bind an
 * existing root. Every overload ends in ViewDataBinding with R.layout.dialog_uncombined. Setting
 * the view model goes through the abstract setViewModel, which the concrete class uses to schedule
 * a rebind. getViewModel only returns the stored field.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.uncombinedlist.UnCombinedListViewModel;

/**
 * Holds the views of R.layout.dialog_uncombined and the viewModel variable.
 */
public abstract class DialogUncombinedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setViewModel in the concrete class. It is null until a view model is set.
   */
  @Bindable
  protected UnCombinedListViewModel mViewModel;

  protected DialogUncombinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, RecyclerView recyclerView) {
    // The concrete class passes 1 here, the single observable list it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable UnCombinedListViewModel viewModel);

  @Nullable
  public UnCombinedListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUncombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUncombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUncombinedBinding>inflateInternal(inflater, R.layout.dialog_uncombined, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUncombinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUncombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params until the
    // caller adds it.
    return ViewDataBinding.<DialogUncombinedBinding>inflateInternal(inflater, R.layout.dialog_uncombined, null, false, component);
  }

  public static DialogUncombinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUncombinedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_uncombined inflation. The result is cast to this type.
    return (DialogUncombinedBinding)bind(component, view, R.layout.dialog_uncombined);
  }
}

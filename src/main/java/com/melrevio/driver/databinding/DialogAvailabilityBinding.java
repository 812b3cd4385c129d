/*
 * Gives typed access to the views of R.layout.dialog_availability and to the view model bound to
 * it. The static inflate and bind methods create an instance for that layout or attach one to a
 * view already built from it. Storing the model and refreshing the views is left to the subclass
 * through the abstract setViewModel.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.availability.AvailabilityDialogViewModel;

/**
 * Holds the views of R.layout.dialog_availability and the viewModel variable.
 */
public abstract class DialogAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView iconAddAvailability;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last model passed to setViewModel and stays null until one is set; getViewModel
   * returns it as is.
   */
  @Bindable
  protected AvailabilityDialogViewModel mViewModel;

  /**
   * Takes views already found in the inflated layout; _localFieldCount is how many observables the
   * subclass may register for change tracking.
   */
  protected DialogAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ImageView iconAddAvailability, TextView noData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.iconAddAvailability = iconAddAvailability;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AvailabilityDialogViewModel viewModel);

  @Nullable
  public AvailabilityDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the library builds for it.
    return ViewDataBinding.<DialogAvailabilityBinding>inflateInternal(inflater, R.layout.dialog_availability, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAvailabilityBinding>inflateInternal(inflater, R.layout.dialog_availability, null, false, component);
  }

  public static DialogAvailabilityBinding bind(@NonNull View view) {
    // Attaches to a view that already exists; the cast below expects that view to come from
    // R.layout.dialog_availability.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAvailabilityBinding)bind(component, view, R.layout.dialog_availability);
  }
}

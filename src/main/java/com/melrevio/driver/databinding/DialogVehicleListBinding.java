/*
 * Gives typed access to the views of the dialog_vehicle_list layout and holds the
 * SelectVanViewModel that the layout binds to. The static inflate and bind methods either create
 * an instance from a LayoutInflater or wrap a view that is already inflated. Every overload ends
 * in ViewDataBinding.inflateInternal or bind with the same layout resource, so what comes back is
 * the concrete subclass registered for that layout. The views are fixed once the constructor runs.
 * The view model is set later through setViewModel, which the subclass implements to mark itself
 * dirty and schedule a rebind.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.selectvan.SelectVanViewModel;

/**
 * Abstract so that the subclass can supply setViewModel and the binding logic, while callers work
 * only with these view fields.
 */
public abstract class DialogVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llcalldispatch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtVehicleListTitle;

  @NonNull
  public final ConstraintLayout vehicleListContainer;

  @NonNull
  public final View view;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It is null until a model is
   * set, and the subclass then binds no list.
   */
  @Bindable
  protected SelectVanViewModel mViewModel;

  /**
   * Receives the views the subclass has already located and stores each one. _localFieldCount is
   * the number of observable slots the base class tracks for this layout.
   */
  protected DialogVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, Guideline guideline10, Guideline guideline11,
      Guideline guideline12, Guideline guideline13, LinearLayout linearLayout5,
      LinearLayout llcalldispatch, RecyclerView recyclerView, TextView textView6, TextView textView7,
      TextView txtVehicleListTitle, ConstraintLayout vehicleListContainer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.linearLayout5 = linearLayout5;
    this.llcalldispatch = llcalldispatch;
    this.recyclerView = recyclerView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtVehicleListTitle = txtVehicleListTitle;
    this.vehicleListContainer = vehicleListContainer;
    this.view = view;
  }

  /**
   * The subclass stores the model and requests a rebind, so the RecyclerView is refreshed on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable SelectVanViewModel viewModel);

  @Nullable
  public SelectVanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false the returned root is not added
   * to root, which then only supplies layout parameters.
   */
  @NonNull
  public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form, and both pass the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleListBinding>inflateInternal(inflater, R.layout.dialog_vehicle_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVehicleListBinding>inflateInternal(inflater, R.layout.dialog_vehicle_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_vehicle_list, using the default component; the
   * overload below casts the result to this type.
   */
  public static DialogVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVehicleListBinding)bind(component, view, R.layout.dialog_vehicle_list);
  }
}

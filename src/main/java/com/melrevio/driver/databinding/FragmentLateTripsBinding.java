/*
 * Declares typed handles to the four views of the fragment_late_trips layout, a slot for a
 * LateTripViewModel, and static factories that create the binding. inflate builds new views and
 * bind wraps an existing view tree. Both go through ViewDataBinding, which chooses the concrete
 * class for the layout id. The views are final fields set in the constructor, and the model sits
 * in mLateTripVM and changes only through the abstract setLateTripVM.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.performance.latetrip.LateTripViewModel;

public abstract class FragmentLateTripsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLateTrip;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtNoData;

  @Bindable
  protected LateTripViewModel mLateTripVM;

  /**
   * Receives views that the subclass has already located. _localFieldCount sizes the base class's
   * listener slots for the observables the subclass tracks.
   */
  protected FragmentLateTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLateTrip, TextView textView43, TextView txtDateTitle, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLateTrip = rvLateTrip;
    this.textView43 = textView43;
    this.txtDateTitle = txtDateTitle;
    this.txtNoData = txtNoData;
  }

  public abstract void setLateTripVM(@Nullable LateTripViewModel lateTripVM);

  @Nullable
  public LateTripViewModel getLateTripVM() {
    return mLateTripVM;
  }

  @NonNull
  public static FragmentLateTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is null, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLateTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_late_trips and returns the binding for the new
    // root view.
    return ViewDataBinding.<FragmentLateTripsBinding>inflateInternal(inflater, R.layout.fragment_late_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLateTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLateTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<FragmentLateTripsBinding>inflateInternal(inflater, R.layout.fragment_late_trips, null, false, component);
  }

  public static FragmentLateTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLateTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_late_trips view tree, or the base class cannot
    // produce this binding type.
    return (FragmentLateTripsBinding)bind(component, view, R.layout.fragment_late_trips);
  }
}

/*
 * Gives typed access to the two time-range labels of the item_availability layout and holds its
 * AvailabilityListViewModel. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Any overload
 * without a component passes DataBindingUtil.getDefaultComponent(). Storing the view model is left
 * to a subclass's setViewModel, while getViewModel only reads mViewModel.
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

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.availability.adapter.AvailabilityListViewModel;

public abstract class ItemAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAvailabilityFrom;

  @NonNull
  public final TextView txtAvailabilityTo;

  /**
   * Null until a subclass stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AvailabilityListViewModel mViewModel;

  /**
   * The two labels arrive already located. _localFieldCount tells the base class how many
   * observable slots the subclass tracks.
   */
  protected ItemAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAvailabilityFrom, TextView txtAvailabilityTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAvailabilityFrom = txtAvailabilityFrom;
    this.txtAvailabilityTo = txtAvailabilityTo;
  }

  public abstract void setViewModel(@Nullable AvailabilityListViewModel viewModel);

  @Nullable
  public AvailabilityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters; the view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemAvailabilityBinding>inflateInternal(inflater, R.layout.item_availability, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root stays detached.
    return ViewDataBinding.<ItemAvailabilityBinding>inflateInternal(inflater, R.layout.item_availability, null, false, component);
  }

  public static ItemAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_availability root for the cast to succeed.
    return (ItemAvailabilityBinding)bind(component, view, R.layout.item_availability);
  }
}

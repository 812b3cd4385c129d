/*
 * Declares the typed view holder for the item_driver_list row: one RadioButton, a view-model slot,
 * and static factories. The inflate overloads end in inflateInternal with that layout, and bind
 * maps a view that already exists; the shorter overloads supply DataBindingUtil's default
 * component. The concrete subclass implements setViewModel, which stores the model and schedules a
 * refresh.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.selectdriver.adapter.DriverListItemViewModel;

public abstract class ItemDriverListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radVanNo;

  @Bindable
  protected DriverListItemViewModel mViewModel;

  protected ItemDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radVanNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radVanNo = radVanNo;
  }

  @Nullable
  public DriverListItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DriverListItemViewModel viewModel);

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDriverListBinding>inflateInternal(inflater, R.layout.item_driver_list, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and false are passed, so the root is not attached to any container.
    return ViewDataBinding.<ItemDriverListBinding>inflateInternal(inflater, R.layout.item_driver_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDriverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of an item_driver_list layout.
    return (ItemDriverListBinding)bind(bindingComponent, view, R.layout.item_driver_list);
  }
}

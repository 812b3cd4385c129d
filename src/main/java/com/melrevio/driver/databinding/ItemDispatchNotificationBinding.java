/*
 * Declares the typed view holder for the item_dispatch_notification row: two text views, a
 * view-model slot, and static ways to get an instance. Each inflate overload ends in
 * inflateInternal with that layout, and each bind overload maps a view that already exists; the
 * shorter overloads pass DataBindingUtil's default component. Storing a new view model and
 * refreshing the views is left to the concrete subclass's setter.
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
import com.melrevio.driver.ui.message.dispatchnotification.adapter.viewmodel.DispatchNotificationListViewModel;

public abstract class ItemDispatchNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @Bindable
  protected DispatchNotificationListViewModel mDispatchNotifyVM;

  protected ItemDispatchNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView32, TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  @Nullable
  public DispatchNotificationListViewModel getDispatchNotifyVM() {
    return mDispatchNotifyVM;
  }

  public abstract void setDispatchNotifyVM(
      @Nullable DispatchNotificationListViewModel dispatchNotifyVM);

  @NonNull
  public static ItemDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; parent may be null when
    // the row should stay detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDispatchNotificationBinding>inflateInternal(inflater, R.layout.item_dispatch_notification, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the root is neither attached to a container nor given layout
    // params from one.
    return ViewDataBinding.<ItemDispatchNotificationBinding>inflateInternal(inflater, R.layout.item_dispatch_notification, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDispatchNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDispatchNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of an item_dispatch_notification layout.
    return (ItemDispatchNotificationBinding)bind(bindingComponent, view, R.layout.item_dispatch_notification);
  }
}

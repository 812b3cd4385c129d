/*
 * Gives typed access to textView23 and view4 of the item_performance_day layout and holds the
 * DateViewModel for one day. A subclass supplies the views and implements setDayVM, while the
 * static inflate and bind methods create or wrap the row.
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
import com.melrevio.driver.ui.performance.data.viewmodel.DateViewModel;

public abstract class ItemPerformanceDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView23;

  @NonNull
  public final View view4;

  /**
   * Holds the last model stored by the subclass's setDayVM, and stays null until one is set.
   */
  @Bindable
  protected DateViewModel mDayVM;

  /**
   * Views are assigned by position: textView23 first, then view4.
   */
  protected ItemPerformanceDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView23, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView23 = textView23;
    this.view4 = view4;
  }

  /**
   * The concrete subclass implements this, and getDayVM returns whatever it stores.
   */
  public abstract void setDayVM(@Nullable DateViewModel dayVM);

  @Nullable
  public DateViewModel getDayVM() {
    return mDayVM;
  }

  @NonNull
  public static ItemPerformanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceDayBinding>inflateInternal(inflater, R.layout.item_performance_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated row stays detached until the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemPerformanceDayBinding>inflateInternal(inflater, R.layout.item_performance_day, null, false, component);
  }

  public static ItemPerformanceDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_performance_day by looking it up with that layout
    // id.
    return (ItemPerformanceDayBinding)bind(component, view, R.layout.item_performance_day);
  }
}

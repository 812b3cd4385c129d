/*
 * Gives typed access to textView23 and view4 of the item_performance layout and holds the
 * PerformanceViewModel shown there. A subclass supplies the views and implements setPerformanceVM,
 * while the static inflate and bind methods create or wrap the row.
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
import com.melrevio.driver.ui.performance.data.viewmodel.PerformanceViewModel;

public abstract class ItemPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView23;

  @NonNull
  public final View view4;

  /**
   * Holds the last model stored by the subclass's setter, and stays null until one is set.
   */
  @Bindable
  protected PerformanceViewModel mPerformanceVM;

  /**
   * The two views are assigned by position, so a subclass must pass textView23 first and view4
   * second.
   */
  protected ItemPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView23, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView23 = textView23;
    this.view4 = view4;
  }

  /**
   * The concrete subclass implements this. getPerformanceVM only reflects what that implementation
   * stores.
   */
  public abstract void setPerformanceVM(@Nullable PerformanceViewModel performanceVM);

  @Nullable
  public PerformanceViewModel getPerformanceVM() {
    return mPerformanceVM;
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPerformanceBinding>inflateInternal(inflater, R.layout.item_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must attach getRoot() to a parent
    // itself.
    return ViewDataBinding.<ItemPerformanceBinding>inflateInternal(inflater, R.layout.item_performance, null, false, component);
  }

  public static ItemPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from item_performance and casts it to this
    // type.
    return (ItemPerformanceBinding)bind(component, view, R.layout.item_performance);
  }
}

/*
 * Exposes the checkbox of R.layout.item_combinedlist together with its CombinedListItemViewModel,
 * and creates the binding by inflating that layout or by binding an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component-taking versions,
 * which reach ViewDataBinding's inflateInternal and bind. The view model lives in mViewModel and
 * is changed only through the abstract setter.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.combinedlist.adapter.CombinedListItemViewModel;

/**
 * Holds the item_combinedlist checkbox and its bindable view model. The concrete class
 * supplies setViewModel.
 */
public abstract class ItemCombinedlistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkCombined;

  /**
   * Null until set; with no view model, the concrete binding gives the checkbox null text.
   */
  @Bindable
  protected CombinedListItemViewModel mViewModel;

  /**
   * The checkbox is fixed at construction; only the view model changes during the binding's life.
   */
  protected ItemCombinedlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkCombined) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkCombined = chkCombined;
  }

  public abstract void setViewModel(@Nullable CombinedListItemViewModel viewModel);

  @Nullable
  public CombinedListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCombinedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombinedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false uses it only to build the inflated root's layout
    // parameters; the caller still adds the view.
    return ViewDataBinding.<ItemCombinedlistBinding>inflateInternal(inflater, R.layout.item_combinedlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombinedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCombinedlistBinding>inflateInternal(inflater, R.layout.item_combinedlist, null, false, component);
  }

  /**
   * The view must come from item_combinedlist, because the result is cast to this type.
   */
  public static ItemCombinedlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCombinedlistBinding)bind(component, view, R.layout.item_combinedlist);
  }
}

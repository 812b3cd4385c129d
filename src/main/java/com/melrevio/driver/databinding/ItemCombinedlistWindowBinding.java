/*
 * Carries the combinedVM variable for one row of the item_combinedlist_window layout. The layout
 * exposes no view fields, so callers reach the row only through the view model and the root.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking versions, which call ViewDataBinding's inflateInternal or bind.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.map.CombinedViewModel;

/**
 * Binding type of R.layout.item_combinedlist_window, one row of the combined schedules
 * block on the map. The layout has no ids; it holds only the combinedVM variable.
 */
public abstract class ItemCombinedlistWindowBinding extends ViewDataBinding {
  /**
   * Changed only through setCombinedVM so the concrete binding can flag it dirty; null until set.
   */
  @Bindable
  protected CombinedViewModel mCombinedVM;

  /**
   * Receives only the observable-slot count; the concrete class passes 5, one for each observable
   * of the view model it watches.
   */
  protected ItemCombinedlistWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCombinedVM(@Nullable CombinedViewModel combinedVM);

  @Nullable
  public CombinedViewModel getCombinedVM() {
    return mCombinedVM;
  }

  @NonNull
  public static ItemCombinedlistWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombinedlistWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCombinedlistWindowBinding>inflateInternal(inflater, R.layout.item_combinedlist_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCombinedlistWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCombinedlistWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemCombinedlistWindowBinding>inflateInternal(inflater, R.layout.item_combinedlist_window, null, false, component);
  }

  public static ItemCombinedlistWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCombinedlistWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCombinedlistWindowBinding)bind(component, view, R.layout.item_combinedlist_window);
  }
}

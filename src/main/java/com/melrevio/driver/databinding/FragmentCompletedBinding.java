/*
 * Gives typed access to the completed-jobs RecyclerView and its no-data text in the
 * fragment_completed layout, and holds a CompletedViewModel as completedVM. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind for that one layout. The model is set
 * later through the abstract setter, which the subclass implements.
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
import com.melrevio.driver.ui.listofjobs.completed.CompletedViewModel;

public abstract class FragmentCompletedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompletedJobs;

  @NonNull
  public final TextView txtNoData;

  /**
   * Returned by getCompletedVM and null until a model is set; the subclass then binds no list.
   */
  @Bindable
  protected CompletedViewModel mCompletedVM;

  /**
   * Stores the two views the subclass has found.
   */
  protected FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCompletedJobs, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompletedJobs = rvCompletedJobs;
    this.txtNoData = txtNoData;
  }

  public abstract void setCompletedVM(@Nullable CompletedViewModel completedVM);

  @Nullable
  public CompletedViewModel getCompletedVM() {
    return mCompletedVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_completed, using the default component.
   */
  public static FragmentCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompletedBinding)bind(component, view, R.layout.fragment_completed);
  }
}

/*
 * Exposes the my-jobs layout's recycler view and no-data text as public final fields, and holds
 * the myJobsVM variable that a concrete subclass stores and binds. The static inflate overloads
 * inflate R.layout.fragment_my_jobs through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.melrevio.driver.ui.listofjobs.myjobs.MyJobsViewModel;

/**
 * Holds the views of R.layout.fragment_my_jobs and the myJobsVM variable.
 */
public abstract class FragmentMyJobsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyJobs;

  @NonNull
  public final TextView txtNoData;

  /**
   * Only the subclass setter writes this field; getMyJobsVM returns it as is, null until it is
   * set.
   */
  @Bindable
  protected MyJobsViewModel mMyJobsVM;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the subclass
   * can register listeners on.
   */
  protected FragmentMyJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyJobs, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyJobs = rvMyJobs;
    this.txtNoData = txtNoData;
  }

  public abstract void setMyJobsVM(@Nullable MyJobsViewModel myJobsVM);

  @Nullable
  public MyJobsViewModel getMyJobsVM() {
    return mMyJobsVM;
  }

  @NonNull
  public static FragmentMyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyJobsBinding>inflateInternal(inflater, R.layout.fragment_my_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned views detached.
    return ViewDataBinding.<FragmentMyJobsBinding>inflateInternal(inflater, R.layout.fragment_my_jobs, null, false, component);
  }

  public static FragmentMyJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_my_jobs.
    return (FragmentMyJobsBinding)bind(component, view, R.layout.fragment_my_jobs);
  }
}

/*
 * Exposes the views of the list-of-jobs layout (the day scroll strip and its row, the tab bar and
 * the frame that hosts tab content) as public final fields, and holds the listOfJobsVM variable
 * that a concrete subclass stores. The static inflate overloads inflate
 * R.layout.fragment_list_of_jobs through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. Subclasses hand the looked-up
 * views to the constructor and implement setListOfJobsVM.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.ListOfJobsViewModel;

/**
 * Holds the views of R.layout.fragment_list_of_jobs (day strip, job tabs and the container
 * of the tab fragments) and the listOfJobsVM variable.
 */
public abstract class FragmentListOfJobsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerListOfJobs;

  @NonNull
  public final HorizontalScrollView hsvDays;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only the subclass setter writes this field, so getListOfJobsVM returns null until a view model
   * is set.
   */
  @Bindable
  protected ListOfJobsViewModel mListOfJobsVM;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can register listeners on.
   */
  protected FragmentListOfJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerListOfJobs, HorizontalScrollView hsvDays, LinearLayout llDays,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerListOfJobs = containerListOfJobs;
    this.hsvDays = hsvDays;
    this.llDays = llDays;
    this.tabLayout = tabLayout;
  }

  public abstract void setListOfJobsVM(@Nullable ListOfJobsViewModel listOfJobsVM);

  @Nullable
  public ListOfJobsViewModel getListOfJobsVM() {
    return mListOfJobsVM;
  }

  @NonNull
  public static FragmentListOfJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListOfJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentListOfJobsBinding>inflateInternal(inflater, R.layout.fragment_list_of_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOfJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListOfJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are detached and carry no parent
    // layout parameters.
    return ViewDataBinding.<FragmentListOfJobsBinding>inflateInternal(inflater, R.layout.fragment_list_of_jobs, null, false, component);
  }

  public static FragmentListOfJobsBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListOfJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_list_of_jobs; the binding returned for
    // that layout id is this type.
    return (FragmentListOfJobsBinding)bind(component, view, R.layout.fragment_list_of_jobs);
  }
}

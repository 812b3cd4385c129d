/*
 * Exposes the other-jobs layout's views as public final fields: the other-jobs list, a city driver
 * list inside a card with its title, a flag row with icon and text, a group, a spinner row and a
 * no-data text. It also holds the otherJobsVM variable that a concrete subclass stores and binds.
 * The static inflate overloads inflate R.layout.fragment_other_jobs through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.otherjobs.OtherJobsViewModel;

/**
 * Holds the views of R.layout.fragment_other_jobs and the otherJobsVM variable.
 */
public abstract class FragmentOtherJobsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCityDriverList;

  @NonNull
  public final LinearLayout flagLl;

  @NonNull
  public final ImageView flagOn;

  @NonNull
  public final TextView flagTv;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupToShowDriverList;

  @NonNull
  public final LinearLayout llSpinnerScheduleList;

  @NonNull
  public final RecyclerView rvCityDriverList;

  @NonNull
  public final RecyclerView rvOtherJobs;

  @NonNull
  public final TextView txtCityDriverTitle;

  @NonNull
  public final TextView txtNoData;

  /**
   * Only the subclass setter writes this field; getOtherJobsVM returns it as is, null until it is
   * set.
   */
  @Bindable
  protected OtherJobsViewModel mOtherJobsVM;

  /**
   * _localFieldCount is passed to ViewDataBinding; the views must come in this parameter order,
   * since the subclass fills them by position.
   */
  protected FragmentOtherJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCityDriverList, LinearLayout flagLl, ImageView flagOn, TextView flagTv,
      Group groupToShowDriverList, LinearLayout llSpinnerScheduleList,
      RecyclerView rvCityDriverList, RecyclerView rvOtherJobs, TextView txtCityDriverTitle,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCityDriverList = cvCityDriverList;
    this.flagLl = flagLl;
    this.flagOn = flagOn;
    this.flagTv = flagTv;
    this.groupToShowDriverList = groupToShowDriverList;
    this.llSpinnerScheduleList = llSpinnerScheduleList;
    this.rvCityDriverList = rvCityDriverList;
    this.rvOtherJobs = rvOtherJobs;
    this.txtCityDriverTitle = txtCityDriverTitle;
    this.txtNoData = txtNoData;
  }

  public abstract void setOtherJobsVM(@Nullable OtherJobsViewModel otherJobsVM);

  @Nullable
  public OtherJobsViewModel getOtherJobsVM() {
    return mOtherJobsVM;
  }

  @NonNull
  public static FragmentOtherJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOtherJobsBinding>inflateInternal(inflater, R.layout.fragment_other_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned views detached.
    return ViewDataBinding.<FragmentOtherJobsBinding>inflateInternal(inflater, R.layout.fragment_other_jobs, null, false, component);
  }

  public static FragmentOtherJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_other_jobs.
    return (FragmentOtherJobsBinding)bind(component, view, R.layout.fragment_other_jobs);
  }
}

/*
 * Gives typed access to the views of the inflate_driver_ratings layout, which are three labels, a
 * rating bar and view1, and holds a DriverRatingsItemViewModel. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel and keeps the value in mViewModel.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.profile.adapter.DriverRatingsItemViewModel;

public abstract class InflateDriverRatingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblComments;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblFlightNo;

  @NonNull
  public final AppCompatRatingBar rbUserRating;

  @NonNull
  public final View view1;

  /**
   * Null until setViewModel runs; getViewModel returns whatever is stored, including null.
   */
  @Bindable
  protected DriverRatingsItemViewModel mViewModel;

  /**
   * The views arrive already located. _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  protected InflateDriverRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblComments, TextView lblDate, TextView lblFlightNo, AppCompatRatingBar rbUserRating,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblComments = lblComments;
    this.lblDate = lblDate;
    this.lblFlightNo = lblFlightNo;
    this.rbUserRating = rbUserRating;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable DriverRatingsItemViewModel viewModel);

  @Nullable
  public DriverRatingsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InflateDriverRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateDriverRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<InflateDriverRatingsBinding>inflateInternal(inflater, R.layout.inflate_driver_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static InflateDriverRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateDriverRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<InflateDriverRatingsBinding>inflateInternal(inflater, R.layout.inflate_driver_ratings, null, false, component);
  }

  public static InflateDriverRatingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateDriverRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflate_driver_ratings layout for the cast to hold.
    return (InflateDriverRatingsBinding)bind(component, view, R.layout.inflate_driver_ratings);
  }
}

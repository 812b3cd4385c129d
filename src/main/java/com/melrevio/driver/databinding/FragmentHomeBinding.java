/*
 * Declares typed handles to the views of the fragment_home layout, a slot for a HomeFViewModel,
 * and static factories that create a binding for that layout. Callers get an instance from
 * inflate, which builds fresh views, or from bind, which wraps a view tree that already exists.
 * Both routes go through ViewDataBinding, which picks the concrete binding class for the layout
 * id. The view fields are final and set once in the constructor. The model lives in
 * mHomeFragmentVM and changes only through the abstract setHomeFragmentVM.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.map.HomeFViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBlock;

  @NonNull
  public final Button btnListOfJobs;

  @NonNull
  public final LinearLayout currentScheduleWindow;

  @NonNull
  public final ImageView imgBottomBlockNav;

  @NonNull
  public final ImageView imgTopBlockNav;

  /**
   * Held as a plain View rather than as a nested binding, so this binding has no child bindings to
   * manage for it.
   */
  @NonNull
  public final View include;

  @NonNull
  public final LinearLayout slideDummy;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final LinearLayout topBlock;

  @NonNull
  public final LinearLayout topSlideDummy;

  @NonNull
  public final TextView txtCurrentScheduleArrivalTime;

  @NonNull
  public final TextView txtCurrentScheduleFlightNumber;

  @Bindable
  protected HomeFViewModel mHomeFragmentVM;

  /**
   * Receives views that the subclass has already located, in a fixed order. _localFieldCount is
   * the number of observables the subclass tracks, and the base class needs it to size its
   * listener slots.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBlock, Button btnListOfJobs, LinearLayout currentScheduleWindow,
      ImageView imgBottomBlockNav, ImageView imgTopBlockNav, View include, LinearLayout slideDummy,
      TextView textView24, TextView textView25, TextView textView26, LinearLayout topBlock,
      LinearLayout topSlideDummy, TextView txtCurrentScheduleArrivalTime,
      TextView txtCurrentScheduleFlightNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBlock = bottomBlock;
    this.btnListOfJobs = btnListOfJobs;
    this.currentScheduleWindow = currentScheduleWindow;
    this.imgBottomBlockNav = imgBottomBlockNav;
    this.imgTopBlockNav = imgTopBlockNav;
    this.include = include;
    this.slideDummy = slideDummy;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.topBlock = topBlock;
    this.topSlideDummy = topSlideDummy;
    this.txtCurrentScheduleArrivalTime = txtCurrentScheduleArrivalTime;
    this.txtCurrentScheduleFlightNumber = txtCurrentScheduleFlightNumber;
  }

  /**
   * The concrete class decides how a new model is stored and when views are refreshed. Callers
   * should use this setter rather than writing the field directly.
   */
  public abstract void setHomeFragmentVM(@Nullable HomeFViewModel homeFragmentVM);

  @Nullable
  public HomeFViewModel getHomeFragmentVM() {
    return mHomeFragmentVM;
  }

  /**
   * Uses the app's default binding component. When root is null, nothing is attached and no parent
   * layout params apply.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding attached to the new
    // root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is never attached to any container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home view tree, or the base class cannot produce
    // this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

/*
 * Gives typed access to the views of the fragment_availability layout, among them a CalendarView,
 * and holds an AvailabilityViewModel under the name availabilityVM. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the same layout resource and
 * returns the subclass for that layout. The overloads without a component argument use the default
 * DataBindingComponent. The views are fixed by the constructor, and the model is set afterwards
 * through the abstract setter.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.calendar.CalendarView;
import com.melrevio.driver.R;
import com.melrevio.driver.ui.availability.AvailabilityViewModel;

/**
 * Abstract so that the subclass can supply setAvailabilityVM and the binding pass; callers use
 * only the view fields and the static factories.
 */
public abstract class FragmentAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView50;

  /**
   * Returned by getAvailabilityVM and null until setAvailabilityVM runs.
   */
  @Bindable
  protected AvailabilityViewModel mAvailabilityVM;

  /**
   * Stores the views the subclass has found. None of them is reassigned after construction.
   */
  protected FragmentAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, Guideline guideline21, LinearLayout linearLayout15,
      LinearLayout linearLayout25, TextView textView37, TextView textView38, TextView textView39,
      TextView textView40, TextView textView41, TextView textView50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.guideline21 = guideline21;
    this.linearLayout15 = linearLayout15;
    this.linearLayout25 = linearLayout25;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView50 = textView50;
  }

  /**
   * The subclass only keeps the reference, which getAvailabilityVM then returns.
   */
  public abstract void setAvailabilityVM(@Nullable AvailabilityViewModel availabilityVM);

  @Nullable
  public AvailabilityViewModel getAvailabilityVM() {
    return mAvailabilityVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument deprecated form, and both use
   * fragment_availability.
   */
  @NonNull
  @Deprecated
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view.
   */
  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_availability, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_availability, using the default component.
   */
  public static FragmentAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAvailabilityBinding)bind(component, view, R.layout.fragment_availability);
  }
}

/*
 * Declares the binding for the fragment_data layout. Final fields hold each view with an id,
 * passed in by a subclass constructor in a fixed order. A bindable DataViewModel is held alongside
 * them, and the subclass sets it through setDataVM. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_data. Overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent(), so every path ends in the same
 * layout id and the same default when no component is given.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.performance.data.DataViewModel;

/**
 * Abstract, so the object returned by inflate or bind is a subclass that implements setDataVM.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lateDropdown;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout lyrDispatchMarked;

  @NonNull
  public final ConstraintLayout lyrReadyForPickup;

  @NonNull
  public final ConstraintLayout lyrZeroDriveTime;

  @NonNull
  public final LinearLayout performanceDropdown;

  /**
   * The declared type must match the view's type in the layout, or the cast that produces the
   * constructor argument fails.
   */
  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView rotPerformance;

  @NonNull
  public final TextView rotToday;

  @NonNull
  public final Group spMyPerformance;

  @NonNull
  public final Group spToday;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView txtPerformance;

  @NonNull
  public final TextView txtToday;

  /**
   * Declared as plain View, so any view type in the layout fits this field.
   */
  @NonNull
  public final View view4;

  @Bindable
  protected DataViewModel mDataVM;

  /**
   * _localFieldCount sizes the superclass's tracking of observables. Many parameters share a type,
   * so swapping two TextViews or LinearLayouts still compiles but wires the wrong view to a field.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lateDropdown, LinearLayout linearLayout10, LinearLayout linearLayout11,
      LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14,
      LinearLayout linearLayout8, LinearLayout linearLayout9, ConstraintLayout lyrDispatchMarked,
      ConstraintLayout lyrReadyForPickup, ConstraintLayout lyrZeroDriveTime,
      LinearLayout performanceDropdown, AppCompatRatingBar rbRating, TextView rotPerformance,
      TextView rotToday, Group spMyPerformance, Group spToday, TextView textView46,
      TextView textView47, TextView textView48, TextView textView49, TextView textView50,
      TextView textView51, TextView textView52, TextView textView53, TextView textView54,
      TextView textView55, TextView textView56, TextView textView58, TextView textView59,
      TextView textView60, TextView textView61, TextView textView62, TextView textView63,
      TextView txtPerformance, TextView txtToday, View view4) {
    // Must run first, before any field assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.lateDropdown = lateDropdown;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.lyrDispatchMarked = lyrDispatchMarked;
    this.lyrReadyForPickup = lyrReadyForPickup;
    this.lyrZeroDriveTime = lyrZeroDriveTime;
    this.performanceDropdown = performanceDropdown;
    this.rbRating = rbRating;
    this.rotPerformance = rotPerformance;
    this.rotToday = rotToday;
    this.spMyPerformance = spMyPerformance;
    this.spToday = spToday;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.txtPerformance = txtPerformance;
    this.txtToday = txtToday;
    this.view4 = view4;
  }

  /**
   * Only the subclass decides how a new view model reaches the views; getDataVM just returns the
   * stored field.
   */
  public abstract void setDataVM(@Nullable DataViewModel dataVM);

  @Nullable
  public DataViewModel getDataVM() {
    return mDataVM;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_data; root supplies layout params and, when attachToRoot is true,
    // also receives the inflated view as a child.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and uses the default component, so it becomes the overload that passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view stays detached and its top-level layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    // For a view that is already inflated; it only adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and R.layout.fragment_data is a
    // FragmentDataBinding.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}

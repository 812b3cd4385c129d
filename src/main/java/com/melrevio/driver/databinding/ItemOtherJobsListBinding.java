/*
 * Gives typed access to the views of the item_other_jobs_list layout and holds the
 * OtherJobsListViewModel they display. A concrete subclass passes every view in through the
 * protected constructor and implements setJobVM. setJobVM stores the model in mJobVM, and getJobVM
 * reads it back. Callers get an instance in one of two ways: inflate the layout with a static
 * inflate method, or wrap a view that is already inflated with bind. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.OtherJobsListViewModel;

public abstract class ItemOtherJobsListBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field exactly once, from the argument with the same name, and
   * the field is expected never to be null.
   */
  @NonNull
  public final LinearLayout arrivalTimeInnerLayout;

  @NonNull
  public final LinearLayout arrivalTimeLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutLeft;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ImageView imgLocator;

  @NonNull
  public final ImageView imgPickupTime;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView otherJobStatusFlagTv;

  @NonNull
  public final LinearLayout shedBlock;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView42;

  /**
   * This field is declared as ImageView despite its name, so code that reads it must treat it as
   * an image view, not a TextView.
   */
  @NonNull
  public final ImageView textView9;

  @NonNull
  public final TextView txtFlightStatus;

  @NonNull
  public final TextView txtGateTime;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final View view22;

  @NonNull
  public final View view3;

  @Bindable
  protected OtherJobsListViewModel mJobVM;

  /**
   * Views arrive by position in the same order as the fields, so a subclass must keep this exact
   * order. Swapping two views of the same type would still compile but would bind the wrong
   * widget. _localFieldCount tells the base class how many observable fields it will watch.
   */
  protected ItemOtherJobsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrivalTimeInnerLayout, LinearLayout arrivalTimeLayout,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutLeft, Guideline guideline19,
      ImageView imgLocator, ImageView imgPickupTime, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      TextView otherJobStatusFlagTv, LinearLayout shedBlock, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView2, TextView textView20,
      TextView textView21, TextView textView22, TextView textView3, TextView textView42,
      ImageView textView9, TextView txtFlightStatus, TextView txtGateTime, TextView txtPickupTime,
      View view22, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTimeInnerLayout = arrivalTimeInnerLayout;
    this.arrivalTimeLayout = arrivalTimeLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutLeft = constraintLayoutLeft;
    this.guideline19 = guideline19;
    this.imgLocator = imgLocator;
    this.imgPickupTime = imgPickupTime;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.otherJobStatusFlagTv = otherJobStatusFlagTv;
    this.shedBlock = shedBlock;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView42 = textView42;
    this.textView9 = textView9;
    this.txtFlightStatus = txtFlightStatus;
    this.txtGateTime = txtGateTime;
    this.txtPickupTime = txtPickupTime;
    this.view22 = view22;
    this.view3 = view3;
  }

  /**
   * The concrete subclass implements this. getJobVM only returns whatever that implementation
   * stores in mJobVM.
   */
  public abstract void setJobVM(@Nullable OtherJobsListViewModel jobVM);

  @Nullable
  public OtherJobsListViewModel getJobVM() {
    return mJobVM;
  }

  /**
   * Inflates the layout against root. If attachToRoot is true, the new view is also added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemOtherJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three-argument forms end here. inflateInternal inflates item_other_jobs_list and returns
   * the binding for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ItemOtherJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherJobsListBinding>inflateInternal(inflater, R.layout.item_other_jobs_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is null and attachToRoot is false, so the result is always detached. The caller must
   * add getRoot() to a container, and the root's layout attributes have no parent to resolve
   * against until then.
   */
  @NonNull
  @Deprecated
  public static ItemOtherJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherJobsListBinding>inflateInternal(inflater, R.layout.item_other_jobs_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_other_jobs_list instead of inflating a new
   * one.
   */
  public static ItemOtherJobsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for view using the item_other_jobs_list layout id and casts it. The view has
   * to come from that layout for the cast to hold.
   */
  @Deprecated
  public static ItemOtherJobsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherJobsListBinding)bind(component, view, R.layout.item_other_jobs_list);
  }
}

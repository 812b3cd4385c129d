/*
 * Holds typed references to the views of the item_completed_jobs_list layout, together with one
 * bindable CompletedJobListViewModel, so list rows can be created and filled without repeated view
 * lookups. Callers get an instance from the static inflate or bind methods. These pass the layout
 * resource to the ViewDataBinding machinery and return the concrete subclass it produces. That
 * subclass implements setJobVM, and getJobVM reads the shared mJobVM field. Every view field is
 * final and assigned once in the constructor, so the references last as long as the binding does.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.completed.adapter.viewmodel.CompletedJobListViewModel;

public abstract class ItemCompletedJobsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrivalTimeInnerLayout;

  @NonNull
  public final LinearLayout arrivalTimeLayout;

  @NonNull
  public final TextView completedJobStatusFlagTv;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ImageView imgDropTime;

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
  public final ImageView textView9;

  @NonNull
  public final TextView txtDropTime;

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
  protected CompletedJobListViewModel mJobVM;

  /**
   * The component, root view and local field count go straight to ViewDataBinding, followed by one
   * view per field in field order; each is stored as given, so swapping two arguments of the same
   * type would wire the wrong view without any error.
   */
  protected ItemCompletedJobsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrivalTimeInnerLayout, LinearLayout arrivalTimeLayout,
      TextView completedJobStatusFlagTv, Guideline guideline19, ImageView imgDropTime,
      ImageView imgLocator, ImageView imgPickupTime, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout shedBlock, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView2, TextView textView20, TextView textView21,
      TextView textView22, TextView textView3, ImageView textView9, TextView txtDropTime,
      TextView txtFlightStatus, TextView txtGateTime, TextView txtPickupTime, View view22,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTimeInnerLayout = arrivalTimeInnerLayout;
    this.arrivalTimeLayout = arrivalTimeLayout;
    this.completedJobStatusFlagTv = completedJobStatusFlagTv;
    this.guideline19 = guideline19;
    this.imgDropTime = imgDropTime;
    this.imgLocator = imgLocator;
    this.imgPickupTime = imgPickupTime;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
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
    this.textView9 = textView9;
    this.txtDropTime = txtDropTime;
    this.txtFlightStatus = txtFlightStatus;
    this.txtGateTime = txtGateTime;
    this.txtPickupTime = txtPickupTime;
    this.view22 = view22;
    this.view3 = view3;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null, for a row that has no model.
   */
  public abstract void setJobVM(@Nullable CompletedJobListViewModel jobVM);

  @Nullable
  public CompletedJobListViewModel getJobVM() {
    return mJobVM;
  }

  /**
   * This is the usual path for list adapters: it supplies DataBindingUtil's default component to
   * the four-argument overload. With attachToParent false, the parent only provides layout
   * parameters and the caller adds the root itself.
   */
  @NonNull
  public static ItemCompletedJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompletedJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the explicit type
    // argument gives the result this class's type.
    return ViewDataBinding.<ItemCompletedJobsListBinding>inflateInternal(inflater, R.layout.item_completed_jobs_list, parent, attachToParent, component);
  }

  /**
   * Uses a null parent, so the root gets no layout parameters from a container; suited to views
   * that are placed by other means.
   */
  @NonNull
  public static ItemCompletedJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompletedJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root comes back detached from any hierarchy.
    return ViewDataBinding.<ItemCompletedJobsListBinding>inflateInternal(inflater, R.layout.item_completed_jobs_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, again
   * using the default component.
   */
  @NonNull
  public static ItemCompletedJobsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompletedJobsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which binding to build; the cast holds only when
    // the view really came from item_completed_jobs_list.
    return (ItemCompletedJobsListBinding)bind(component, view, R.layout.item_completed_jobs_list);
  }
}

/*
 * Binds the item_jobs_ex_list layout to typed view references and one bindable
 * MyJobExpandViewModel variable through the AndroidX data binding library. Callers get an instance
 * either by inflating the layout with one of the inflate overloads or by wrapping an already
 * inflated view with bind. Each path reaches ViewDataBinding with the same layout id, and the
 * concrete subclass returned there fills the view fields through the protected constructor. The
 * view model is pushed in through the abstract setJobExpandVM, which that subclass implements, and
 * is read back through getJobExpandVM.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobExpandViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemJobsExListBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned exactly once in the constructor. The NonNull
   * annotation tells callers they can use these references without null checks.
   */
  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView exscheduleStatusFlagTv;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgPickupTime;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView looppluspickuptextView;

  @NonNull
  public final TextView loopplustextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout shedBlock;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ImageView textView22;

  @NonNull
  public final ImageView textView9;

  @NonNull
  public final TextView txtDop;

  @NonNull
  public final TextView txtDopTitle;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtPu;

  @NonNull
  public final TextView txtPuTitle;

  @NonNull
  public final View view3;

  /**
   * Holds the current view model for this row and stays null until setJobExpandVM stores a value.
   * It is protected so the concrete subclass's setter can assign it, and the Bindable annotation
   * marks it as a binding property.
   */
  @Bindable
  protected MyJobExpandViewModel mJobExpandVM;

  protected ItemJobsExListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childContainer, ExpandableLayout expandableLayout,
      TextView exscheduleStatusFlagTv, Guideline guideline19, ImageView imgExpand,
      ImageView imgPickupTime, ConstraintLayout linearLayout4, LinearLayout linearLayout5,
      RelativeLayout ll, TextView looppluspickuptextView, TextView loopplustextView,
      RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout shedBlock,
      TextView textView10, TextView textView11, TextView textView16, ImageView textView22,
      ImageView textView9, TextView txtDop, TextView txtDopTitle, TextView txtPickupTime,
      TextView txtPu, TextView txtPuTitle, View view3) {
    // Java requires the ViewDataBinding constructor to run before any field is assigned. The
    // component, root view and local field count are handed to it unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.expandableLayout = expandableLayout;
    this.exscheduleStatusFlagTv = exscheduleStatusFlagTv;
    this.guideline19 = guideline19;
    this.imgExpand = imgExpand;
    this.imgPickupTime = imgPickupTime;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.ll = ll;
    this.looppluspickuptextView = looppluspickuptextView;
    this.loopplustextView = loopplustextView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shedBlock = shedBlock;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView16 = textView16;
    this.textView22 = textView22;
    this.textView9 = textView9;
    this.txtDop = txtDop;
    this.txtDopTitle = txtDopTitle;
    this.txtPickupTime = txtPickupTime;
    this.txtPu = txtPu;
    this.txtPuTitle = txtPuTitle;
    this.view3 = view3;
  }

  /**
   * Implemented by the concrete subclass, which also stores the value in mJobExpandVM. Passing
   * null is allowed by the annotation.
   */
  public abstract void setJobExpandVM(@Nullable MyJobExpandViewModel jobExpandVM);

  @Nullable
  public MyJobExpandViewModel getJobExpandVM() {
    return mJobExpandVM;
  }

  @NonNull
  public static ItemJobsExListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last registered through DataBindingUtil.setDefaultComponent,
    // which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * receiving custom DataBindingComponent from using {@link androidx.databinding.DataBindingUtil#
   * setDefaultComponent(DataBindingComponent)} method.
   */
  @NonNull
  @Deprecated
  public static ItemJobsExListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout parameters for the row's top view. It is only added to root
    // when attachToRoot is true, which list adapters usually leave false.
    return ViewDataBinding.<ItemJobsExListBinding>inflateInternal(inflater, R.layout.item_jobs_ex_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobsExListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the layout_ attributes on the row's top view until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * receiving custom DataBindingComponent from using {@link androidx.databinding.DataBindingUtil#
   * setDefaultComponent(DataBindingComponent)} method.
   */
  @NonNull
  @Deprecated
  public static ItemJobsExListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemJobsExListBinding>inflateInternal(inflater, R.layout.item_jobs_ex_list, null, false, component);
  }

  public static ItemJobsExListBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one. The view is expected to
    // come from item_jobs_ex_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * receiving custom DataBindingComponent from using {@link androidx.databinding.DataBindingUtil#
   * setDefaultComponent(DataBindingComponent)} method.
   */
  @Deprecated
  public static ItemJobsExListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns the general ViewDataBinding type, so the result is cast to
    // this class.
    return (ItemJobsExListBinding)bind(component, view, R.layout.item_jobs_ex_list);
  }
}

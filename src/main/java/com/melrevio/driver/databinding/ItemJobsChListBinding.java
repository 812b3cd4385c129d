/*
 * Wraps the views of the item_jobs_ch_list layout and the MyJobChildViewModel bound to it. Callers
 * get an instance through one of the static inflate or bind factories. Each factory without a
 * component argument reads DataBindingUtil's default component and hands off to its deprecated
 * overload. That overload then calls into ViewDataBinding with this layout's resource id. Once
 * built, the view fields are final, and only the view model reference can change, through the
 * abstract setter.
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
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobChildViewModel;

/**
 * Abstract, so concrete subclasses supply setJobChildVM; callers see only this type.
 */
public abstract class ItemJobsChListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView combineOrLoopIv;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final ImageView imgLocatorChild;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView scheduleStatusFlagTv;

  @NonNull
  public final LinearLayout shedBlock;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  /**
   * Holds an ImageView even though its name matches the TextView fields.
   */
  @NonNull
  public final ImageView textView21;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtDop;

  @NonNull
  public final TextView txtDopTitle;

  @NonNull
  public final TextView txtPu;

  @NonNull
  public final TextView txtPuTitle;

  @Bindable
  protected MyJobChildViewModel mJobChildVM;

  /**
   * Views arrive in this fixed parameter order and are stored once. The first three arguments go
   * unchanged to ViewDataBinding, which owns the root view and the local field count.
   */
  protected ItemJobsChListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView combineOrLoopIv, Guideline guideline20, ImageView imgLocatorChild,
      LinearLayout linearLayout2, LinearLayout linearLayout4, LinearLayout linearLayout5,
      TextView scheduleStatusFlagTv, LinearLayout shedBlock, TextView textView10, TextView textView11,
      TextView textView14, TextView textView15, TextView textView17, ImageView textView21,
      TextView textView8, TextView txtDop, TextView txtDopTitle, TextView txtPu,
      TextView txtPuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combineOrLoopIv = combineOrLoopIv;
    this.guideline20 = guideline20;
    this.imgLocatorChild = imgLocatorChild;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.scheduleStatusFlagTv = scheduleStatusFlagTv;
    this.shedBlock = shedBlock;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView8 = textView8;
    this.txtDop = txtDop;
    this.txtDopTitle = txtDopTitle;
    this.txtPu = txtPu;
    this.txtPuTitle = txtPuTitle;
  }

  /**
   * Implemented by a concrete subclass; null is accepted, per the annotation.
   */
  public abstract void setJobChildVM(@Nullable MyJobChildViewModel jobChildVM);

  @Nullable
  public MyJobChildViewModel getJobChildVM() {
    // Returns whatever was last stored, which may be null.
    return mJobChildVM;
  }

  @NonNull
  public static ItemJobsChListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, because the one-argument inflater form supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link DataBindingUtil#setDefaultComponent} and {@link
   *             ItemJobsChListBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemJobsChListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root. LayoutInflater then ignores
    // the root element's layout parameters until a parent adds the view.
    return ViewDataBinding.<ItemJobsChListBinding>inflateInternal(inflater, R.layout.item_jobs_ch_list, null, false, component);
  }

  @NonNull
  public static ItemJobsChListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual path for list items: pass the parent for layout parameters and usually
    // attachToRoot false, so the caller decides when to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#setDefaultComponent} and {@link
   *             ItemJobsChListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemJobsChListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflation as the no-parent overload, except the caller's parent and attach flag are
    // forwarded.
    return ViewDataBinding.<ItemJobsChListBinding>inflateInternal(inflater, R.layout.item_jobs_ch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobsChListBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance typed as Object.
   *
   * @deprecated use {@link DataBindingUtil#setDefaultComponent} and {@link
   *             ItemJobsChListBinding#bind(View)}
   */
  @Deprecated
  public static ItemJobsChListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can look up the matching binding, then casts the
    // result to this type.
    return (ItemJobsChListBinding)bind(component, view, R.layout.item_jobs_ch_list);
  }
}

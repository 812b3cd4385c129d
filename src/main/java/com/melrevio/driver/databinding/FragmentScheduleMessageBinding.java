/*
 * Gives typed access to the views of the fragment_schedule_message layout and holds its
 * ScheduleMessageViewModel. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * sibling. Setting the view model is left to a subclass, which stores it in mScheduleMessageVM so
 * getScheduleMessageVM can return it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.ScheduleMessageViewModel;

public abstract class FragmentScheduleMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView rvCrewChat;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtNoData;

  /**
   * The view model that the layout expressions read. It is null until a subclass setter stores
   * one, and getScheduleMessageVM returns whatever is stored, including null.
   */
  @Bindable
  protected ScheduleMessageViewModel mScheduleMessageVM;

  /**
   * The views arrive already located and are kept final. _localFieldCount tells the base class how
   * many observable slots the subclass tracks.
   */
  protected FragmentScheduleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout6, RecyclerView rvCrewChat, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout6 = linearLayout6;
    this.rvCrewChat = rvCrewChat;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.txtNoData = txtNoData;
  }

  /**
   * Implementations must store the value in mScheduleMessageVM and schedule a rebind; null is
   * allowed.
   */
  public abstract void setScheduleMessageVM(@Nullable ScheduleMessageViewModel scheduleMessageVM);

  @Nullable
  public ScheduleMessageViewModel getScheduleMessageVM() {
    return mScheduleMessageVM;
  }

  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, but the inflated view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentScheduleMessageBinding>inflateInternal(inflater, R.layout.fragment_schedule_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentScheduleMessageBinding>inflateInternal(inflater, R.layout.fragment_schedule_message, null, false, component);
  }

  public static FragmentScheduleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a fragment_schedule_message root, because the result of the base bind is
    // cast to this type.
    return (FragmentScheduleMessageBinding)bind(component, view, R.layout.fragment_schedule_message);
  }
}

/*
 * Declares the binding type for the item_schedule_message layout. It holds the laid-out views with
 * ids as final fields, plus the CrewParentViewModel that is bound. The static inflate and bind
 * factories create an instance through ViewDataBinding and DataBindingUtil. setCrewParentVM is
 * abstract and left to a subclass; getCrewParentVM reads the protected field back.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewParentViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemScheduleMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout replyParent;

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

  @Bindable
  protected CrewParentViewModel mCrewParentVM;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views are stored
   * exactly as passed in.
   */
  protected ItemScheduleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childContainer, ExpandableLayout expandableLayout, LinearLayout replyParent,
      TextView textView27, TextView textView28, TextView textView29, TextView textView30,
      TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.expandableLayout = expandableLayout;
    this.replyParent = replyParent;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
  }

  public abstract void setCrewParentVM(@Nullable CrewParentViewModel crewParentVM);

  @Nullable
  public CrewParentViewModel getCrewParentVM() {
    return mCrewParentVM;
  }

  @NonNull
  public static ItemScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_schedule_message with root as parent, and attaches
    // the view to it only when attachToRoot is true.
    return ViewDataBinding.<ItemScheduleMessageBinding>inflateInternal(inflater, R.layout.item_schedule_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ItemScheduleMessageBinding>inflateInternal(inflater, R.layout.item_schedule_message, null, false, component);
  }

  public static ItemScheduleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_schedule_message. The cast assumes the lookup
    // returns this type.
    return (ItemScheduleMessageBinding)bind(component, view, R.layout.item_schedule_message);
  }
}

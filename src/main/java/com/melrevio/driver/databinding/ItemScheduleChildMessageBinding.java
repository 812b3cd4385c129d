/*
 * Gives typed access to the replyChild layout and four text views of the
 * item_schedule_child_message layout, and holds the CrewChildViewModel they show. A concrete
 * subclass passes the views into the protected constructor and implements setCrewChildVM. The
 * static inflate methods create a new row from the layout, and bind wraps a view already inflated
 * from it; overloads without a component use DataBindingUtil's default component.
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
import com.melrevio.driver.ui.message.scheduleadapter.viewmodel.CrewChildViewModel;

public abstract class ItemScheduleChildMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout replyChild;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView36;

  /**
   * Holds the last model stored by the subclass's setter, and stays null until one is set.
   */
  @Bindable
  protected CrewChildViewModel mCrewChildVM;

  /**
   * The views are matched to fields by position. A subclass must pass replyChild and then
   * textView29, textView30, textView31 and textView36 in exactly that order, because swapping two
   * text views would still compile.
   */
  protected ItemScheduleChildMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout replyChild, TextView textView29, TextView textView30,
      TextView textView31, TextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyChild = replyChild;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView36 = textView36;
  }

  /**
   * The subclass implements this, and getCrewChildVM only returns what that implementation stores.
   */
  public abstract void setCrewChildVM(@Nullable CrewChildViewModel crewChildVM);

  @Nullable
  public CrewChildViewModel getCrewChildVM() {
    return mCrewChildVM;
  }

  @NonNull
  public static ItemScheduleChildMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the new view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleChildMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleChildMessageBinding>inflateInternal(inflater, R.layout.item_schedule_child_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleChildMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleChildMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemScheduleChildMessageBinding>inflateInternal(inflater, R.layout.item_schedule_child_message, null, false, component);
  }

  public static ItemScheduleChildMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleChildMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from item_schedule_child_message using that layout
    // id and casts it to this type.
    return (ItemScheduleChildMessageBinding)bind(component, view, R.layout.item_schedule_child_message);
  }
}

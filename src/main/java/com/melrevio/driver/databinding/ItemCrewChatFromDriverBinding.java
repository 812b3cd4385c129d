/*
 * Declares the binding for a driver-sent crew chat row: it exposes the row's three text views and
 * holds a bindable ChatFromDriverCrewViewModel. Static factories either inflate
 * R.layout.item_crew_chat_from_driver or attach to a view already inflated from it. The subclass's
 * setDriverCrewChatVM stores the view model, and getDriverCrewChatVM reads it back.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDriverCrewViewModel;

public abstract class ItemCrewChatFromDriverBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textViewRead;

  @NonNull
  public final TextView txtCrewChat;

  @Bindable
  protected ChatFromDriverCrewViewModel mDriverCrewChatVM;

  /**
   * _localFieldCount is the number of observables the subclass will watch; the three views are the
   * ones the subclass found when mapping the inflated layout.
   */
  protected ItemCrewChatFromDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView36, TextView textViewRead, TextView txtCrewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView36 = textView36;
    this.textViewRead = textViewRead;
    this.txtCrewChat = txtCrewChat;
  }

  /**
   * Implementations store the model and schedule a rebind of the row.
   */
  public abstract void setDriverCrewChatVM(ChatFromDriverCrewViewModel driverCrewChatVM);

  public ChatFromDriverCrewViewModel getDriverCrewChatVM() {
    return mDriverCrewChatVM;
  }

  @NonNull
  public static ItemCrewChatFromDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewChatFromDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout params and the caller adds the row
    // itself.
    return ViewDataBinding.<ItemCrewChatFromDriverBinding>inflateInternal(inflater, R.layout.item_crew_chat_from_driver, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCrewChatFromDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewChatFromDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemCrewChatFromDriverBinding>inflateInternal(inflater, R.layout.item_crew_chat_from_driver, null, false, component);
  }

  public static ItemCrewChatFromDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrewChatFromDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_crew_chat_from_driver.
    return (ItemCrewChatFromDriverBinding)bind(component, view, R.layout.item_crew_chat_from_driver);
  }
}

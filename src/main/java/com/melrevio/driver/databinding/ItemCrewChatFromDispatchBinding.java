/*
 * Declares the binding for a dispatch-sent crew chat row: it holds the row's time text view and a
 * bindable ChatFromDispatchCrewViewModel. Static factories either inflate
 * R.layout.item_crew_chat_from_dispatch or attach to a view already inflated from it. Subclasses
 * implement setDispatchCrewChatVM to store the model and schedule a rebind.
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
import com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromDispatchCrewViewModel;

public abstract class ItemCrewChatFromDispatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView36;

  @Bindable
  protected ChatFromDispatchCrewViewModel mDispatchCrewChatVM;

  protected ItemCrewChatFromDispatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView36 = textView36;
  }

  public abstract void setDispatchCrewChatVM(ChatFromDispatchCrewViewModel dispatchCrewChatVM);

  public ChatFromDispatchCrewViewModel getDispatchCrewChatVM() {
    return mDispatchCrewChatVM;
  }

  @NonNull
  public static ItemCrewChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToParent true, the row is added to parent at once.
    return ViewDataBinding.<ItemCrewChatFromDispatchBinding>inflateInternal(inflater, R.layout.item_crew_chat_from_dispatch, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCrewChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemCrewChatFromDispatchBinding>inflateInternal(inflater, R.layout.item_crew_chat_from_dispatch, null, false, component);
  }

  public static ItemCrewChatFromDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrewChatFromDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_crew_chat_from_dispatch.
    return (ItemCrewChatFromDispatchBinding)bind(component, view, R.layout.item_crew_chat_from_dispatch);
  }
}

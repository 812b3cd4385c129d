/*
 * Gives typed access to the crew-chat screen's views from the fragment_crew_chat layout: a message
 * EditText, a FloatingActionButton, the chat RecyclerView and a no-data text, among others. It
 * also holds a CrewChatViewModel as crewChatVM. The static inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or bind with that one layout and return the layout's binding
 * subclass. The views are set once in the constructor, and the model is supplied later through the
 * abstract setter.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.crewchat.CrewChatViewModel;

public abstract class FragmentCrewChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Typed as ConstraintLayout, so code that uses this field must treat it as one.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final RecyclerView rvCrewChat;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTypeHere;

  /**
   * Returned by getCrewChatVM and null until setCrewChatVM runs.
   */
  @Bindable
  protected CrewChatViewModel mCrewChatVM;

  /**
   * Stores the six views the subclass has found. None of them is reassigned afterwards.
   */
  protected FragmentCrewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMessage, FloatingActionButton floatingActionButton,
      ConstraintLayout linearLayout7, RecyclerView rvCrewChat, TextView txtNoData,
      TextView txtTypeHere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.floatingActionButton = floatingActionButton;
    this.linearLayout7 = linearLayout7;
    this.rvCrewChat = rvCrewChat;
    this.txtNoData = txtNoData;
    this.txtTypeHere = txtTypeHere;
  }

  public abstract void setCrewChatVM(@Nullable CrewChatViewModel crewChatVM);

  @Nullable
  public CrewChatViewModel getCrewChatVM() {
    return mCrewChatVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCrewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrewChatBinding>inflateInternal(inflater, R.layout.fragment_crew_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentCrewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrewChatBinding>inflateInternal(inflater, R.layout.fragment_crew_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_crew_chat, using the default component.
   */
  public static FragmentCrewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrewChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrewChatBinding)bind(component, view, R.layout.fragment_crew_chat);
  }
}

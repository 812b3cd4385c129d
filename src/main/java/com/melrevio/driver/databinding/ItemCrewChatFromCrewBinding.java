/*
 * Declares the binding for a crew-chat message row: three views from the layout and a bindable
 * ChatFromCrewViewModel, plus static inflate and bind factories tied to
 * R.layout.item_crew_chat_from_crew. A subclass supplies setPilotCrewChatVM, and the factories
 * create instances through ViewDataBinding and DataBindingUtil.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.crewchat.adapter.viewmodel.ChatFromCrewViewModel;

public abstract class ItemCrewChatFromCrewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ImageView imgCrew;

  @NonNull
  public final TextView textView36;

  /**
   * Holds the model given to setPilotCrewChatVM; the getter returns it unchanged and null until a
   * model is set.
   */
  @Bindable
  protected ChatFromCrewViewModel mPilotCrewChatVM;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register.
   */
  protected ItemCrewChatFromCrewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar imageProgress, ImageView imgCrew, TextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProgress = imageProgress;
    this.imgCrew = imgCrew;
    this.textView36 = textView36;
  }

  public abstract void setPilotCrewChatVM(@Nullable ChatFromCrewViewModel pilotCrewChatVM);

  @Nullable
  public ChatFromCrewViewModel getPilotCrewChatVM() {
    return mPilotCrewChatVM;
  }

  /**
   * root supplies the layout params; with attachToRoot false, the view is not added to root.
   */
  @NonNull
  public static ItemCrewChatFromCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewChatFromCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCrewChatFromCrewBinding>inflateInternal(inflater, R.layout.item_crew_chat_from_crew, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root view gets no layout params from a container.
   */
  @NonNull
  public static ItemCrewChatFromCrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewChatFromCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCrewChatFromCrewBinding>inflateInternal(inflater, R.layout.item_crew_chat_from_crew, null, false, component);
  }

  @NonNull
  public static ItemCrewChatFromCrewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrewChatFromCrewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_crew_chat_from_crew for the returned binding to
    // be of this type.
    return (ItemCrewChatFromCrewBinding)bind(component, view, R.layout.item_crew_chat_from_crew);
  }
}

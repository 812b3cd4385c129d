/*
 * Declares the handle for the item_chat_from_driver layout: three public text views, the
 * ChatFromDriverViewModel they show, and static factories for inflating or binding that layout.
 * Each factory without a component forwards DataBindingUtil's default component to its overload.
 * The overloads with a component pass the layout id to ViewDataBinding and cast the instance it
 * builds back to this type.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDriverViewModel;

public abstract class ItemChatFromDriverBinding extends ViewDataBinding {
    /**
     * Shows the view model's time field in ItemChatFromDriverBindingImpl.
     */
    @NonNull
    public final TextView textView36;
    /**
     * Shows the view model's read field in ItemChatFromDriverBindingImpl.
     */
    @NonNull
    public final TextView textViewRead;
    /**
     * Shows the view model's message field in ItemChatFromDriverBindingImpl.
     */
    @NonNull
    public final TextView txtCrewChat;
    /**
     * Null until setDriverChatVM is called; getDriverChatVM returns it unchanged.
     */
    @Bindable
    protected ChatFromDriverViewModel mDriverChatVM;
    /**
     * The three text views arrive already resolved from the inflated layout, and _localFieldCount
     * sizes the base class's listener slots.
     */
    protected ItemChatFromDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView36, TextView textViewRead, TextView txtCrewChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView36 = textView36;
        this.textViewRead = textViewRead;
        this.txtCrewChat = txtCrewChat;
    }
    /**
     * The implementation records the model, sets its dirty bit and requests a rebind; the views
     * change on the next binding pass.
     */
    public abstract void setDriverChatVM(@Nullable ChatFromDriverViewModel ChatVM);
    @Nullable
    public ChatFromDriverViewModel getDriverChatVM() {
        return mDriverChatVM;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only given its layout
     * params.
     */
    @NonNull
    public static ItemChatFromDriverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatFromDriverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChatFromDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_from_driver, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent container, leaving the view detached.
     */
    @NonNull
    public static ItemChatFromDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatFromDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatFromDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_from_driver, null, false, component);
    }
    /**
     * Binds to an existing view that was inflated from this layout.
     */
    @NonNull
    public static ItemChatFromDriverBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatFromDriverBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatFromDriverBinding)bind(component, view, R.layout.item_chat_from_driver);
    }
}

/*
 * Declares the handle for the item_chat_from_dispatch layout: a public time text view, the
 * ChatFromDispatchViewModel it shows, and static factories that inflate or bind that layout. Each
 * factory that omits a component forwards DataBindingUtil's default component to its overload. The
 * remaining factories hand the layout id to ViewDataBinding, which builds the concrete subclass,
 * and the result is cast back to this type.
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
import com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel.ChatFromDispatchViewModel;

public abstract class ItemChatFromDispatchBinding extends ViewDataBinding {
    /**
     * Text view that ItemChatFromDispatchBindingImpl fills from the view model's time field.
     */
    @NonNull
    public final TextView textView36;
    /**
     * Set only through setFDispatchChatVM; the getter below returns it as is, which is null before
     * any call.
     */
    @Bindable
    protected ChatFromDispatchViewModel mFDispatchChatVM;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners on.
     */
    protected ItemChatFromDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView36) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView36 = textView36;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind rather than
     * writing views at once.
     */
    public abstract void setFDispatchChatVM(@Nullable ChatFromDispatchViewModel ChatVM);
    @Nullable
    public ChatFromDispatchViewModel getFDispatchChatVM() {
        return mFDispatchChatVM;
    }
    /**
     * With attachToRoot false, the view takes root's layout params but is not added to root.
     */
    @NonNull
    public static ItemChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChatFromDispatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_from_dispatch, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the new view gets no container layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatFromDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatFromDispatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_from_dispatch, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemChatFromDispatchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatFromDispatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatFromDispatchBinding)bind(component, view, R.layout.item_chat_from_dispatch);
    }
}

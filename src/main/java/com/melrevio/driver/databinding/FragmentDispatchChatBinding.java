/*
 * Holds typed references to the views of the dispatch chat layout: the message input, the send
 * button, a container, the chat list and two text views, plus one bindable slot for a
 * DispatchChatViewModel. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_dispatch_chat layout, and uses the default binding
 * component when none is passed. A concrete subclass supplies setDispatchChatVM and the change
 * tracking. Callers get that subclass from these factories and then assign the view model so the
 * views refresh.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.dispatchchat.DispatchChatViewModel;

public abstract class FragmentDispatchChatBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtMessage;

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final ConstraintLayout linearLayout7;

    @NonNull
    public final RecyclerView rvDispatchChat;

    @NonNull
    public final TextView txtNoData;

    @NonNull
    public final TextView txtTypeHere;

    /**
     * Holds the model last passed to setDispatchChatVM, or null until one is set; the subclass
     * reads it on every rebind and at click time.
     */
    @Bindable
    protected DispatchChatViewModel mDispatchChatVM;

    /**
     * Keeps the views that the subclass has already found in its view-tree scan as public final
     * fields; _localFieldCount tells the base class how many observable listener slots to
     * allocate.
     */
    protected FragmentDispatchChatBinding(Object
                                                  _bindingComponent, View _root, int _localFieldCount,
                                          EditText edtMessage, FloatingActionButton floatingActionButton,
                                          ConstraintLayout linearLayout7, RecyclerView rvDispatchChat,
                                          TextView txtNoData, TextView txtTypeHere) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtMessage = edtMessage;
        this.floatingActionButton = floatingActionButton;
        this.linearLayout7 = linearLayout7;
        this.rvDispatchChat = rvDispatchChat;
        this.txtNoData = txtNoData;
        this.txtTypeHere = txtTypeHere;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind; null is accepted,
     * and on the next pass the list is then bound to null.
     */
    public abstract void setDispatchChatVM(@Nullable DispatchChatViewModel dispatchChatVM);

    @Nullable
    public DispatchChatViewModel getDispatchChatVM() {
        return mDispatchChatVM;
    }

    @NonNull
    public static FragmentDispatchChatBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the process-wide one, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDispatchChatBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding the layout maps to, so that layout must map to this class.
        return ViewDataBinding.<FragmentDispatchChatBinding>inflateInternal(inflater,
                R.layout.fragment_dispatch_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDispatchChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDispatchChatBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With a null parent and false, no parent layout params are applied and the caller must
        // add the root view itself.
        return ViewDataBinding.<FragmentDispatchChatBinding>inflateInternal(inflater,
                R.layout.fragment_dispatch_chat, null, false, component);
    }

    public static FragmentDispatchChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDispatchChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a root view already inflated from fragment_dispatch_chat; the layout id tells
        // the base class which binding to build.
        return (FragmentDispatchChatBinding) bind(component, view, R.layout.fragment_dispatch_chat);
    }
}

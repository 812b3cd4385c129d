/*
 * Holds typed references to the views of the dispatch notification layout: an image, a row
 * container, the notification list and six text views, plus one bindable slot for a
 * DispatchNotificationViewModel. The static inflate and bind factories all pass the
 * fragment_dispatch_notification layout to ViewDataBinding, and use the default binding component
 * when none is given. A subclass implements setDispatchNotificationVM and the refresh logic.
 * Callers create the binding through these factories, then set the model so the list and the text
 * views fill in.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationViewModel;

public abstract class FragmentDispatchNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final RecyclerView rvDispatchNotify;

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
     * Holds the current model or null; the subclass reads it on each rebind and again at click
     * time, so replacing it affects both.
     */
    @Bindable
    protected DispatchNotificationViewModel mDispatchNotificationVM;

    /**
     * Stores the views found by the subclass's tree scan; _localFieldCount sizes the base class's
     * table of observable listeners, one for each observed model field.
     */
    protected FragmentDispatchNotificationBinding(Object
                                                          _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView imageView, LinearLayout linearLayout6,
                                                  RecyclerView rvDispatchNotify, TextView textView27,
                                                  TextView textView28, TextView textView29, TextView textView30,
                                                  TextView textView31, TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout6 = linearLayout6;
        this.rvDispatchNotify = rvDispatchNotify;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.txtNoData = txtNoData;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind; null is accepted, and
     * on the next pass the bound texts and the list are set to null.
     */
    public abstract void setDispatchNotificationVM(@Nullable DispatchNotificationViewModel dispatchNotificationVM);

    @Nullable
    public DispatchNotificationViewModel getDispatchNotificationVM() {
        return mDispatchNotificationVM;
    }

    @NonNull
    public static FragmentDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the component variant with the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object component) {
        // Inflates the layout under root, attaching it only if attachToRoot is true, and returns
        // the binding the layout maps to, so that layout must map to this class.
        return ViewDataBinding.<FragmentDispatchNotificationBinding>inflateInternal(inflater,
                R.layout.fragment_dispatch_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root view gets no parent layout params and is left unattached for
        // the caller to add.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<FragmentDispatchNotificationBinding>inflateInternal(inflater,
                R.layout.fragment_dispatch_notification, null, false, component);
    }

    public static FragmentDispatchNotificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDispatchNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from fragment_dispatch_notification; the layout id
        // passed here tells the base class which binding to build.
        return (FragmentDispatchNotificationBinding) bind(component, view, R.layout.fragment_dispatch_notification);
    }
}

/*
 * Declares the binding for the item_uncombined layout. It exposes the CheckBox, holds the item
 * view model that a concrete subclass binds, and offers static inflate and bind helpers that all
 * resolve through the layout's resource id.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.UnCombinedListItemViewModel;

public abstract class ItemUncombinedBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox chkCombined;

    /**
     * Assigned by the subclass in setViewModel. getViewModel returns null until a model is set.
     */
    @Bindable
    protected UnCombinedListItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemUncombinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox chkCombined) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkCombined = chkCombined;
    }

    public abstract void setViewModel(@Nullable UnCombinedListItemViewModel viewModel);

    @Nullable
    public UnCombinedListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemUncombinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUncombinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUncombinedBinding>inflateInternal(inflater, R.layout.item_uncombined, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned binding's root is never attached.
     */
    @NonNull
    public static ItemUncombinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUncombinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUncombinedBinding>inflateInternal(inflater, R.layout.item_uncombined, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view came from item_uncombined.
     */
    public static ItemUncombinedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUncombinedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUncombinedBinding)bind(component, view, R.layout.item_uncombined);
    }
}

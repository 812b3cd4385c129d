/*
 * Declares the binding for the item_vehicle_list layout. It exposes the RadioButton, keeps the
 * row's view model for a concrete subclass to bind, and provides static inflate and bind entry
 * points that resolve through that layout's resource id.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.map.adapter.vehiclelist.VehicleListItemViewModel;

public abstract class ItemVehicleListBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radVanNo;

    /**
     * Written by the subclass setter. getViewModel returns null until a model is set.
     */
    @Bindable
    protected VehicleListItemViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots the subclass uses.
     */
    protected ItemVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton radVanNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radVanNo = radVanNo;
    }

    public abstract void setViewModel(@Nullable VehicleListItemViewModel viewModel);

    @Nullable
    public VehicleListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component. With attachToRoot false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVehicleListBinding>inflateInternal(inflater, R.layout.item_vehicle_list, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root is never attached.
     */
    @NonNull
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemVehicleListBinding>inflateInternal(inflater, R.layout.item_vehicle_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast holds only if the view was inflated from
     * item_vehicle_list.
     */
    public static ItemVehicleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVehicleListBinding)bind(component, view, R.layout.item_vehicle_list);
    }
}

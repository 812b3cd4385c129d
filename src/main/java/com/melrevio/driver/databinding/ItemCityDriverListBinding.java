/*
 * Declares the handle for the item_city_driver_list layout: a ConstraintLayout container, a driver
 * text view, a divider view and a CityJobListViewModel variable, plus static factories to inflate
 * or bind that layout. Factories without a component forward DataBindingUtil's default component;
 * those with one pass the layout id to ViewDataBinding and cast what it returns to this type.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityJobListViewModel;

public abstract class ItemCityDriverListBinding extends ViewDataBinding {
    /**
     * Layout container exposed by id, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llCityDriverList;
    @NonNull
    public final TextView txtDriverList;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewDividerCityDriver;
    /**
     * Holds whatever setDriverVM last stored; null until then.
     */
    @Bindable
    protected CityJobListViewModel mDriverVM;
    /**
     * Receives the views already located in the inflated layout and stores them in the final
     * fields; _localFieldCount goes to the base class.
     */
    protected ItemCityDriverListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llCityDriverList, TextView txtDriverList, View viewDividerCityDriver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCityDriverList = llCityDriverList;
        this.txtDriverList = txtDriverList;
        this.viewDividerCityDriver = viewDividerCityDriver;
    }
    /**
     * Subclasses decide how the view model is stored and when the views refresh.
     */
    public abstract void setDriverVM(@Nullable CityJobListViewModel VM);
    @Nullable
    public CityJobListViewModel getDriverVM() {
        return mDriverVM;
    }
    /**
     * With attachToRoot true the view is added to root; with false it only takes root's layout
     * params.
     */
    @NonNull
    public static ItemCityDriverListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityDriverListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCityDriverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_driver_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is neither attached nor given container layout params.
     */
    @NonNull
    public static ItemCityDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCityDriverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_driver_list, null, false, component);
    }
    /**
     * Wraps an existing view inflated from this layout rather than creating a new one.
     */
    @NonNull
    public static ItemCityDriverListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityDriverListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCityDriverListBinding)bind(component, view, R.layout.item_city_driver_list);
    }
}

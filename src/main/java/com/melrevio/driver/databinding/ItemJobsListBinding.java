/*
 * Holds typed references to the views of the item_jobs_list layout and the MyJobsListViewModel
 * bound to it, so list-item code reaches each view through a field instead of a lookup. Instances
 * come only from the static inflate and bind factories. Those factories hand ViewDataBinding the
 * R.layout.item_jobs_list id together with either the caller's component or DataBindingUtil's
 * default. A subclass returned by those factories fills every view field through the protected
 * constructor and implements setJobVM. getJobVM only reads back the mJobVM field that the setter
 * writes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel.MyJobsListViewModel;

/**
 * Abstract because the layout-specific subclass supplies setJobVM and the rebinding logic. This
 * type fixes only the view fields, the bound variable and the factory methods.
 */
public abstract class ItemJobsListBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding stays tied to
     * the views it was built with. A fresh inflation of the layout needs a new binding.
     */
    @NonNull
    public final LinearLayout arrivalTimeInnerLayout;

    @NonNull
    public final LinearLayout arrivalTimeLayout;

    @NonNull
    public final Guideline guideline19;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final ImageView imgLocator;

    @NonNull
    public final ImageView imgPickupTime;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView scheduleStatusFlagTv;

    @NonNull
    public final LinearLayout shedBlock;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final ImageView textView9;

    @NonNull
    public final TextView txtFlightStatus;

    @NonNull
    public final TextView txtGateTime;

    @NonNull
    public final TextView txtPickupTime;

    @NonNull
    public final View view3;

    @Bindable
    protected MyJobsListViewModel mJobVM;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass tracks. Most parameters share the TextView type, so callers must keep the
     * argument order exactly. Swapping two arguments would compile and then bind the wrong view.
     */
    protected ItemJobsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout arrivalTimeInnerLayout, LinearLayout arrivalTimeLayout, Guideline guideline19,
        ImageView imgExpand, ImageView imgLocator, ImageView imgPickupTime,
        LinearLayout linearLayout11, LinearLayout linearLayout2, LinearLayout linearLayout3,
        LinearLayout linearLayout4, TextView scheduleStatusFlagTv, LinearLayout shedBlock,
        TextView textView10, TextView textView11, TextView textView12, TextView textView13,
        TextView textView14, TextView textView15, TextView textView16, TextView textView17,
        TextView textView18, TextView textView19, TextView textView2, TextView textView20,
        TextView textView21, TextView textView22, TextView textView35, ImageView textView9,
        TextView txtFlightStatus, TextView txtGateTime, TextView txtPickupTime, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalTimeInnerLayout = arrivalTimeInnerLayout;
        this.arrivalTimeLayout = arrivalTimeLayout;
        this.guideline19 = guideline19;
        this.imgExpand = imgExpand;
        this.imgLocator = imgLocator;
        this.imgPickupTime = imgPickupTime;
        this.linearLayout11 = linearLayout11;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.scheduleStatusFlagTv = scheduleStatusFlagTv;
        this.shedBlock = shedBlock;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView35 = textView35;
        this.textView9 = textView9;
        this.txtFlightStatus = txtFlightStatus;
        this.txtGateTime = txtGateTime;
        this.txtPickupTime = txtPickupTime;
        this.view3 = view3;
    }

    /**
     * The parameter is nullable, so callers may clear the bound view model. How a new value
     * triggers rebinding is left to the subclass.
     */
    public abstract void setJobVM(@Nullable MyJobsListViewModel jobVM);

    @Nullable
    public MyJobsListViewModel getJobVM() {
        return mJobVM;
    }

    /**
     * Fills in DataBindingUtil's default component. With attachToRoot true, the inflated row is
     * added to root as LayoutInflater does.
     */
    @NonNull
    public static ItemJobsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJobsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_jobs_list and wraps the views in a binding. The
        // type argument fixes the result as ItemJobsListBinding.
        return ViewDataBinding.<ItemJobsListBinding>inflateInternal(inflater, R.layout.item_jobs_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent layout params
     * until it is added somewhere.
     */
    @NonNull
    public static ItemJobsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJobsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemJobsListBinding>inflateInternal(inflater, R.layout.item_jobs_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. view is expected to be
     * the root of an item_jobs_list layout.
     */
    public static ItemJobsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJobsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can choose the binding class for view. The cast
        // assumes that class extends ItemJobsListBinding.
        return (ItemJobsListBinding)bind(component, view, R.layout.item_jobs_list);
    }
}

/*
 * Exposes typed view references for the item_late_trip layout together with a bindable
 * LateTripListViewModel. ItemLateTripBindingImpl below extends this type; it looks up these views
 * by slot index and pushes view model values into them. The static factories mirror the ones for
 * job rows but pass R.layout.item_late_trip. Callers set the model through setLateTripVM, and
 * getLateTripVM reads back mLateTripVM.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.performance.latetrip.adapter.viewmodel.LateTripListViewModel;

/**
 * Declares the view fields and the factory methods. ItemLateTripBindingImpl supplies the setter
 * and all update logic.
 */
public abstract class ItemLateTripBinding extends ViewDataBinding {
    /**
     * These fields are final and set once by the constructor. Fields whose views receive bound
     * values are also written by ItemLateTripBindingImpl.executeBindings, for example txtPu,
     * txtDop and textView11.
     */
    @NonNull
    public final LinearLayout arrivalTimeLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Guideline guideline19;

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
    public final TextView textView2;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final ImageView textView9;

    @NonNull
    public final TextView txtDop;

    @NonNull
    public final TextView txtDopTitle;

    @NonNull
    public final TextView txtPu;

    @NonNull
    public final TextView txtPuTitle;

    @NonNull
    public final View view3;

    /**
     * Written by ItemLateTripBindingImpl.setLateTripVM. It is read once at the start of each
     * executeBindings pass, so a change shows up only after the next rebind.
     */
    @Bindable
    protected LateTripListViewModel mLateTripVM;

    /**
     * ItemLateTripBindingImpl passes 10 as _localFieldCount, one for each observable field of the
     * view model it watches. The view arguments must follow this exact order because many share
     * the TextView type.
     */
    protected ItemLateTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout arrivalTimeLayout, ConstraintLayout constraintLayout, Guideline guideline19,
        LinearLayout shedBlock, TextView textView10, TextView textView11, TextView textView12,
        TextView textView13, TextView textView14, TextView textView2, TextView textView44,
        TextView textView45, TextView textView46, TextView textView47, TextView textView48,
        TextView textView49, ImageView textView9, TextView txtDop, TextView txtDopTitle,
        TextView txtPu, TextView txtPuTitle, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalTimeLayout = arrivalTimeLayout;
        this.constraintLayout = constraintLayout;
        this.guideline19 = guideline19;
        this.shedBlock = shedBlock;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView9 = textView9;
        this.txtDop = txtDop;
        this.txtDopTitle = txtDopTitle;
        this.txtPu = txtPu;
        this.txtPuTitle = txtPuTitle;
        this.view3 = view3;
    }

    /**
     * In ItemLateTripBindingImpl this stores the model, sets dirty bit 0x400, notifies observers
     * and requests a rebind. Passing null makes every bound text null and every background color
     * 0.
     */
    public abstract void setLateTripVM(@Nullable LateTripListViewModel lateTripVM);

    @Nullable
    public LateTripListViewModel getLateTripVM() {
        return mLateTripVM;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the row is added to
     * root right away.
     */
    @NonNull
    public static ItemLateTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLateTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_late_trip and wraps the views in the binding class mapped to that
        // layout.
        return ViewDataBinding.<ItemLateTripBinding>inflateInternal(inflater, R.layout.item_late_trip, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, as a row that is added to its container later.
     */
    @NonNull
    public static ItemLateTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLateTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLateTripBinding>inflateInternal(inflater, R.layout.item_late_trip, null, false, component);
    }

    /**
     * Wraps an existing item_late_trip root view instead of inflating a new one.
     */
    public static ItemLateTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLateTripBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding class. The cast relies on
        // ItemLateTripBindingImpl extending this type.
        return (ItemLateTripBinding)bind(component, view, R.layout.item_late_trip);
    }
}

/*
 * Exposes the profile screen's views and its profileFragmentVM view model under one typed handle,
 * and creates it by inflating R.layout.fragment_profile or by binding an existing view. The views
 * are handed in once through the constructor and stay fixed. The view model is the one mutable
 * piece: it is stored in mProfileFragmentVM and changed only through the abstract setter, so the
 * concrete binding can mark itself dirty and schedule a rebind. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which
 * call ViewDataBinding's inflateInternal or bind.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.profile.fragment.ProfileFragmentViewModel;

/**
 * Holds the views of R.layout.fragment_profile and the profileFragmentVM variable.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat faceIdSwitch;

  @NonNull
  public final SwitchCompat fingerPrintSwitch;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView lblContactNo;

  @NonNull
  public final TextView lblDriverName;

  @NonNull
  public final TextView lblDriverTripCount;

  @NonNull
  public final TextView lblNoRatings;

  @NonNull
  public final TextView lblRatingCount;

  @NonNull
  public final LinearLayout llFaceId;

  @NonNull
  public final LinearLayout llFingerID;

  @NonNull
  public final RatingBar rbUserRating;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected ProfileFragmentViewModel mProfileFragmentVM;

  /**
   * The concrete binding calls this with views pulled out of the mapped layout array. Argument
   * order must match the parameter list: several parameters share the TextView and SwitchCompat
   * types, so a swap would still compile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat faceIdSwitch, SwitchCompat fingerPrintSwitch, ImageView imgProfile,
      TextView lblContactNo, TextView lblDriverName, TextView lblDriverTripCount,
      TextView lblNoRatings, TextView lblRatingCount, LinearLayout llFaceId,
      LinearLayout llFingerID, RatingBar rbUserRating, RecyclerView recyclerview,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceIdSwitch = faceIdSwitch;
    this.fingerPrintSwitch = fingerPrintSwitch;
    this.imgProfile = imgProfile;
    this.lblContactNo = lblContactNo;
    this.lblDriverName = lblDriverName;
    this.lblDriverTripCount = lblDriverTripCount;
    this.lblNoRatings = lblNoRatings;
    this.lblRatingCount = lblRatingCount;
    this.llFaceId = llFaceId;
    this.llFingerID = llFingerID;
    this.rbUserRating = rbUserRating;
    this.recyclerview = recyclerview;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; assigning
   * mProfileFragmentVM directly would skip the rebind.
   */
  public abstract void setProfileFragmentVM(@Nullable ProfileFragmentViewModel profileFragmentVM);

  @Nullable
  public ProfileFragmentViewModel getProfileFragmentVM() {
    return mProfileFragmentVM;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

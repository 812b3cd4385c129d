package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrevio.driver.R;
import com.melrevio.driver.ui.home.HomeAViewModel;
import com.melrevio.driver.widget.gm.CounterFab;
import com.melrevio.driver.widget.progress.MelrevioProgress;

/**
 * Holds the views of R.layout.app_bar_home (toolbar, progress bar, fragment container and
 * menu button) and, for R.layout.activity_home, the drawer around them. HomeActivity is typed
 * with this class while it inflates activity_home, so ActivityHomeBindingImpl extends it too.
 * The drawer fields are null in app_bar_home.
 */
public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerHome;

  @Nullable
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @Nullable
  public final FloatingActionButton fabAvailability;

  @Nullable
  public final FloatingActionButton fabListOfJobs;

  @Nullable
  public final FloatingActionButton fabLogout;

  /**
   * The message button is a CounterFab, the only menu button not typed as a plain
   * FloatingActionButton.
   */
  @Nullable
  public final CounterFab fabMessage;

  @Nullable
  public final FloatingActionButton fabMyProfile;

  @Nullable
  public final FloatingActionButton fabPerformance;

  @Nullable
  public final FloatingActionButton fabPrivacy;

  @NonNull
  public final TextView icMenu;

  @NonNull
  public final ImageView imgToolbarLogo;

  @NonNull
  public final MelrevioProgress progressBar;

  @NonNull
  public final Toolbar toolbarHome;

  @Nullable
  public final AppCompatTextView txtCopyright;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Written by the subclass in setViewModel and returned as is by getViewModel. It may be null.
   */
  @Bindable
  protected HomeAViewModel mViewModel;

  /**
   * Sixteen views arrive in the same order as the fields. Neighbouring parameters share types such
   * as FloatingActionButton, so a mismatch in position would not fail to compile and would put a
   * view in the wrong field.
   */
  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerHome, DrawerLayout drawerLayout, FloatingActionButton fab,
      FloatingActionButton fabAvailability, FloatingActionButton fabListOfJobs,
      FloatingActionButton fabLogout, CounterFab fabMessage, FloatingActionButton fabMyProfile,
      FloatingActionButton fabPerformance, FloatingActionButton fabPrivacy, TextView icMenu,
      ImageView imgToolbarLogo, MelrevioProgress progressBar, Toolbar toolbarHome,
      AppCompatTextView txtCopyright, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHome = containerHome;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.fabAvailability = fabAvailability;
    this.fabListOfJobs = fabListOfJobs;
    this.fabLogout = fabLogout;
    this.fabMessage = fabMessage;
    this.fabMyProfile = fabMyProfile;
    this.fabPerformance = fabPerformance;
    this.fabPrivacy = fabPrivacy;
    this.icMenu = icMenu;
    this.imgToolbarLogo = imgToolbarLogo;
    this.progressBar = progressBar;
    this.toolbarHome = toolbarHome;
    this.txtCopyright = txtCopyright;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  /**
   * Implementations decide whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeAViewModel viewModel);

  @Nullable
  public HomeAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls use R.layout.app_bar_home, so every inflate overload produces
    // that layout.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  public static AppBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view that carries an app_bar_home binding.
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}

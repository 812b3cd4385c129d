/*
 * Exposes the performance layout's FragmentTabHost with its tab strip and tab content frame as
 * public final fields, and holds the performanceVM variable that a concrete subclass stores. The
 * static inflate overloads inflate R.layout.fragment_performance through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.performance.PerformanceViewModel;

/**
 * Holds the tab host of R.layout.fragment_performance with its tab strip and tab content
 * frame, and the performanceVM variable.
 */
public abstract class FragmentPerformanceBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the root slot, so the tab host is the layout's root view.
   */
  @NonNull
  public final FragmentTabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * Only the subclass setter writes this field; getPerformanceVM returns it as is, null until it
   * is set.
   */
  @Bindable
  protected PerformanceViewModel mPerformanceVM;

  /**
   * _localFieldCount is passed to ViewDataBinding; the views must come in this parameter order,
   * since the subclass fills them by position.
   */
  protected FragmentPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTabHost tabHost, FrameLayout tabcontent, TabWidget tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  public abstract void setPerformanceVM(@Nullable PerformanceViewModel performanceVM);

  @Nullable
  public PerformanceViewModel getPerformanceVM() {
    return mPerformanceVM;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPerformanceBinding>inflateInternal(inflater, R.layout.fragment_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned views detached.
    return ViewDataBinding.<FragmentPerformanceBinding>inflateInternal(inflater, R.layout.fragment_performance, null, false, component);
  }

  public static FragmentPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_performance.
    return (FragmentPerformanceBinding)bind(component, view, R.layout.fragment_performance);
  }
}

/*
 * Abstract base shared by the fingerprint and face-id bindings. It exposes icMenu, keeps both view
 * models with getters and leaves their setters to the subclasses. Every static inflate and bind
 * overload here names R.layout.activity_fingure_print and falls back to DataBindingUtil's default
 * component.
 */
package com.melrevio.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevio.driver.R;
import com.melrevio.driver.ui.faceid.FaceIdVM;
import com.melrevio.driver.ui.fingerprint.FingerPrintVM;

/**
 * Holds the views shared by R.layout.activity_fingure_print and R.layout.activity_face_id,
 * and their view models. FingerPrintActivity and FaceIdActivity both use this type, so the
 * two layouts keep the same ids. ActivityFingurePrintBindingImpl binds fingerPrint and
 * ActivityFaceIdBindingImpl binds faceId; each leaves the other variable unused.
 */
public abstract class ActivityFingurePrintBinding extends ViewDataBinding {
  @NonNull
  public final TextView icMenu;

  /**
   * Set through setFaceId. Only activity_face_id binds it; activity_fingure_print keeps it
   * unused.
   */
  @Bindable
  protected FaceIdVM mFaceId;

  /**
   * Bound by ActivityFingurePrintBindingImpl, whose setter marks it dirty; the face-id subclass
   * only stores it.
   */
  @Bindable
  protected FingerPrintVM mFingerPrint;

  /**
   * Both subclasses pass 1, for the one companyId field each of them watches.
   */
  protected ActivityFingurePrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMenu = icMenu;
  }

  /**
   * Only the face-id subclass schedules a rebind here; the fingerprint one just stores the value.
   */
  public abstract void setFaceId(@Nullable FaceIdVM faceId);

  @Nullable
  public FaceIdVM getFaceId() {
    return mFaceId;
  }

  /**
   * Mirror of setFaceId: only the fingerprint subclass schedules a rebind.
   */
  public abstract void setFingerPrint(@Nullable FingerPrintVM fingerPrint);

  @Nullable
  public FingerPrintVM getFingerPrint() {
    return mFingerPrint;
  }

  @NonNull
  public static ActivityFingurePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingurePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_fingure_print for every factory here.
    return ViewDataBinding.<ActivityFingurePrintBinding>inflateInternal(inflater, R.layout.activity_fingure_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingurePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingurePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view.
    return ViewDataBinding.<ActivityFingurePrintBinding>inflateInternal(inflater, R.layout.activity_fingure_print, null, false, component);
  }

  public static ActivityFingurePrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingurePrintBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing activity_fingure_print tells the mapper which binding class to build for the view.
    return (ActivityFingurePrintBinding)bind(component, view, R.layout.activity_fingure_print);
  }
}

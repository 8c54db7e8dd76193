/*
 * Holds the two buttons of the crash layout and provides static factories that inflate
 * activity_crash or bind an already inflated view to it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_crash. The overloads without a component
 * parameter pass DataBindingUtil.getDefaultComponent. ActivityCrashBindingImpl supplies the
 * buttons through the protected constructor.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_crash, exposing its home and share buttons.
 */
public abstract class ActivityCrashBinding extends ViewDataBinding {
  @NonNull
  public final Button btHome;

  @NonNull
  public final Button btShare;

  protected ActivityCrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btHome, Button btShare) {
    // The count is 0 for this layout, as passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btHome = btHome;
    this.btShare = btShare;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component so inflation happens in
    // one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent and no attachment, so the
    // caller decides where the view is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrashBinding>inflateInternal(inflater, R.layout.activity_crash, null, false, component);
  }

  public static ActivityCrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper create the class for activity_crash before the cast.
    return (ActivityCrashBinding)bind(component, view, R.layout.activity_crash);
  }
}

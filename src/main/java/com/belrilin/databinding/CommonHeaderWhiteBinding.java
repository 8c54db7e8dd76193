/*
 * Base type for the common_header_white binding. It exposes the header TextView and creates
 * instances either by inflating the layout or by wrapping an existing view. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and the
 * counterpart does the work through ViewDataBinding.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Typed handle for common_header_white, the white header whose title view also acts as the back
 * control. Included by activity_payment_medhod and activity_request_payment.
 */
public abstract class CommonHeaderWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CommonHeaderWhiteBindingImpl passes 0.
   */
  protected CommonHeaderWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, from the view the subclass found for tv_header.
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static CommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderWhiteBinding>inflateInternal(inflater, R.layout.common_header_white, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<CommonHeaderWhiteBinding>inflateInternal(inflater, R.layout.common_header_white, null, false, component);
  }

  public static CommonHeaderWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from common_header_white.
    return (CommonHeaderWhiteBinding)bind(component, view, R.layout.common_header_white);
  }
}

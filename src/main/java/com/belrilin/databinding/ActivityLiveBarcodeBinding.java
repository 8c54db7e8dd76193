/*
 * Gives typed entry points for the activity_live_barcode layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_live_barcode, and each bind overload ends
 * in the library's bind with that id. The overloads that take no component pass DataBindingUtil's
 * default one. The generated subclass maps the views; this base adds nothing beyond the library's
 * root handling.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Binding base for activity_live_barcode. It exposes no child views; the scanner activities find
 * their views with findViewById.
 */
public abstract class ActivityLiveBarcodeBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes nothing.
   */
  protected ActivityLiveBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBarcodeBinding>inflateInternal(inflater, R.layout.activity_live_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached and the caller must place it in a view
    // tree.
    return ViewDataBinding.<ActivityLiveBarcodeBinding>inflateInternal(inflater, R.layout.activity_live_barcode, null, false, component);
  }

  /**
   * Use this for a view that was already inflated; it supplies the default component.
   */
  public static ActivityLiveBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_live_barcode.
    return (ActivityLiveBarcodeBinding)bind(component, view, R.layout.activity_live_barcode);
  }
}

/*
 * Holds final references to the controls of activity_main, plus shimmer, the binding of the
 * included home_bottom_sheet_shimmer layout. Static factories inflate or bind activity_main, and
 * every factory reaches ViewDataBinding with R.layout.activity_main. The overloads without a
 * component use DataBindingUtil's default one. The generated subclass collects the views into
 * slots and passes them to the protected constructor in its parameter order.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Data-binding base for activity_main, the seller home: store header, action buttons, the cart
 * bar and the included loading shimmer (home_bottom_sheet_shimmer).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btCustomers;

  @NonNull
  public final Button btOrderQr;

  @NonNull
  public final Button btPay;

  @NonNull
  public final Button btRequestPayment;

  @NonNull
  public final Button btScan;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is a nested binding, not a View: reach the included layout's views through it, and its
   * root through shimmer.getRoot().
   */
  @NonNull
  public final HomeBottomSheetShimmerBinding shimmer;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Parameters come in alphabetical field order. Five Buttons and four TextViews share types, so
   * passing two of them in swapped positions still compiles but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCustomers, Button btOrderQr, Button btPay, Button btRequestPayment, Button btScan,
      LinearLayout llCart, LinearLayout llContent, HomeBottomSheetShimmerBinding shimmer,
      TextView tvCartCount, TextView tvCartTotal, TextView tvStoreAddress, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCustomers = btCustomers;
    this.btOrderQr = btOrderQr;
    this.btPay = btPay;
    this.btRequestPayment = btRequestPayment;
    this.btScan = btScan;
    this.llCart = llCart;
    this.llContent = llContent;
    this.shimmer = shimmer;
    this.tvCartCount = tvCartCount;
    this.tvCartTotal = tvCartTotal;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

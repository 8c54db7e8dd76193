/*
 * Typed holder for the UPI payment screen: seven views plus header, the nested binding of the
 * included back toolbar. The static factories inflate R.layout.activity_upi_payment through
 * ViewDataBinding.inflateInternal or look up the binding on an existing view.
 * ActivityUpiPaymentBindingImpl fills every final field through the protected constructor. Because
 * header is itself a binding, the toolbar's views are reached through header rather than directly
 * here.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Typed access to the activity_upi_payment layout: the UPI id form, its progress views and the
 * pay button, plus header, the binding of the included back toolbar.
 */
public abstract class ActivityUpiPaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUpiID;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * A ViewDataBinding, not a View; ActivityUpiPaymentBindingImpl forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final CustomToolbarWithBackBinding header;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvValid;

  /**
   * Arguments arrive in alphabetical field order; the subclass passes _localFieldCount 1 because
   * header is observed.
   */
  protected ActivityUpiPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUpiID, FrameLayout flProgress, CustomToolbarWithBackBinding header,
      LinearLayout lnProgress, NestedScrollView nestedScroll, TextView tvError, TextView tvPayNow,
      TextView tvValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUpiID = etUpiID;
    this.flProgress = flProgress;
    this.header = header;
    this.lnProgress = lnProgress;
    this.nestedScroll = nestedScroll;
    this.tvError = tvError;
    this.tvPayNow = tvPayNow;
    this.tvValid = tvValid;
  }

  /**
   * Delegates to the four-argument deprecated overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpiPaymentBinding>inflateInternal(inflater, R.layout.activity_upi_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUpiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpiPaymentBinding>inflateInternal(inflater, R.layout.activity_upi_payment, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_upi_payment.
   */
  public static ActivityUpiPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpiPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_upi_payment.
    return (ActivityUpiPaymentBinding)bind(component, view, R.layout.activity_upi_payment);
  }
}

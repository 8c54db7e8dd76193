package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.R;

/**
 * Typed access to the activity_net_banking_payment layout: the bank list, its progress and pay
 * views, and header, the binding of the included back toolbar.
 */
public abstract class ActivityNetBankingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarWithBackBinding header;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final LinearLayout lnSelectBank;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView tvPayNow;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The view fields
   * are final and are set only here.
   */
  protected ActivityNetBankingPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbarWithBackBinding header, LinearLayout lnProgress,
      LinearLayout lnSelectBank, RecyclerView rvBankList, TextView tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lnProgress = lnProgress;
    this.lnSelectBank = lnSelectBank;
    this.rvBankList = rvBankList;
    this.tvPayNow = tvPayNow;
  }

  @NonNull
  public static ActivityNetBankingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNetBankingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_net_banking_payment and returns its binding. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityNetBankingPaymentBinding>inflateInternal(inflater, R.layout.activity_net_banking_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetBankingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNetBankingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityNetBankingPaymentBinding>inflateInternal(inflater, R.layout.activity_net_banking_payment, null, false, component);
  }

  public static ActivityNetBankingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNetBankingPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_net_banking_payment layout.
    return (ActivityNetBankingPaymentBinding)bind(component, view, R.layout.activity_net_banking_payment);
  }
}

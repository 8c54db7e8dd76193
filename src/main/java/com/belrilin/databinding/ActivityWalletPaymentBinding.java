/*
 * Binds the wallet payment layout to typed view references: an included toolbar binding, a
 * progress panel, a bank selection panel, a bank list and a pay text. Every static factory ends in
 * ViewDataBinding with the layout id R.layout.activity_wallet_payment. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the ones that take it. The
 * data binding library then builds the implementation bound to that layout and passes the found
 * views to the protected constructor. Each field is final, so it is set once there and never
 * reassigned.
 */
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

public abstract class ActivityWalletPaymentBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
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
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * each view argument must already have been found in the inflated tree.
   */
  protected ActivityWalletPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarWithBackBinding header, LinearLayout lnProgress, LinearLayout lnSelectBank,
      RecyclerView rvBankList, TextView tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.lnProgress = lnProgress;
    this.lnSelectBank = lnSelectBank;
    this.rvBankList = rvBankList;
    this.tvPayNow = tvPayNow;
  }

  @NonNull
  public static ActivityWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, narrowed by the type
    // argument to this class.
    return ViewDataBinding.<ActivityWalletPaymentBinding>inflateInternal(inflater, R.layout.activity_wallet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletPaymentBinding>inflateInternal(inflater, R.layout.activity_wallet_payment, null, false, component);
  }

  public static ActivityWalletPaymentBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, such as a content view set earlier, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWalletPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ActivityWalletPaymentBinding)bind(component, view, R.layout.activity_wallet_payment);
  }
}
